/*
 * Abstract binding that holds one protected MoreViewModel variable for subclasses to bind. It
 * stores no views and declares no setters.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.more.factory.MoreViewModel;

public abstract class ToolbarContentBinding extends ViewDataBinding {
  // variables
  protected MoreViewModel viewModel;

  protected ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
  }


}
