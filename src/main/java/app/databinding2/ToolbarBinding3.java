/*
 * Shows or hides an AppBarLayout root according to the createOfflineMode ObservableField read from
 * an OfflineRegionCreateFragment, and passes the Toolbar found by id to the superclass. The field
 * is observed under id 0 with updateRegistration, so a change marks bit 0x1. setViewModel marks
 * 0x2 and invalidateAll sets 0x4, and executeBindings rereads the field on any of them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.explore.filter.OfflineRegionCreateFragment;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.ffm.mte.android.R;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarBinding3 extends ToolbarBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public ToolbarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.toolbar maps to index 1, the Toolbar handed to the superclass constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    /**
     * -1 marks every bit until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final AppBarLayout mboundView0;

    private ToolbarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     *
     * @return true if this binding has any pending updates.
     */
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
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch(localFieldId) {
            case 0 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
        }

        return false;
    }

    private boolean onEnabledChanged(@NonNull ObservableField<Boolean> ObservableField0, int fieldId) {
        // Only fieldId 0, the whole-field change report, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; the fragment goes to setViewModel.
        if (42 == variableId) {
            setViewModel((OfflineRegionCreateFragment) variable);
        }
    else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfflineRegionCreateFragment OfflineRegionCreateFragment_) {
        this.viewModel = OfflineRegionCreateFragment_;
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes made during this pass for the
            // following one.
            mDirtyFlags = 0;
        }
        OfflineRegionCreateFragment viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCreateOfflineModeGet = false;
        ObservableField<Boolean> viewModelCreateOfflineMode = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.getCreateOfflineMode()
                        if (viewModel != null) {
                            viewModelCreateOfflineMode = viewModel.getCreateOfflineMode();
                        }
                    // updateRegistration observes an Observable rather than a LiveData; with no
                    // fragment, null is registered, which drops the earlier listener.
                    updateRegistration(0, viewModelCreateOfflineMode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.createOfflineMode.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCreateOfflineModeGet = safeUnbox((viewModelCreateOfflineMode != null) ? viewModelCreateOfflineMode.get() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox makes a missing field or null value false, hiding the app bar; a true
            // value shows it.
            ViewVisibilityBindingsKt.setVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelCreateOfflineModeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.createOfflineMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
