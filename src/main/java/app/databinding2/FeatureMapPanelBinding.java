/*
 * Abstract binding that keeps a LabelItem and a MapFeatureDetailViewModel in protected fields for
 * subclasses; it declares no setters and passes the int argument straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.LabelItem;

public abstract class FeatureMapPanelBinding extends ViewDataBinding {

    protected LabelItem galleryModel;
    protected MapFeatureDetailViewModel viewModel;

	protected FeatureMapPanelBinding(Object bindingComponent, View view,
			int viewId) {
		super(bindingComponent, view, viewId);
	}

}
