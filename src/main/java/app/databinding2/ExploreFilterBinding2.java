/*
 * Abstract binding that holds two protected variables for subclasses to bind: a hunting area item
 * and an explore list view model. It declares no views and no setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.explore.filter.ExploreListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.HuntingAreaItem;

public abstract class ExploreFilterBinding2 extends ViewDataBinding {
  // variables
  protected HuntingAreaItem huntingAreaItem;
  protected ExploreListViewModel exploreListViewModel;

  protected ExploreFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
