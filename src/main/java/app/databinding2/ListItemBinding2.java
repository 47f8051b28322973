/*
 * Abstract data-binding base with two inputs, an item typed Object so any value can be bound and a
 * NewsListViewModel, each supplied through an abstract setter that subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.service.NewsListViewModel;

public abstract class ListItemBinding2 extends ViewDataBinding {
    protected Object mItem;
    protected NewsListViewModel mItemViewModel;

    public abstract void setItem(Object item);

    public abstract void setItemViewModel(NewsListViewModel newsListViewModel);

    protected ListItemBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
