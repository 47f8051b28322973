/*
 * Wraps the included view_locations_topics_content layout in a scroll view and forwards two
 * variables to it: an item object and a NotificationBaseViewModel. This binding observes no
 * LiveData of its own. setItem and setNotificationsViewModel set dirty bits, and executeBindings
 * passes only the changed values down before running the included binding's pending work.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the child, so
 * both bindings update together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import au.gov.belleren.ffm.mte.android.R;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationBaseViewModel;

public class NotificationsBinding5 extends NotificationsBinding4 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. The include sits inside the view at index 1, and its
        // binding lands at index 2 of the mapBindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(1, new String[] {"view_locations_topics_content"}, new int[] {2}, new int[] {R.layout.view_locations_topics_content});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final NotificationsBindingBase includedLayout;

    public NotificationsBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private NotificationsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observer slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.includedLayout = (NotificationsBindingBase) bindings[2];
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh re-run its own bindings, not only
        // re-pass the variables.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child is executed from
        // this binding's executeBindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow this binding's
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 7 and 42 go to the two setters; any other id returns false.
        if (7 == variableId) {
            setItem((java.lang.Object) variable);
        }
        else if (42 == variableId) {
            setNotificationsViewModel((NotificationBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.Object item) {
        mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setNotificationsViewModel(@Nullable NotificationBaseViewModel notificationsViewModel) {
        mViewModel = notificationsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object item = mItem;
        NotificationBaseViewModel notificationsViewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x6L;

        // 0x5 means item set or full invalidation. For example, a setNotificationsViewModel call
        // alone leaves 0x2, so only the view model is passed down.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includedLayout.setDataItem(item);
        }
        if (viewModelDirtyFlags != 0) {
            this.includedLayout.setNotificationsViewModel(notificationsViewModel);
        }
        // The child's pending bindings run at the end of every pass, even when no bit was set
        // here.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never requests a rebind.
        return false;
    }
}
