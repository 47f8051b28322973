/*
 * Binds a notification settings group to a title text and a bindable recycler list inside a linear
 * layout root. Three setters store the label source, the group item and the list view model in
 * inherited fields, set one dirty bit each and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Title and list
 * visibility are recomputed only when the group item or the first binding is dirty, while the list
 * items are pushed again on any change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obdelio.list.BindableRecyclerViewLayout;

import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.BaseNotificationSettingsElement;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationBaseViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationGroupItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationType;
import au.gov.belleren.ffm.mte.android.R;

import java.util.ArrayList;

public class NotificationSettingsBinding3 extends BindableRecyclerBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout rootLayout;

  // 0x1: labelSource, 0x2: settingsElement, 0x4: settingsList, 0x8: first binding
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NotificationSettingsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Maps three bound views from the root: index 0 is the root layout, 1 the title and 2 the
    // recycler list, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NotificationSettingsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (BindableRecyclerViewLayout) bindings[2]
        );
    this.titleText.setTag(null);
    this.recyclerList.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with only the first-binding bit, so the first pass
    // applies every binding, including the one-time item animator call.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Pending bits are replaced by 0x8, which still passes every dirty
      // check because 0x8 lies inside both the 0xa and 0xf masks.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Routes numeric variable ids: 7 to the label source, 13 to the group item and 42 to the list
    // view model. Any other id returns false, so the caller knows it was not handled.
    if (7 == variableId) {
      setLabelSource(variable);
    }
    else if (13 == variableId) {
      setSettingsElement((NotificationGroupItem) variable);
    }
    else if (42 == variableId) {
      setSettingsList((NotificationBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabelSource(Object LabelSource) {
      // Marks only 0x1, which re-pushes the list items but leaves the title and both visibilities
      // untouched.
      mExtraData = LabelSource;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setSettingsElement(NotificationGroupItem SettingsElement) {
      // Marks 0x2, which lies inside the 0xa mask, so the title text, title visibility and list
      // visibility are all recomputed.
      mNotificationGroup = SettingsElement;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  public void setSettingsList(NotificationBaseViewModel SettingsList) {
      // Marks 0x4, which only re-runs setItems so the new view model is passed to the list.
      mNotificationItem = SettingsList;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen together under the lock, so a setter called while binding
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Object labelSource = this.mExtraData;
    NotificationGroupItem settingsElement = this.mNotificationGroup;
    NotificationBaseViewModel settingsList = this.mNotificationItem;
    boolean titleTextVisible;
    String settingsElementElementDataLabel;
    ArrayList items;
    boolean itemsNotNull;

    if ((dirtyFlags & 0xfL) != 0) {
        // Nonzero when the group item changed (0x2) or on the first binding (0x8).
        long elementDirtyFlags = dirtyFlags & 0xaL;
        if (elementDirtyFlags != 0) {
            BaseNotificationSettingsElement settingsElementElementData;
            if (settingsElement != null) {
                settingsElementElementData = settingsElement.getElementData();
            } else {
                settingsElementElementData = null;
            }
            NotificationType settingsElementElementDataType;
            if (settingsElementElementData != null) {
                settingsElementElementDataLabel = settingsElementElementData.label;
                settingsElementElementDataType = settingsElementElementData.type;
            } else {
                settingsElementElementDataType = null;
                settingsElementElementDataLabel = null;
            }
            // the title is only shown for groups
            titleTextVisible = settingsElementElementDataType == NotificationType.GROUP;
        } else {
            titleTextVisible = false;
            settingsElementElementDataLabel = null;
        }
        if (settingsElement != null) {
            // Items are read whenever any input is dirty, because setItems below runs for every
            // dirty bit, including a change to the label source alone.
            items = settingsElement.getItems();
        } else {
            items = null;
        }
        if (elementDirtyFlags != 0) {
            // Bit 0x20 records non-null items so itemsNotEmpty can test emptiness; 0x10 is set for
            // null items.
            itemsNotNull = items != null;
            if (elementDirtyFlags != 0) {
                if (itemsNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            itemsNotNull = false;
        }
    } else {
        itemsNotNull = false;
        titleTextVisible = false;
        items = null;
        settingsElementElementDataLabel = null;
    }
    // True only when items are non-null and non-empty. Without bit 0x20 it is false and the list
    // is never touched.
    boolean itemsNotEmpty = (dirtyFlags & 0x20L) != 0 ? !(items != null ? items.isEmpty() : false) : false;
    long elementDirtyFlags = dirtyFlags & 0xaL;
    // the list is only shown when it has items
    boolean recyclerListVisible = elementDirtyFlags != 0 && itemsNotNull ? itemsNotEmpty : false;

    // For example, a GROUP element with three items shows its label and the list. The same element
    // with an empty list hides the list. A null element hides both views and sets a null title.
    if (elementDirtyFlags != 0) {

            ViewVisibilityBindingsKt.setVisibility(this.titleText, titleTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, settingsElementElementDataLabel);
            ViewVisibilityBindingsKt.setVisibility(this.recyclerList, recyclerListVisible);
    }
    if ((dirtyFlags & 0x8L) != 0) {

            // Passes a null animator, and only on the first binding.
            obdelio.list.BindableRecyclerViewLayoutKt.setItemAnimator(this.recyclerList, null);
    }
    if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any dirty bit, passing the items (null when there is no group element), the
            // item layout, the list view model and the label source; the three trailing arguments
            // are null.
            obdelio.list.BindableRecyclerViewLayoutKt.setItems(this.recyclerList, items, R.layout.view_locations_topics_item, settingsList, labelSource, null, null, null);
    }
  }
}
