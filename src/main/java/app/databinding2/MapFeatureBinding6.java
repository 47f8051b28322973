/*
 * Abstract binding holding a MapFeatureDetailViewModel and an ExploreItem variable for subclasses
 * to bind; it declares no setters and passes construction straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.sync.ExploreItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public abstract class MapFeatureBinding6 extends ViewDataBinding {
  protected MapFeatureDetailViewModel mapFeatureModel;

  protected ExploreItem mapState;

  protected MapFeatureBinding6(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
