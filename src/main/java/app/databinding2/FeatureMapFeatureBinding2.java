/*
 * Abstract binding for a map-feature detail layout that holds a MapFeatureDetailViewModel and a
 * FeatureDetailMapFeature in protected fields, which a subclass fills by implementing the two
 * abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public abstract class FeatureMapFeatureBinding2 extends ViewDataBinding {

    protected MapFeatureDetailViewModel mapFeatureViewModel;

    protected FeatureDetailMapFeature featureDetail;


    protected FeatureMapFeatureBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFeatureDetail(FeatureDetailMapFeature featureDetail);

    public abstract void setMapFeatureViewModel(MapFeatureDetailViewModel mapFeatureViewModel);

}
