/*
 * Abstract binding that holds an untyped item and a map feature detail view model. Both have
 * abstract setters, so subclasses decide how to store each value and rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public abstract class MapFeatureBinding7 extends ViewDataBinding {
  // variables
  protected Object item;
  protected MapFeatureDetailViewModel viewModel;

  protected MapFeatureBinding7(Object _bindingComponent, View _root, int _localFieldCount
    , View title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(Object item);
  public abstract void setViewModel(MapFeatureDetailViewModel viewModel);
}
