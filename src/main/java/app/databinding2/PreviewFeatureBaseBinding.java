/*
 * Abstract base with no variables or views of its own; the constructor only forwards to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewFeatureBaseBinding extends ViewDataBinding {

    protected PreviewFeatureBaseBinding(Object bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
