/*
 * Abstract binding base for a tale detail screen holding one map view model variable for a
 * subclass to bind; it exposes no view fields and declares no setter.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.di.repository.MapViewModel;

public abstract class TaleDetailBinding extends ViewDataBinding {

    protected MapViewModel mItem;

    protected TaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
