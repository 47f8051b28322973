/*
 * Binds the offline-management screen so that one view model object drives the app bar, the
 * toolbar title, a floating action button and two included layouts that receive the same view
 * model. Setters and observed-value callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and re-reads only the view-model values whose bits
 * are set. It then re-registers observers, writes to the views and runs both included bindings.
 * Four observed sources use registration slots 0 to 3, which onFieldChange maps back to dirty bits
 * 0x1 through 0x8.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageFragment;
import au.gov.belleren.ffm.mte.android.R;

import app.miledex.ViewBindingAdaptersKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.click.ClickAction;
import app.click.ClickBindingsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unchecked")
public class OfflineManageBinding5 extends OfflineManageBinding4 {

    /**
     * Describes two layouts included at the root (index 0), whose bindings land in slots 4 and 5
     * of the array that mapBindings returns.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 7 bound slots: 0 root coordinator, 1 app bar, 2 toolbar, 3 fab, 4 and 5
        // the included bindings, 6 the separator.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"offline_manage_content", "offline_manage_empty"},
            new int[] {4, 5},
            new int[] {R.layout.offline_manage_content, R.layout.offline_manage_empty});
        sViewsWithIds = new SparseIntArray();
        // The separator is bound by its id alone rather than by a layout tag, and takes slot 6.
        sViewsWithIds.put(R.id.toolbar_separator, 6);
    }
    /**
     * Bits are 0x1 file-size LiveData, 0x2 accessibility LiveData, 0x4 selection mode, 0x8 title
     * text, 0x10 view model replaced and 0x20 full invalidate. executeBindings adds 0x40/0x80 and
     * 0x100/0x200 to its local copy to record which accessibility and selection branch was taken.
     * Starting at -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final AppBarLayout appBar;
    private final OfflineManageBinding contentBinding;
    private final CoordinatorLayout coordinatorRoot;
    private final OfflineManageBinding2 emptyBinding;
    private final FloatingActionButton fab;

    public OfflineManageBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OfflineManageBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observed-field slots in the base class, matching localFieldId 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (Toolbar) bindings[2]
            , (View) bindings[6]
            );
        this.contentBinding = (OfflineManageBinding) bindings[4];
        // Registers the included binding as a child of this one; the same is done for the
        // empty-state binding below.
        setContainedBinding(this.contentBinding);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Bound views carry layout tags only so mapBindings can find them; each tag is cleared
        // once the view is captured.
        this.coordinatorRoot.setTag(null);
        this.emptyBinding = (OfflineManageBinding2) bindings[5];
        setContainedBinding(this.emptyBinding);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.fab = (FloatingActionButton) bindings[3];
        this.fab.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies inside every mask tested in executeBindings
                // (0x3f, 0x31, 0x36, 0x3c, 0x30), so this one bit forces a full pass. The included
                // bindings keep separate flags and are invalidated themselves.
                mDirtyFlags = 0x20L;
        }
        this.contentBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any outstanding bit of this binding, or of either included binding, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id this layout accepts; any other id returns false so the caller
        // can tell it was not handled. A value of the wrong type throws ClassCastException at the
        // cast.
        if (42 == variableId) {
            setViewModel((OfflineManageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OfflineManageFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside the 0x31, 0x36, 0x3c and 0x30 masks, so the next pass re-reads every
            // view-model value and moves the observers onto the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Each case turns a change on that slot
        // into one dirty bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        // fieldId 0 means the whole observed object changed; any other property id is ignored and
        // returns false, so no rebind follows. The other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving after this point sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfflineManageFragment viewModel = mViewModel;
        java.lang.Integer viewModelCountVal = null;
        boolean viewModelNotAccessibilityEnabled = false;
        ObservableBoolean viewModelSelectionMode = null;
        boolean viewModelSelectionModeBoolean = false;
        ClickAction viewModelShowMapEvent = null;
        boolean viewModelNotSelectionMode = false;
        java.lang.String title = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers a file-size change, a replaced view model or a full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Integer> viewModelCount = null;
                if (viewModel != null) {
                    viewModelCount = viewModel.getFileSize();
                }
                // Registering slot 0 with the current LiveData, or null when there is no view
                // model, moves the observer off any previous one. Later value changes then arrive
                // as localFieldId 0.
                updateLiveDataRegistration(0, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountVal = viewModelCount.getValue();
                }
            }
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<Boolean> viewModelAccessibilityEnabled = null;
                if (viewModel != null) {
                    viewModelAccessibilityEnabled = viewModel.getAccessibilityEnabled();
                }
                updateLiveDataRegistration(1, viewModelAccessibilityEnabled);
                // safeUnbox turns a missing value into false, so a null model or an unset LiveData
                // counts as accessibility off.
                viewModelNotAccessibilityEnabled = !ViewDataBinding.safeUnbox(
                        viewModelAccessibilityEnabled != null ? viewModelAccessibilityEnabled.getValue() : null);
                // Records the branch: 0x80 when accessibility is off, which the block further down
                // uses to read selection mode for the fab, and 0x40 otherwise.
                if ((dirtyFlags & 0x36L) != 0) {
                    if (viewModelNotAccessibilityEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x3c covers a selection-mode or title change, a replaced view model or a full
            // invalidate. The result picks 0x200 (selection mode on: title from the view model) or
            // 0x100 (page title string).
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    viewModelSelectionMode = viewModel.getSelectionMode();
                }
                updateRegistration(2, viewModelSelectionMode);
                if (viewModelSelectionMode != null) {
                    viewModelSelectionModeBoolean = viewModelSelectionMode.get();
                }
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModelSelectionModeBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The click action is re-read only when the view model itself changed or everything
            // was invalidated.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelShowMapEvent = viewModel.getShowMapEvent();
            }
        }
        // selection mode is only needed for the fab when accessibility is off
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelSelectionMode = viewModel.getSelectionMode();
            }
            // Covers passes where only 0x2 arrived and the 0x3c block was skipped, so selection
            // mode is still current before the fab decision.
            updateRegistration(2, viewModelSelectionMode);
            if (viewModelSelectionMode != null) {
                viewModelSelectionModeBoolean = viewModelSelectionMode.get();
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModelSelectionModeBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Computed only here, so it stays false whenever accessibility is on.
            viewModelNotSelectionMode = !viewModelSelectionModeBoolean;
        }
        // && binds tighter than ?:, so the fab is visible only when accessibility is off and
        // selection mode is off. For example, accessibility off with selection mode true gives
        // false.
        boolean fabVisible = (dirtyFlags & 0x36L) != 0 && viewModelNotAccessibilityEnabled ? viewModelNotSelectionMode : false;
        // 0x200 means selection mode is on, so the toolbar shows the view model's title text. That
        // text is observed on slot 3, so later changes set bit 0x8.
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableField<String> viewModelTitleText = null;
            if (viewModel != null) {
                viewModelTitleText = viewModel.getTitleText();
            }
            updateRegistration(3, viewModelTitleText);
            if (viewModelTitleText != null) {
                title = viewModelTitleText.get();
            }
        }
        // outside selection mode the toolbar shows the page title
        if ((dirtyFlags & 0x3cL) != 0) {
            if (!viewModelSelectionModeBoolean) {
                title = this.toolbar.getResources().getString(R.string.offline_manage_page_title);
            }
        }
        else {
            // Without a 0x3c bit this title goes unused, since setTitle below is guarded by the
            // same mask.
            title = null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both included layouts receive the same view model object and apply it when
            // executeBindingsOn runs at the end of this pass.
            this.contentBinding.setManageModel(viewModel);
            this.emptyBinding.setViewModel(viewModel);
            ClickBindingsKt.setClickAction(this.fab, viewModelShowMapEvent, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The file-size value is null when there is no view model or no value yet, and is
            // passed through as is.
            ViewBindingAdaptersKt.setToolbarElevation(this.appBar, viewModelCountVal);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.fab, fabVisible);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.toolbar.setTitle(title);
        }

        // Included bindings run after this one so they see the view model set above within the
        // same pass.
        executeBindingsOn(contentBinding);
        executeBindingsOn(emptyBinding);
    }

}
