/*
 * Abstract binding for a layout with a title text and a bindable recycler list, which are stored
 * as public final views. It also holds three protected variables for subclasses to bind.
 * NotificationSettingsBinding3 writes its label source into mExtraData, its group item into
 * mNotificationGroup and its list view model into mNotificationItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obdelio.list.BindableRecyclerViewLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationBaseViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationGroupItem;

public abstract class BindableRecyclerBinding extends ViewDataBinding {
  // views
  public final TextView titleText;
  public final BindableRecyclerViewLayout recyclerList;
  // variables
  protected Object mExtraData;
  protected NotificationBaseViewModel mNotificationItem;
  protected NotificationGroupItem mNotificationGroup;

  protected BindableRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView titleText, BindableRecyclerViewLayout recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerList = recyclerList;
  }
}
