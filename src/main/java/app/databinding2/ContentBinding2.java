/*
 * Abstract data binding base with no views or variables; its constructor forwards the component,
 * root and observable count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {

    protected ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
