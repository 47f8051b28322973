/*
 * Abstract base binding that keeps a PanelItem view model in a protected field and declares no
 * setter for it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.tale.items.PanelItem;

public abstract class CardBinding extends ViewDataBinding {
  protected PanelItem mViewModel;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
