/*
 * Abstract binding that holds one ExploreItem variable. Subclasses must implement its setter to
 * store the item and rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.sync.ExploreItem;

public abstract class SingleModelBinding2 extends ViewDataBinding {
  // variables
  protected ExploreItem item;

  protected SingleModelBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ExploreItem item);
}
