/*
 * Abstract binding that pairs one FeatureDetailMapFeature with the MapFeatureDetailViewModel that
 * displays it. Both are kept in protected fields, and subclasses fill them through the two
 * abstract setters, either of which may receive null.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public abstract class FeatureMapBinding2 extends ViewDataBinding {

    protected FeatureDetailMapFeature mapFeature;
    protected MapFeatureDetailViewModel featureViewModel;

	protected FeatureMapBinding2(Object bindingComponent, View view,
			int viewId) {
		super(bindingComponent, view, viewId);
	}

	public abstract void setMapFeature(@Nullable FeatureDetailMapFeature mapFeature);

	public abstract void setFeatureViewModel(@Nullable MapFeatureDetailViewModel featureViewModel);
}
