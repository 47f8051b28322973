/*
 * Abstract binding base for a map feature detail layout with two bindable variables, the feature
 * and its view model. Only the view model has a protected field here; handling of the feature
 * value is left to the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public abstract class FeatureMapBinding4 extends ViewDataBinding {

    protected MapFeatureDetailViewModel mViewModel;

    protected FeatureMapBinding4(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFeature(FeatureDetailMapFeature feature);

    public abstract void setViewModel(MapFeatureDetailViewModel viewModel);
}
