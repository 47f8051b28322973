/*
 * Abstract binding base that keeps an ExploreItem in a protected field and requires subclasses to
 * implement setViewModel for it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.sync.ExploreItem;

public abstract class ListItemBinding extends ViewDataBinding {
  protected ExploreItem mViewModel;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ExploreItem viewModel);
}
