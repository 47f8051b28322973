/*
 * Abstract base for a generated view binding that holds one explore item model and declares its
 * abstract setter for subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.sync.ExploreItem;

public abstract class ItemBinding3 extends ViewDataBinding {

    // variables
    protected ExploreItem model;

    protected ItemBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(ExploreItem model);
}
