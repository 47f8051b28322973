/*
 * Abstract binding base with no variables; its constructor only forwards to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding without variables.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object binding, View view, int index) {
        super(binding, view, index);
    }
}
