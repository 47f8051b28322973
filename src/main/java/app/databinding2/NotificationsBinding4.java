package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationBaseViewModel;

/**
 * Holds the view model and an item typed as Object. No setters are declared here, so
 * subclasses decide how both are assigned.
 */
public abstract class NotificationsBinding4 extends ViewDataBinding {
  protected NotificationBaseViewModel mViewModel;

  protected Object mItem;

  protected NotificationsBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
