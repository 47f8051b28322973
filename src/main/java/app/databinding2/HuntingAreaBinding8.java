/*
 * Abstract base for a generated view binding holding one hunting-area detail view model in a
 * protected field, with an abstract setter that concrete subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;

public abstract class HuntingAreaBinding8 extends ViewDataBinding {

    // variables
    protected FeatureDetailHuntingAreaViewModel huntingAreaModel;

    protected HuntingAreaBinding8(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHuntingAreaModel(FeatureDetailHuntingAreaViewModel huntingAreaModel);
}
