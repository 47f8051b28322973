/*
 * Abstract base binding for an offline-management row. It exposes the icon view and holds a
 * fragment and an item as protected variables for subclasses to bind. The root FrameLayout
 * argument is accepted but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.items.OfflineManageItem;

public abstract class OfflineManageItemBinding extends ViewDataBinding {
  public final ImageView icon;

  protected OfflineManageFragment offlineManager;

  protected OfflineManageItem offlineItem;

  protected OfflineManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
