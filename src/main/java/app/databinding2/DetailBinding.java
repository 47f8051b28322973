/*
 * Abstract ViewDataBinding base whose single bound variable is an ExploreItem detail, assigned
 * through the abstract setDetail that concrete bindings implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.sync.ExploreItem;

public abstract class DetailBinding extends ViewDataBinding {
  protected ExploreItem detail;

  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetail(ExploreItem detail);
}
