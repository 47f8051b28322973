/*
 * Concrete binding for one row of the offline management list: an icon drawn as a checkbox, a
 * title, a status text and a progress bar inside a clickable container. Two variables, the row
 * model and the managing fragment, arrive through typed setters or setVariable. Two
 * ObservableBoolean values read from them are registered as local fields 0 and 1, so their changes
 * also mark dirty bits. Each setter or observable change ORs one bit into mDirtyFlags and requests
 * a rebind. executeBindings then snapshots the bits and refreshes only the views whose inputs
 * changed.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.items.OfflineManageItem;
import au.gov.belleren.ffm.mte.android.R;

import app.click.ClickAction;
import app.click.ClickBindingsKt;

public class OfflineManageItemBinding2 extends OfflineManageItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The status frame is found by id and stored at index 5; the other five mapped views are
        // located by their layout tags.
        sViewsWithIds.put(R.id.offline_status, 5);
    }
    // views
    private final TextView titleView;
    private final ProgressBar progressBar;
    private final TextView statusView;
    private final RelativeLayout containerLayout;

    public OfflineManageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OfflineManageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 holds the fragment's selection mode, and slot 1
        // holds the ObservableBoolean returned by the row model's getLoading.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.icon.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        setRootTag(root);
        // Starts with only the invalidateAll bit, so the first pass binds every view, including
        // the fonts that are applied only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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

    // 13 and 42 are the generated binding variable ids
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((OfflineManageItem) variable);
        }
        else if (42 == variableId) {
            setItem((OfflineManageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OfflineManageItem ViewModel) {
        // Sets 0x4, the row-model bit. A new row model re-reads the title, status, loading state,
        // checkbox drawable and click payload.
        offlineItem = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setItem(OfflineManageFragment Item) {
        // Sets 0x8, so the next pass re-reads the click events and the selection mode, and moves
        // the slot 0 registration to the new fragment's observable.
        offlineManager = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; the updateRegistration(0, …) and updateRegistration(1,
        // …) calls in executeBindings decide which observable sits in which slot.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUnreadFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedFlag(androidx.databinding.ObservableBoolean SelectedFlag, int fieldId) {
        // fieldId 0 is data binding's id for a change to the whole value, which is how
        // ObservableBoolean.set reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnreadFlag(androidx.databinding.ObservableBoolean UnreadFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a setter or observable during this
            // pass stay in mDirtyFlags and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        ObservableBoolean viewModelUnreadFlag = null;
        String viewModelStatusText = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoading = false;
        Drawable viewModelUnreadFlagIcCheckboxCheckedViewModelUnreadFlagIcCheckboxViewIconContextDrawableIcCheckboxIcCheckboxChecked = null;
        ClickAction itemItemClickEvents = null;
        ObservableBoolean itemSelectionMode = null;
        OfflineManageItem viewModel = offlineItem;
        boolean viewModelUnreadFlagGet = false;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        OfflineManageFragment item = offlineManager;
        boolean itemSelectionModeGet = false;

        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x16 means the row model, its loading observable or invalidateAll changed. The
            // observable is fetched again, re-registered, and the checkbox drawable recomputed.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadFlag
                        viewModelUnreadFlag = viewModel.getLoading();
                    }
                    // Registering the current observable, or null when the row model is null,
                    // keeps slot 1 listening only to the row model now in use.
                    updateRegistration(1, viewModelUnreadFlag);


                    if (viewModelUnreadFlag != null) {
                        // read viewModel.unreadFlag.get()
                        viewModelUnreadFlagGet = viewModelUnreadFlag.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelUnreadFlagGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Example: getLoading().get() true gives ic_checkbox_checked; false, or a null row
                // model, gives ic_checkbox.
                viewModelUnreadFlagIcCheckboxCheckedViewModelUnreadFlagIcCheckboxViewIconContextDrawableIcCheckboxIcCheckboxChecked = AppCompatResources.getDrawable(this.icon.getContext(), viewModelUnreadFlagGet ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox);
            }
            // 0x14 covers only the row model or invalidateAll. These values come from plain
            // getters, not observables, so they refresh only when the row model is set again.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getFeatureCountText();
                        // read viewModel.title
                        viewModelTitle = viewModel.getName();
                        // read viewModel.loading
                        viewModelLoading = !viewModel.getSelectable();
                    }
                // viewModelLoading is the negation of getSelectable. A non-selectable row shows
                // the progress bar (VISIBLE) and hides the status (INVISIBLE, keeping its space).
                // A selectable row gets progress GONE and status VISIBLE.
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loading ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingViewINVISIBLEViewVISIBLE = ((viewModelLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The click payload is the row model, so a change to either variable rebinds the click
            // handlers.
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (item != null) {
                        // read item.itemClickEvents
                        itemItemClickEvents = item.getItemClickEvents();
                    }
            }
            // 0x19 means the fragment or its selection-mode observable changed; a row-model change
            // alone skips this.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (item != null) {
                        // read item.selectionMode
                        itemSelectionMode = item.getSelectionMode();
                    }
                    // Moves slot 0 to the new fragment's selection-mode observable, or clears it
                    // when the fragment is null, so a later set() on it marks 0x1.
                    updateRegistration(0, itemSelectionMode);


                    if (itemSelectionMode != null) {
                        // read item.selectionMode.get()
                        itemSelectionModeGet = itemSelectionMode.get();
                    }
            }
        }
        // Example: the selection-mode observable flips, setting 0x1. Only this visibility update
        // runs, since 0x1 is outside 0x16, 0x1c, 0x10 and 0x14; with a null fragment the icon gets
        // false.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.icon, itemSelectionModeGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapter.setBackground(this.icon, viewModelUnreadFlagIcCheckboxCheckedViewModelUnreadFlagIcCheckboxViewIconContextDrawableIcCheckboxIcCheckboxChecked);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Click and long click both receive the fragment's item click events with the row
            // model as payload; a null fragment passes null events.
            ClickBindingsKt.setClickAction(this.containerLayout, itemItemClickEvents, viewModel);
            ClickBindingsKt.setClickLongAction(this.containerLayout, itemItemClickEvents, viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Fonts depend on no variable, so they are applied only when invalidateAll's bit is
            // set: at first bind and after any invalidateAll.
            TextViewBindingsKt.setFont(this.titleView, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.statusView, R.font.vic_medium);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null row model pushes null title and status text and shows the status with the
            // progress bar gone, since loading defaults to false.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.statusView, viewModelStatusText);
            this.statusView.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selectionMode
        flag 1 (0x2L): viewModel.unreadFlag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.loading false
        flag 6 (0x40L): viewModel.loading true
        flag 7 (0x80L): viewModel.unreadFlag false
        flag 8 (0x100L): viewModel.unreadFlag true
        flag 9 (0x200L): viewModel.loading false
        flag 10 (0x400L): viewModel.loading true
    flag mapping end*/
}
