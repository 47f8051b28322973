/*
 * Abstract binding for a map-feature layout with a primary image, a secondary image and a divider
 * view, each exposed as a public final field set once by the constructor. The view model and the
 * feature detail are kept in protected fields that a subclass fills through the two abstract
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public abstract class FeatureMapFeatureImagesBinding extends ViewDataBinding {

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    public final View divider;

    protected MapFeatureDetailViewModel mapFeatureViewModel;

    protected FeatureDetailMapFeature featureDetail;


    protected FeatureMapFeatureImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView primaryImage, ImageView secondaryImage, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.divider = divider;
    }

    public abstract void setFeatureDetail(FeatureDetailMapFeature featureDetail);

    public abstract void setMapFeatureViewModel(MapFeatureDetailViewModel mapFeatureViewModel);

}
