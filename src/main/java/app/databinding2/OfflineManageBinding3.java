/*
 * Concrete binding that watches an OfflineManageFragment's region items LiveData to toggle the
 * root LinearLayout's visibility and sets fonts on a title and a subtitle view. setViewModel and
 * LiveData changes set dirty bits and request a rebind; executeBindings takes and clears the bits
 * under the lock, re-registers the LiveData and writes the views. Bit 1 is a change in the items,
 * bit 2 a new fragment and bit 4 comes from invalidateAll.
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
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.items.OfflineManageItem;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class OfflineManageBinding3 extends OfflineManageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mList;
    private final TextView mSubtitleView;
    private final TextView mTitleView;
    private long mDirtyFlags;

    public OfflineManageBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings resolves three tagged views: index 0 the root layout, 1 the title and 2 the
        // subtitle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 42, the fragment, is accepted; other ids return false.
        if (42 == variableId) {
            setViewModel((OfflineManageFragment) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OfflineManageFragment offlineManageFragment) {
        this.mViewModel = offlineManageFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOfflineItems((androidx.lifecycle.LiveData<List<OfflineManageItem>>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOfflineItems(androidx.lifecycle.LiveData<List<OfflineManageItem>> u, int fieldId) {
        // Only fieldId 0, the LiveData's own value change, raises bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags2;
        boolean isEmpty;
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OfflineManageFragment offlineManageFragment = this.mViewModel;
        boolean isEmpty2 = false;
        // Mask 7 means any of the three bits; with a null fragment the slot is unregistered and
        // isEmpty2 stays false.
        if ((7 & mDirtyFlags2) != 0) {
            LiveData<List<OfflineManageItem>> offlineItems = null;
            if (offlineManageFragment != null) {
                offlineItems = offlineManageFragment.getRegionItems();
            }
            updateLiveDataRegistration(0, offlineItems);
            List<OfflineManageItem> items = offlineItems != null ? offlineItems.getValue() : null;
            // A null list counts as not empty: a null value gives false, an empty list true and a
            // one-item list false, and the layout is shown only for true.
            if (items != null) {
                isEmpty = items.isEmpty();
            } else {
                isEmpty = false;
            }
            isEmpty2 = ViewDataBinding.safeUnbox(isEmpty);
        }
        if ((7 & mDirtyFlags2) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.mList, isEmpty2);
        }
        // Fonts do not depend on data, so they are set only after invalidateAll (bit 4).
        if ((4 & mDirtyFlags2) != 0) {
            TextViewBindingsKt.setFont(this.mTitleView, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.mSubtitleView, R.font.vic_medium);
        }
    }

    private OfflineManageBinding3(DataBindingComponent decl, View view, Object[] root) {
        super(decl, view, 1);
        // The -1 is overwritten by invalidateAll at the end, which sets bit 4 for the first pass.
        this.mDirtyFlags = -1;
        this.mList = (LinearLayout) root[0];
        this.mList.setTag(null);
        this.mTitleView = (TextView) root[1];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (TextView) root[2];
        this.mSubtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces pending bits, but 4 is inside mask 7, so the items are still
            // re-read.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
