/*
 * Binds a notifications layout: a LinearLayout holding a BindableRecyclerViewLayout that lists the
 * NotificationGroupItem groups from the view model's getNotificationGroups LiveData. Setting the
 * data item or view model, invalidateAll and changes in that LiveData each OR a bit into
 * dirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * the flags, re-observes the LiveData on local field 0, shows the list only when its value is
 * non-null and non-empty, and hands the items, row layout, view model and data item to setItems.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import obdelio.list.BindableRecyclerViewLayout;
import obdelio.list.BindableRecyclerViewLayoutKt;

import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationGroupItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationBaseViewModel;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class NotificationsBinding2 extends NotificationsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = null;

    private final LinearLayout container;
    private final BindableRecyclerViewLayout locationsList;
    /**
     * Bits: 0x1 group-list LiveData changed, 0x2 data item set, 0x8 view model set, 0x10 full
     * invalidation; 0x20 and 0x40 are set only inside executeBindings to record whether the list
     * was null. Starting at -1 marks everything pending until the first pass.
     */
    private long dirtyFlags = -1;

    public NotificationsBinding2(DataBindingComponent bindingComponent,
                                 View root) {
        // mapBindings returns 2 views: slot 0 is the container, slot 1 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private NotificationsBinding2(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root, 1);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.locationsList = (BindableRecyclerViewLayout) bindings[1];
        this.locationsList.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no view model yet, it hides the list and gives setItems a
        // null list.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches all three masks used in executeBindings (0x1b, 0x19 and 0x10), so
            // a full pass also resets the item animator, which no other bit does.
            dirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:

                // Local field 0 is the group-list LiveData registered in executeBindings.
                return onChangeDataList((LiveData<List<NotificationGroupItem>>) object, fieldId);

        }
        return false;
    }

    private boolean onChangeDataList(LiveData<List<NotificationGroupItem>> DataList, int fieldId) {
        // Field id 0 means the whole LiveData value changed; returning true has ViewDataBinding
        // schedule a rebind, other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Ids 7, 13 and 42 route to the three setters; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (7 == variableId) {

            setDataItem((Object) variable);

        }

        else if (13 == variableId) {

            setNotificationItem((NotificationGroupItem) variable);

        }

        else if (42 == variableId) {

            setNotificationsViewModel((NotificationBaseViewModel) variable);

        }

        else {

            variableSet = false;

        }
        return variableSet;

    }

    @Override
    public void setDataItem(Object DataItem) {
        // 0x2 lies outside the 0x19 mask, so a new data item re-runs setItems but leaves
        // visibility untouched.
        this.dataItem = DataItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setNotificationItem(NotificationGroupItem NotificationItem) {

    }

    @Override
    public void setNotificationsViewModel(NotificationBaseViewModel NotificationsViewModel) {
        this.notificationsViewModel = NotificationsViewModel;
        synchronized (this) {
            // 0x8 is in both 0x1b and 0x19, so a new view model re-reads the list, recomputes its
            // visibility and resets the items.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock so changes arriving during this pass set new bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Object DataItem = this.dataItem;
        NotificationBaseViewModel NotificationsViewModel = this.notificationsViewModel;
        List<NotificationGroupItem> dataListGetValue = null;
        boolean dataListNotNull = false;
        boolean locationsListVisible = false;

        if ((dirtyFlags & 0x1bL) != 0) {

            LiveData<List<NotificationGroupItem>> dataList = null;
            if (NotificationsViewModel != null) {
                dataList = NotificationsViewModel.getNotificationGroups();
            }

            // Re-registering on each pass follows the LiveData of the current view model; with a
            // null model the list value stays null.
            updateLiveDataRegistration(0, dataList);
            if (dataList != null) {
                dataListGetValue = dataList.getValue();
            }

            // Only list, view-model or full-invalidation changes (0x19) recompute visibility; a
            // data-item change alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                dataListNotNull = dataListGetValue != null;
                // 0x40 marks that the emptiness of the list has to be read
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataListNotNull) {
                        dirtyFlags |= 0x40;
                    }
                    else{
                        dirtyFlags |= 0x20;
                    }
                }
            }
        }
        // Example: a list of 3 groups after invalidateAll leaves flags 0x10|0x40, so this is true;
        // an empty list gives false, and a null list never sets 0x40.
        boolean dataListNotEmpty = ((dirtyFlags & 0x40L) != 0) ? !(dataListGetValue != null ? dataListGetValue.isEmpty() : false) : false;
        // Visibility stays false unless the list is non-null, so a null list and an empty list
        // both hide the view.
        if ((dirtyFlags & 0x19L) != 0 && dataListNotNull) {
            locationsListVisible = dataListNotEmpty;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Example: after only setDataItem (flags 0x2) this step is skipped and the list keeps
            // its previous visibility.
            ViewVisibilityBindingsKt.setVisibility(this.locationsList, locationsListVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when 0x10 is set, i.e. on the first pass and after invalidateAll, passing
            // null as the animator.
            BindableRecyclerViewLayoutKt.setItemAnimator(this.locationsList, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The list passed here is null whenever the view model or its LiveData value is null;
            // view_locations_topics_items is the row layout, and the view model and data item are
            // passed along with it.
            BindableRecyclerViewLayoutKt.setItems(this.locationsList, dataListGetValue, R.layout.view_locations_topics_items, NotificationsViewModel, DataItem, null, null, null);
        }
    }
}
