package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

/**
 * Binding with a map feature detail view model.
 */
public abstract class MapFeatureBinding8 extends ViewDataBinding {

    /** Bound map feature view model */
    protected MapFeatureDetailViewModel mViewModel;

    /**
     * The third argument is passed on to ViewDataBinding as the observed field count.
     */
    protected MapFeatureBinding8(Object binding, View view, int index) {
        super(binding, view, index);
    }

    // sets the bound view model
    public abstract void setViewModel(MapFeatureDetailViewModel viewModel);
}
