/*
 * Abstract binding for the main page that holds a LifecycleOwner and a MainViewModel, each with an
 * abstract setter for subclasses to implement; the constructor just forwards the component, root
 * and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel;

public abstract class MainPageBinding2 extends ViewDataBinding {
  protected androidx.lifecycle.LifecycleOwner lifecycleOwner;

  protected MainViewModel mainViewModel;

  protected MainPageBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHostLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner);

  public abstract void setMainViewModel(MainViewModel mainViewModel);
}
