/*
 * Abstract data-binding base for a card layout: it keeps final references to an image, a frame and
 * a text label and declares seven bindable variables, one untyped data object and six view models
 * of different types, each with an abstract setter that a subclass implements. The constructor
 * passes the binding component, root view and local-field count to ViewDataBinding unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.explore.filter.AccessibilityViewModel;
import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.ExploreListViewModel;
import app.explore.filter.ExploreViewModel;
import app.explore.filter.HuntingFilterViewModel;
import app.explore.filter.ListViewViewModel;

public abstract class CardFrameBinding extends ViewDataBinding {
  public final ImageView image;

  public final FrameLayout frame;

  public final TextView label;

  /**
   * Declared as Object, so any value can be bound here; setDataObject accepts the same untyped
   * parameter.
   */
  protected Object dataObject;

  protected ListViewViewModel itemModel;

  protected ExploreViewModel footerModel;

  protected ExploreListViewModel headerModel;

  protected ExploreFilterViewModel summaryModel;

  protected AccessibilityViewModel cardModel;

  protected HuntingFilterViewModel stateModel;

  /**
   * ViewDataBinding is initialised first with the component, root and number of observed local
   * fields; only then are the image, frame and label views stored.
   */
  protected CardFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View icon, FrameLayout frame, TextView label, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.frame = frame;
    this.label = label;
  }

  public abstract void setDataObject(Object data);

  public abstract void setItemModel(ListViewViewModel viewModel);

  public abstract void setFooterModel(ExploreViewModel viewModel);

  public abstract void setHeaderModel(ExploreListViewModel viewModel);

  public abstract void setSummaryModel(ExploreFilterViewModel viewModel);

  public abstract void setCardModel(AccessibilityViewModel viewModel);

  public abstract void setStateModel(HuntingFilterViewModel viewModel);
}
