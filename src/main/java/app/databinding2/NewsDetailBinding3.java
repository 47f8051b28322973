/*
 * Abstract binding base that exposes six views of a news detail layout as public final fields,
 * plus a protected NewsDetailViewModel that subclasses set through the abstract setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailViewModel;

public abstract class NewsDetailBinding3 extends ViewDataBinding {
  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final TextView titleView;

  public final TextView bodyView;

  public final WebView contentWeb;

  public final View divider;

  protected NewsDetailViewModel mViewModel;

  protected NewsDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, TextView titleView,
      TextView bodyView, WebView contentWeb, View otherView, View divider) {
    // Each stored field is final and assigned once here, so callers can read these views straight
    // from the binding for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.contentWeb = contentWeb;
    this.divider = divider;
  }

  public abstract void setViewModel(NewsDetailViewModel viewModel);
}
