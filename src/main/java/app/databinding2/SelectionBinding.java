/*
 * Abstract binding base that keeps a MapViewModel for subclasses and requires each concrete
 * subclass to supply setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.repository.MapViewModel;

public abstract class SelectionBinding extends ViewDataBinding {

  protected MapViewModel viewModel;

  protected SelectionBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(MapViewModel viewModel);
}
