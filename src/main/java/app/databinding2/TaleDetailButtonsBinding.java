/*
 * Abstract binding that exposes a container and two buttons as public final views. It also holds a
 * panel item, a tales detail view model and a count for subclasses to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.tale.items.PanelItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel;

public abstract class TaleDetailButtonsBinding extends ViewDataBinding {
  // views
  public final LinearLayout contentLayout;
  public final Button leftButton;
  public final Button rightButton;
  // variables
  protected PanelItem item;
  protected TalesDetailViewModel viewModel;
  protected Integer count;

  protected TaleDetailButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout container, Button firstButton, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container, first button and second button parameters are stored as contentLayout,
    // leftButton and rightButton.
    this.contentLayout = container;
    this.leftButton = firstButton;
    this.rightButton = secondButton;
  }
  /**
   * Only count has an abstract setter here; item and viewModel have no setter declared in this
   * class.
   */
  public abstract void setCount(Integer count);
}
