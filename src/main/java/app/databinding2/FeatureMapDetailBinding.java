/*
 * Abstract base with two nullable variables, a FeatureDetailMapFeature and a
 * MapFeatureDetailViewModel holding its state. A subclass implements both setters and binds from
 * the two fields, while the constructor only forwards the component, root and observed-field
 * count.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public abstract class FeatureMapDetailBinding extends ViewDataBinding {

    // variables
    @Nullable protected FeatureDetailMapFeature mapFeature;
    @Nullable protected MapFeatureDetailViewModel mapFeatureState;

    protected FeatureMapDetailBinding(Object bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMapFeature(@Nullable FeatureDetailMapFeature mapFeature);

    public abstract void setMapFeatureState(@Nullable MapFeatureDetailViewModel mapFeatureState);

}
