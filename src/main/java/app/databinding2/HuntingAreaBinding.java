/*
 * Abstract binding for a hunting-area feature detail layout that holds a
 * FeatureDetailHuntingAreaViewModel in a protected field, which a subclass fills through its
 * setViewModel implementation.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;

public abstract class HuntingAreaBinding extends ViewDataBinding {

    protected FeatureDetailHuntingAreaViewModel viewModel;


    protected HuntingAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(FeatureDetailHuntingAreaViewModel viewModel);

}
