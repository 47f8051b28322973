/*
 * Abstract ViewDataBinding with no views or variables of its own; it only forwards construction to
 * the library base class.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBinding extends ViewDataBinding {

    protected GenericBinding(Object _bindingComponent, View _root,   int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
