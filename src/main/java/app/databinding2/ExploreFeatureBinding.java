/*
 * Abstract ViewDataBinding base holding two bound variables, a TrackStartSiteItem viewModel and an
 * ExploreViewModel featureViewModel, which ExploreFeatureBindingImpl sets and maps onto its views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.TrackStartSiteItem;

import app.explore.filter.ExploreViewModel;

public  abstract class ExploreFeatureBinding extends ViewDataBinding {
  protected TrackStartSiteItem viewModel;

  protected ExploreViewModel featureViewModel;

  protected ExploreFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
