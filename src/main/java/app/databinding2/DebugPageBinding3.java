/*
 * Binds a debug screen, made of a toolbar and a bindable list, to a DebugViewModel. Setting the
 * view model, or a change in the features list it exposes, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears those bits under the lock and pushes the current
 * features list into the list view. Bit 0x1 tracks the list contents, 0x2 the view model and 0x4 a
 * full invalidate, so any of the three refreshes the list.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import obdelio.list.BindableRecyclerViewLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.feature.FeatureItem;
import au.gov.belleren.ffm.mte.android.R;

public class DebugPageBinding3 extends DebugToolbarBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding expression. Slot 2 tells mapBindings where to store
        // it in the bindings array, and the private constructor hands that slot to the superclass.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the features list registered in executeBindings. No other id is ever
        // registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeListItems((ObservableList<FeatureItem>) object, fieldId);
        }
        return false;
    }

    // fields
    private long mDirtyFlags = -1;
    @NonNull
    private final BindableRecyclerViewLayout mList;
    @NonNull
    private final CoordinatorLayout mCoordinatorLayout;
    // methods

    public DebugPageBinding3(@NonNull DataBindingComponent _bindingComponent
            , @NonNull View _root
            ) {
        // Three slots: 0 holds the root coordinator layout, 1 the list and 2 the toolbar.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private DebugPageBinding3(DataBindingComponent _bindingComponent, View _root
            , Object[] _bindings
            ) {
        // 1 is the count of observable local fields, matching the single list registration at id
        // 0.
        super(_bindingComponent, _root, 1
            , (Toolbar) _bindings[2]
            );
        this.mCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) _bindings[0];
        this.mCoordinatorLayout.setTag(null);
        this.mList = (obdelio.list.BindableRecyclerViewLayout) _bindings[1];
        this.mList.setTag(null);
        setRootTag(_root);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (42 == variableId) {
            setViewModel((DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DebugViewModel ViewModel) {
        this.debugViewModel = ViewModel;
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.feature.FeatureItem> listItems = null;
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugViewModel viewModel = this.debugViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.features
                listItems = viewModel.getFeatures();
            }
            // Registers the list under local field 0 and replaces any earlier list. When the view
            // model or its features is null the registration is cleared, so an old list no longer
            // marks this binding dirty.
            updateRegistration(0, listItems);

            if ((dirtyFlags & 0x7L) != 0) {
                obdelio.list.BindableRecyclerViewLayoutKt.setItems(this.mList, listItems, R.layout.debug_list_item, viewModel, null, null, null, null);
            }
        }
    }

    /**
     * Only fieldId 0, the whole-list change, sets bit 0x1. Returning true lets the caller schedule
     * a rebind.
     */
    private boolean onChangeListItems(ObservableList<FeatureItem> ListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
