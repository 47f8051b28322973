/*
 * Abstract binding that exposes a scroll view, a footer view and a toolbar as public final views.
 * The constructor assigns them once. It also holds a NewsDetailViewModel variable for subclasses
 * to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailViewModel;

public abstract class NewsDetailBinding extends ViewDataBinding {
  // views
  public final NestedScrollView scrollView;
  public final View footer;
  public final Toolbar toolbar;

  // variables
  protected NewsDetailViewModel viewModel;

  protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , NestedScrollView scrollView, View footer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.footer = footer;
    this.toolbar = toolbar;
  }


}
