/*
 * Abstract binding base for a toolbar screen with two variables, a news list view model and an
 * untyped view model; neither has a setter declared here.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.di.service.NewsListViewModel;

public abstract class ToolbarContentBinding2 extends ViewDataBinding {

    protected NewsListViewModel mItem;

    protected Object mViewModel;

    protected ToolbarContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
