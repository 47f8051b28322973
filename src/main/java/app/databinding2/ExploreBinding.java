/*
 * Abstract binding base that holds a HuntingFilterViewModel and an AdvancedFilterItem for
 * subclasses; it declares no setters and passes its constructor arguments straight to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.explore.filter.HuntingFilterViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.AdvancedFilterItem;

public abstract class ExploreBinding extends ViewDataBinding {

  protected HuntingFilterViewModel detailModel;

  protected AdvancedFilterItem exploreUtil;

  protected ExploreBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
