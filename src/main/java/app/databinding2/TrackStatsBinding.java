/*
 * Abstract ViewDataBinding base for a row with title, icon, subtitle, value and footer views,
 * bound to a NewsListViewModel and a NewsListItem kept in two protected variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.service.NewsListViewModel;

import app.di.service.interactor.NewsListItem;

public abstract class TrackStatsBinding extends ViewDataBinding {
  protected NewsListViewModel trackStatsViewModel;

  protected NewsListItem trackStatsPresenter;

  public final TextView titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView valueView;

  public final TextView footerView;

  protected TrackStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, TextView subtitleView, TextView valueView,
      TextView footerView) {
    // The five views arrive already located and are exposed as public final fields, so callers
    // reach them directly without id lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.footerView = footerView;
  }
}
