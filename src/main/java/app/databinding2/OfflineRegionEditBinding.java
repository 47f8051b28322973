/*
 * Binds a frame and a confirm/cancel button pair to an ExploreActivity item, reading three
 * controllers from it: a connectivity controller for the reveal state, an offline-region
 * controller for point editing, region elements and save/reset actions, and a download controller
 * for the selected filter type. Four observable inputs and the item setter each own one dirty bit,
 * and executeBindings adds further bits to its local copy to record which branch of a condition it
 * took. The buttons swap visibility on point editing, and cancel is enabled only for a non-empty
 * element list.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.explore.filter.ListViewViewModel;
import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.OfflineRegionCreateFragment;
import app.explore.host.ExploreActivity;
import app.map.filter.FilterType;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit.EditOfflineRegionElement;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class OfflineRegionEditBinding extends ItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final Button cancelButton;
    private final Button confirmButton;
    private final FrameLayout frame;
    private ExploreActivity item;

    // state
    private long dirtyFlags = -1;
    public OfflineRegionEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings expects three views: the frame at slot 0, confirm at 1 and cancel at 2; no
        // ids or includes are needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfflineRegionEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 reveal visibility, 1 point editing, 2 region elements, 3 filter
        // mode.
        super(bindingComponent, root, 4);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.confirmButton = (Button) bindings[1];
        this.confirmButton.setTag(null);
        this.cancelButton = (Button) bindings[2];
        this.cancelButton.setTag(null);
        setRootTag(root);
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
            // Bit 0x20 is the full rebind; 0x1, 0x2, 0x4 and 0x8 follow slots 0 to 3, and 0x10
            // marks a new item.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleState((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                // Slot 1 is an ObservableField rather than a LiveData, so it is registered with
                // updateRegistration instead of updateLiveDataRegistration.
                return onChangeEnabledState((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemsState((androidx.lifecycle.MutableLiveData<List<EditOfflineRegionElement>>) object, fieldId);
            case 3 :
                return onChangeModeState((androidx.lifecycle.LiveData<FilterType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibleState(androidx.lifecycle.LiveData<Boolean> VisibleState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledState(ObservableField<Boolean> EnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsState(androidx.lifecycle.MutableLiveData<List<EditOfflineRegionElement>> ItemsState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeState(androidx.lifecycle.LiveData<FilterType> ModeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setItem((ExploreActivity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setItem(ExploreActivity item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock; the higher bits set below change only this local
            // copy, never the stored flags.
            this.dirtyFlags = 0;
        }
        ExploreActivity item = this.item;
        boolean revealHidden = false;
        boolean confirmVisible = false;
        boolean cancelVisible = false;
        boolean itemsStateGetValueNotNull = false;
        boolean itemsStateNotEmpty = false;
        ClickAction confirmAction = null;
        ClickAction cancelAction = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x39 covers a new item, a full rebind, a reveal change and a mode change, since
                // all four can alter the frame's visibility.
                if ((dirtyFlags & 0x39L) != 0) {
                    ListViewViewModel connectivityController = null;
                    if (item != null) {
                        // read item.getConnectivityController()
                        connectivityController = item.getConnectivityController();
                    }
                    LiveData<Boolean> visibleState = null;
                    if (connectivityController != null) {
                        // read item.getConnectivityController().getRevealVisible()
                        visibleState = connectivityController.getRevealVisible();
                    }
                    updateLiveDataRegistration(0, visibleState);

                    // safeUnbox turns null into false, so a missing controller, LiveData or value
                    // counts as not visible and revealHidden becomes true.
                    revealHidden = !ViewDataBinding.safeUnbox(visibleState != null ? visibleState.getValue() : null);
                if((dirtyFlags & 0x39L) != 0) {
                    if(revealHidden) {
                            // 0x200 records the hidden branch and gates the mode read below; 0x100
                            // records the visible branch.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                }


                if ((dirtyFlags & 0x36L) != 0) {
                    OfflineRegionCreateFragment offlineRegionController = null;
                    if (item != null) {
                        // read item.getOfflineRegionController()
                        offlineRegionController = item.getOfflineRegionController();
                    }

                    // The save and reset actions are re-read only on a new item or a full rebind,
                    // not when the editing state or the element list changes.
                    if ((dirtyFlags & 0x30L) != 0 && offlineRegionController != null) {
                        confirmAction = offlineRegionController.getSaveEvent();
                        cancelAction = offlineRegionController.getResetEvent();
                    }

                    if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<Boolean> editingState = null;
                        if (offlineRegionController != null) {
                            editingState = offlineRegionController.getPointEditing();
                        }
                        // updateRegistration attaches a property-change listener to the
                        // ObservableField so a new editing value marks bit 0x2.
                        updateRegistration(1, editingState);
                        // Cancel shows while point editing is on and confirm shows otherwise, so
                        // exactly one of the two is visible; a null field counts as not editing.
                        cancelVisible = ViewDataBinding.safeUnbox(editingState != null ? editingState.get() : null);
                        confirmVisible = !cancelVisible;
                    }

                    if ((dirtyFlags & 0x34L) != 0) {
                        LiveData<List<EditOfflineRegionElement>> itemsState = null;
                        if (offlineRegionController != null) {
                            // read offlineRegionController.getRegionElements()
                            itemsState = offlineRegionController.getRegionElements();
                        }
                        // Registering even a null LiveData drops the list observed for a previous
                        // item.
                        updateLiveDataRegistration(2, itemsState);
                        List<EditOfflineRegionElement> itemsStateGetValue = null;
                        if (itemsState != null) {
                            itemsStateGetValue = itemsState.getValue();
                        }
                        itemsStateGetValueNotNull = itemsStateGetValue != null;
                        if((dirtyFlags & 0x34L) != 0) {
                            if(itemsStateGetValueNotNull) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // For an empty list isEmpty is true, so itemsStateNotEmpty is false; for a
                        // null list the fallback false makes it true, but the null check at the
                        // use sites still keeps the button inactive.
                        itemsStateNotEmpty = !ViewDataBinding.safeUnbox(itemsStateGetValue != null ? itemsStateGetValue.isEmpty() : false);
                    }
                }
        }
        boolean modeStateSelectedMyMaps = false;
        // The filter mode is read and its slot 3 registration refreshed only when the reveal is
        // hidden; while the reveal is visible the frame is hidden regardless of mode, so the read
        // is skipped.
        if ((dirtyFlags & 0x200L) != 0) {
                    ExploreFilterViewModel downloadController = null;
                    if (item != null) {
                        // read item.getDownloadController()
                        downloadController = item.getDownloadController();
                    }
                    LiveData<FilterType> modeState = null;
                    if (downloadController != null) {
                        // read item.getDownloadController().getModeState()
                        modeState = downloadController.getSelectedTypeLiveData();
                    }
                    updateLiveDataRegistration(3, modeState);
                    // A null mode or any value other than MY_MAPS gives false.
                    modeStateSelectedMyMaps = (modeState != null ? modeState.getValue() : null) == FilterType.MY_MAPS;
        }
        Drawable cancelButtonBackground = null;
        if ((dirtyFlags & 0x34L) != 0) {
                // Worked case: a list of two elements gives notNull true and notEmpty true, so the
                // green shape is used; a null list fails the first test and the disabled shape is
                // used.
                boolean cancelButtonActive = itemsStateGetValueNotNull ? itemsStateNotEmpty : false;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (cancelButtonActive) {
                            // 0x80 and 0x40 record the active and inactive branch in the local
                            // flags only.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // AppCompatResources loads the drawable through the cancel button's own context.
                cancelButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(cancelButton.getContext(),
                        cancelButtonActive ? R.drawable.button_round_green_background_shape
                        : R.drawable.button_round_disabled_background_shape);
        }
        // the frame is shown only while the reveal is hidden and the mode is MY_MAPS
        if ((dirtyFlags & 0x39L) == 0 || !revealHidden) {
            modeStateSelectedMyMaps = false;
        }
        if ((dirtyFlags & 0x39L) != 0) {

                    // Visibility is pushed only when one of the 0x39 inputs changed, so the frame
                    // keeps its last state otherwise.
                    ViewVisibilityBindingsKt.setVisibility(this.frame, modeStateSelectedMyMaps);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Fonts are set once per full rebind since they depend on no variable.
            TextViewBindingsKt.setFont(this.confirmButton, R.font.vic_bold);
            TextViewBindingsKt.setFont(this.cancelButton, R.font.vic_bold);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                    ViewVisibilityBindingsKt.setVisibility(this.confirmButton, confirmVisible);
                    ViewVisibilityBindingsKt.setVisibility(this.cancelButton, cancelVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    ClickBindingsKt.setClickAction(this.confirmButton, confirmAction, null);
                    ClickBindingsKt.setClickAction(this.cancelButton, cancelAction, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cancelButton, cancelButtonBackground);
                    // Enabled uses the same two tests as the background, so an empty or null list
                    // gives a disabled button with the disabled shape.
                    this.cancelButton.setEnabled(itemsStateGetValueNotNull && itemsStateNotEmpty);
        }
    }
}
