/*
 * Abstract binding whose single variable is an ExploreActivity, assigned through setViewModel,
 * which subclasses implement; construction is forwarded unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.explore.host.ExploreActivity;

public abstract class SingleModelBinding extends ViewDataBinding {
  protected ExploreActivity viewModel;

  protected SingleModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ExploreActivity vm);
}
