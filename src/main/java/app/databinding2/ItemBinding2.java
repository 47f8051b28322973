/*
 * Abstract binding base that holds an ExploreItem; concrete subclasses receive it through their
 * setItemModel implementation.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.sync.ExploreItem;

public abstract class ItemBinding2 extends ViewDataBinding {

  protected ExploreItem itemModel;

  protected ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(ExploreItem itemModel);

}
