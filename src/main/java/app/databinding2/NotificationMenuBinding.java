/*
 * Binds a notification-preferences view model and a lifecycle owner to a single
 * BindableLinearLayout menu. setOwner and setNotificationsViewModel each mark a dirty bit and
 * request a rebind. executeBindings then reads the filters list, sets the layout's weight sum from
 * its size, and fills the menu rows. The view model and the owner are passed along with each row.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import obdelio.list.BindableLinearLayout;

import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class NotificationMenuBinding extends NotificationsBinding3  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final obdelio.list.BindableLinearLayout menuList;

    // runtime
    private long mDirtyFlags = -1L;

    public NotificationMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the filters list is read as a plain value, so changes inside it are not
        // observed here.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuList = (BindableLinearLayout) bindings[1];
        this.menuList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used in executeBindings, so a full invalidation
            // refreshes both the weight sum and the items.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 16 sets the owner and id 42 sets the view model; any other id returns false.
        boolean variableSet = true;
        if (16 == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (42 == variableId) {
            setNotificationsViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOwner(androidx.lifecycle.LifecycleOwner Owner) {
        // Owner changes set 0x1, which lies outside mask 0x6, so they rebind the items but keep
        // the current weight sum.
        this.mLifecycleOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setNotificationsViewModel(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a change made during the pass triggers
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner owner = mLifecycleOwner;
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceViewModel viewModel = this.viewModel;
        List filters1 = null;
        int filters1Size = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filters
                    filters1 = viewModel.getFilters();
                }

                // The size is needed only for the weight sum, so it is computed only when 0x2 or
                // 0x4 is set; a null model or a null list leaves it at 0.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (filters1 != null) {
                            // read viewModel.filters.size()
                            filters1Size = filters1.size();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: three filters give a weight sum of 3, and an absent list gives 0.
            app.miledex.ViewBindingAdaptersKt.setWeightSum(this.menuList, filters1Size);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The row layout is fixed. The list, the view model and the owner are handed to
            // setItems together, and a null list is passed through as null.
            obdelio.list.BindableLinearLayoutKt.setItems(this.menuList, filters1, R.layout.view_top_navigation_menu_item, viewModel, null, null, owner, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): owner
        flag 1 (0x2L): notificationsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
