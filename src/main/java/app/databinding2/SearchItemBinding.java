/*
 * Abstract ViewDataBinding base with one bound variable, a SearchState named searchViewModel,
 * which concrete bindings set through the abstract setSearchViewModel and apply to their views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState;

public abstract class SearchItemBinding extends ViewDataBinding {
  protected SearchState searchViewModel;

  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchViewModel(SearchState searchViewModel);
}
