/*
 * Abstract ViewDataBinding base holding one bound variable, feature, a DrawableItem, for
 * subclasses to set and bind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.DrawableItem;

public  abstract class MapFeatureBinding extends ViewDataBinding {
  protected DrawableItem feature;

  protected MapFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
