/*
 * Abstract ViewDataBinding that gives subclasses a protected FeatureDetailMapFeature field and
 * requires them to implement setFeatureDetail. The constructor only forwards the binding
 * component, root view and local field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;

public abstract class FeatureDetailMapFeatureBinding3 extends ViewDataBinding {

    protected FeatureDetailMapFeature mFeatureDetail;

    protected FeatureDetailMapFeatureBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFeatureDetail(FeatureDetailMapFeature featureDetail);

}
