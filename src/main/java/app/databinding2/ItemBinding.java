/*
 * Abstract binding base whose single variable is an ExploreActivity reference, supplied by
 * subclasses through setItem and held in mItem.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    protected app.explore.host.ExploreActivity mItem;
    protected ItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(app.explore.host.ExploreActivity Item);
}
