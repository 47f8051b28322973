/*
 * Abstract binding base with three bound variables: an untyped data object, a
 * FeatureDetailMapFeature and a MapFeatureDetailViewModel. Concrete subclasses implement one
 * abstract setter for each.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public abstract class FeatureDetailMapBinding extends ViewDataBinding {

  /**
   * This field is typed as Object, so setData can take any value.
   */
  protected Object featureData;

  protected FeatureDetailMapFeature featureDetailModel;

  protected MapFeatureDetailViewModel mapFeatureModel;

  protected FeatureDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(Object data);

  public abstract void setFeatureDetailMapFeature(FeatureDetailMapFeature featureDetailModel);

  public abstract void setMapFeatureModel(MapFeatureDetailViewModel mapFeatureModel);

}
