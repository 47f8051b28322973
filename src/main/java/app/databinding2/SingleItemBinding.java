/*
 * Abstract ViewDataBinding base whose single bound variable, item, holds an ExploreActivity and is
 * assigned through the abstract setItem.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.explore.host.ExploreActivity;

public abstract class SingleItemBinding extends ViewDataBinding {
  protected ExploreActivity item;

  protected SingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ExploreActivity item);
}
