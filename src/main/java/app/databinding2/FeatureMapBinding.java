/*
 * Abstract base whose only variable is a nullable FeatureDetailMapFeature; a subclass implements
 * setMapFeature and binds from that field, and the constructor just forwards to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;

public abstract class FeatureMapBinding extends ViewDataBinding {

    // variables
    @Nullable protected FeatureDetailMapFeature mapFeature;

    protected FeatureMapBinding(Object bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMapFeature(@Nullable FeatureDetailMapFeature mapFeature);

}
