/*
 * Abstract binding for a detail page that exposes a public ViewPager and holds three variables: a
 * TalesDetailViewModel, a PreviewPanelViewModel and an untyped page data object. Subclasses
 * implement the three setters, and the constructor initialises ViewDataBinding before storing the
 * pager.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PreviewPanelViewModel;

public abstract class TalesDetailBinding3 extends ViewDataBinding {
  public final ViewPager pager;

  protected TalesDetailViewModel talesDetailModel;

  protected PreviewPanelViewModel talesContentModel;

  /**
   * Declared as Object, so any page value can be bound through setPageData.
   */
  protected Object pageData;

  protected TalesDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  public abstract void setTalesDetailModel(TalesDetailViewModel viewModel);

  public abstract void setTalesContentModel(PreviewPanelViewModel viewModel);

  public abstract void setPageData(Object data);
}
