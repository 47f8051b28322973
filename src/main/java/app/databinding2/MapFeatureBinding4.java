/*
 * Abstract binding base with two bound variables, a TrackItem and a MapFeatureDetailViewModel,
 * each received through an abstract setter that concrete subclasses implement. The constructor
 * only forwards its arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.TrackItem;

public abstract class MapFeatureBinding4 extends ViewDataBinding {

  protected TrackItem featureDetail;

  protected MapFeatureDetailViewModel mapFeature;

  protected MapFeatureBinding4(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeatureDetail(TrackItem featureDetail);

  public abstract void setMapFeature(MapFeatureDetailViewModel mapFeature);

}
