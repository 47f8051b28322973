/*
 * Binds one notification filter option into a row: its label, a click action, and an indicator
 * shown when this option equals the group's current filter. Two setters store the option and the
 * group model. The group's filter LiveData is observed in slot 0, so a change of selection updates
 * the indicator without either variable being set again. executeBindings copies and clears the
 * dirty bits under the lock, then rewrites each view only when a bit it depends on is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.TabType;
import app.click.ClickAction;
import app.click.ClickBindingsKt;

public class NotificationItemBinding extends NotificationsBinding6  {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_ID_MAP = null;

  private final LinearLayout mboundView0;

  private final TextView mboundView1;

  private final View mboundView2;

  /**
   * Bit 0x1 means the filter LiveData changed, 0x2 the option was set, 0x4 the group was set and
   * 0x8 a full invalidation; the constructor's invalidateAll replaces the initial -1 with 0x8.
   */
  private long mDirtyFlags = -1L;

  public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
  }

  private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the group's filter LiveData.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // These ids match the ones the two setters pass to notifyPropertyChanged; any other id returns
    // false.
    if (39 == variableId) {
      setNotification((TabType) variable);
    }
    else if (42 == variableId) {
      setNotificationGroup((NotificationsPreferenceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNotification(TabType notification) {
    this.mItemViewModel = notification;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  public void setNotificationGroup(NotificationsPreferenceViewModel notificationGroup) {
    this.mViewModel = notificationGroup;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLiveDataChanged((androidx.lifecycle.MutableLiveData<TabType>) object, fieldId);
    }
    return false;
  }

  private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<TabType> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TabType notification = mItemViewModel;
    NotificationsPreferenceViewModel notificationGroup = mViewModel;
    // The 0xf mask covers every bit, so any change repeats the LiveData lookup and registration.
    long bindFlags = 0xfL & dirtyFlags;
    int notificationLabelRes = 0;
    ClickAction notificationsBindingsOnNotificationClickAction;
    boolean isOn;

    if (bindFlags != 0) {
      // 0xa means the option was set or everything was invalidated, since the label depends only
      // on the option; with no option the resource is 0.
      int labelRes = (dirtyFlags & 0xaL) != 0 && notification != null ? notification.getLabelRes() : 0;
      notificationsBindingsOnNotificationClickAction =
          (dirtyFlags & 0xeL) != 0 && notificationGroup != null ? notificationGroup.getFilterObserver() : null;
      LiveData mutableFilter;
      if (notificationGroup != null) {
        // read notificationGroup.mutableFilter
        mutableFilter = notificationGroup.getMutableFilter();
      }
      else {
        mutableFilter = null;
      }
      updateLiveDataRegistration(0, mutableFilter);

      // the indicator is shown when this item is the currently selected filter
      isOn = ((mutableFilter != null) ? (TabType) mutableFilter.getValue() : null) == notification;
      notificationLabelRes = labelRes;
    }
    else {
      notificationsBindingsOnNotificationClickAction = null;
      isOn = false;
    }
    // Example: when only the filter changed the flags are 0x1, and both 0x1 & 0xe and 0x1 & 0xa
    // are 0, so only the indicator below is updated.
    if ((dirtyFlags & 0xeL) != 0) {
      ClickBindingsKt.setClickAction(this.mboundView0, notificationsBindingsOnNotificationClickAction, notification);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingsKt.setTextRes(this.mboundView1, notificationLabelRes, null);
    }
    if (bindFlags != 0) {
      ViewVisibilityBindingsKt.setVisibility(this.mboundView2, isOn);
    }
  }
}
