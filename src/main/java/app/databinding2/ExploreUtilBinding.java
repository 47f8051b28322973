/*
 * Abstract binding holding one FilterTypeItem variable for subclasses; it declares no setter of
 * its own and only forwards construction to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.FilterTypeItem;

public abstract class ExploreUtilBinding extends ViewDataBinding {
  protected FilterTypeItem exploreUtilModel;

  protected ExploreUtilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
