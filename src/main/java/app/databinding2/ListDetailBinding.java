/*
 * Abstract binding holding two variables, a MoreViewModel and an OptionGroup, for subclasses to
 * bind; it declares no setters and only forwards construction to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.more.factory.MoreViewModel;
import app.options.list.OptionGroup;

public abstract class ListDetailBinding extends ViewDataBinding {
  protected MoreViewModel catalogModel;

  protected OptionGroup listDetailModel;

  protected ListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
