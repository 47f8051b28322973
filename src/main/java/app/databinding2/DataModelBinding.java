package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.sync.ExploreItem;

/**
 * Binding with an explore item.
 */
public abstract class DataModelBinding extends ViewDataBinding {

    protected DataModelBinding(Object binding, View view, int index) {
        super(binding, view, index);
    }

    /**
     * Set through setDataModel; protected so subclasses can read it while binding.
     */
    protected ExploreItem dataModel;

    // sets the bound explore item
    public abstract void setDataModel(ExploreItem dataModel);
}
