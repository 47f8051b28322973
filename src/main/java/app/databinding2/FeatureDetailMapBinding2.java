/*
 * Abstract data binding base that keeps a FeatureDetailMapFeature in a protected field for
 * subclasses. Concrete bindings must implement setFeatureDetail, and the constructor forwards its
 * arguments unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;

public abstract class FeatureDetailMapBinding2 extends ViewDataBinding{

    protected FeatureDetailMapFeature mFeatureDetail;


    protected FeatureDetailMapBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFeatureDetail(FeatureDetailMapFeature featureDetail);



}
