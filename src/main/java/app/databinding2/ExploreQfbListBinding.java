/*
 * Binds a horizontally scrolling quick-filter strip to state reached through an ExploreActivity
 * adapter. The filtered item list and the selected filter type fill the inner
 * BindableLinearLayout. The scroll view's visibility comes from the offline-region create mode,
 * the advanced-filter active flag and the accessibility flag. Setters and observer callbacks only
 * OR bits into dirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits, resolves each source again from the adapter, re-registers the five observer slots and
 * pushes the values into the views. Bits 0x1 to 0x10 mark slots 0 to 4, 0x20 the owner, 0x40 the
 * adapter and 0x80 a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.explore.filter.AccessibilityViewModel;
import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.HuntingFilterViewModel;
import app.explore.filter.OfflineRegionCreateFragment;
import app.explore.host.ExploreActivity;
import app.map.filter.FilterType;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.explore.binding.ViewBindingsKt;

import obdelio.list.BindableLinearLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class ExploreQfbListBinding extends HorizontalScrollBinding {

    /**
     * Both tables handed to mapBindings are null: there are no included layouts and no extra views
     * looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Receives the quick-filter items and the category description; the scroll view that wraps it
     * is the inherited scrollView field.
     */
    @NonNull
    private final BindableLinearLayout list;
    /**
     * Every read and write of this bit set happens inside synchronized(this). The -1 initial value
     * is replaced with 0x80 by the invalidateAll call in the constructor.
     */
    private long dirtyFlags = -1;

    public ExploreQfbListBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Two views are mapped: index 0 is the HorizontalScrollView and index 1 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ExploreQfbListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots the base class allocates, matching slot ids 0 to 4
        // used by onFieldChange and executeBindings.
        super(bindingComponent, root, 5, (HorizontalScrollView) bindings[0]);
        this.list = (BindableLinearLayout) bindings[1];
        // Binding tags are cleared once the views are captured, and setRootTag then links the root
        // view back to this binding.
        this.list.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass evaluates every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 is part of every mask tested against the
            // incoming bits, so this single bit forces all of them.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 16 and 42 select the owner and the adapter; any other id returns false, telling the
        // caller that the variable does not belong to this layout.
        boolean variableSet = true;
        if (16 == variableId) {
            setOwner((LifecycleOwner) variable);
        }
        else if (42 == variableId) {
            setAdapter((ExploreActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOwner(@Nullable LifecycleOwner owner) {
        this.mOwner = owner;
        synchronized(this) {
            // 0x20 appears only in the list masks 0xea and 0xe2, because the owner is used only by
            // the setItems call.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ExploreActivity ExploreActivity) {
        this.mAdapter = ExploreActivity;
        synchronized(this) {
            // 0x40 is in every mask, since every source is reached through the adapter; a new
            // adapter re-resolves all five observed values.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAvailability((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.lifecycle.LiveData<java.util.List<QuickFilterItem>>) object, fieldId);
            case 2 :
                return onChangeExpanded((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSummary((androidx.lifecycle.LiveData<FilterType>) object, fieldId);
            case 4 :
                // Slot 4 holds the accessibility-enabled LiveData registered in executeBindings.
                return onChangeLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvailability(androidx.lifecycle.MutableLiveData<Boolean> Availability, int fieldId) {
        // Field id 0 means that the whole observed object changed; any other property id is
        // ignored and returns false, so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Only the bit is set here; the value is read later, in executeBindings.
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData<List<QuickFilterItem>> Items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeExpanded(ObservableField<Boolean> Expanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeSummary(androidx.lifecycle.LiveData<FilterType> Summary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LifecycleOwner lifecycleOwner = mOwner;
        ExploreActivity exploreActivity = mAdapter;
        boolean showWhenNotCreatingOffline = true;
        FilterType summaryGetValue;
        boolean exploreQfbListShowExploreQfbList;
        List<QuickFilterItem> itemsGetValue;

        // 0xff covers every incoming bit; the derived bits 0x100 to 0x800 are added only further
        // down.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xd5 is invalidation, adapter and slots 4, 2 and 0, which covers every input to the
            // scroll view's visibility.
            long offlineModeDirty = dirtyFlags & 0xd5L;
            if (offlineModeDirty != 0) {
                OfflineRegionCreateFragment exploreActivityOfflineRegionController;
                if (exploreActivity != null) {
                    exploreActivityOfflineRegionController = exploreActivity.getOfflineRegionController();
                } else {
                    exploreActivityOfflineRegionController = null;
                }
                ObservableField<Boolean> expanded;
                if (exploreActivityOfflineRegionController != null) {
                    expanded = exploreActivityOfflineRegionController.getCreateOfflineMode();
                } else {
                    expanded = null;
                }
                // Registering slot 2 again on each pass moves the observer to whatever
                // ObservableField the current controller exposes, or drops it when the chain
                // resolves to null.
                updateRegistration(2, expanded);
                // safeUnbox turns null into false, so a missing controller or an unset field
                // counts as not creating, which leaves the list eligible to show.
                exploreQfbListShowExploreQfbList = !ViewDataBinding.safeUnbox(expanded != null ? expanded.get() : null);
                if (offlineModeDirty != 0) {
                    // Records the outcome as derived bit 0x200 (eligible) or 0x100 (hidden), so
                    // the later steps branch on bits.
                    if (exploreQfbListShowExploreQfbList) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                exploreQfbListShowExploreQfbList = false;
            }
            // 0xea is invalidation, adapter, owner and slots 3 and 1: the list contents and its
            // description.
            if ((dirtyFlags & 0xeaL) != 0) {
                ExploreFilterViewModel exploreActivityDownloadController;
                if (exploreActivity != null) {
                    exploreActivityDownloadController = exploreActivity.getDownloadController();
                } else {
                    exploreActivityDownloadController = null;
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    LiveData<List<QuickFilterItem>> items;
                    if (exploreActivityDownloadController != null) {
                        items = exploreActivityDownloadController.getFilteredItemsLiveData();
                    } else {
                        items = null;
                    }
                    updateLiveDataRegistration(1, items);
                    if (items != null) {
                        itemsGetValue = items.getValue();
                    } else {
                        itemsGetValue = null;
                    }
                } else {
                    itemsGetValue = null;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    LiveData<FilterType> summary;
                    if (exploreActivityDownloadController != null) {
                        summary = exploreActivityDownloadController.getSelectedTypeLiveData();
                    } else {
                        summary = null;
                    }
                    updateLiveDataRegistration(3, summary);
                    if (summary != null) {
                        summaryGetValue = summary.getValue();
                    } else {
                        summaryGetValue = null;
                    }
                } else {
                    summaryGetValue = null;
                }
            } else {
                summaryGetValue = null;
                itemsGetValue = null;
            }
        } else {
            exploreQfbListShowExploreQfbList = false;
            summaryGetValue = null;
            itemsGetValue = null;
        }
        // Availability is read only while the list is eligible (0x200); while offline create mode
        // is on, slot 0 is not re-registered in this pass.
        long availabilityDirty = dirtyFlags & 0x200L;
        boolean availabilityOff;
        if (availabilityDirty != 0) {
            HuntingFilterViewModel exploreActivityAdvancedFiltersController;
            if (exploreActivity != null) {
                exploreActivityAdvancedFiltersController = exploreActivity.getAdvancedFiltersController();
            } else {
                exploreActivityAdvancedFiltersController = null;
            }
            LiveData<Boolean> availability;
            if (exploreActivityAdvancedFiltersController != null) {
                availability = exploreActivityAdvancedFiltersController.getFilterActive();
            } else {
                availability = null;
            }
            updateLiveDataRegistration(0, availability);
            // Inverted: availabilityOff is true when getFilterActive holds false or null.
            availabilityOff = !ViewDataBinding.safeUnbox(availability != null ? availability.getValue() : null);
            if (availabilityDirty != 0) {
                if (availabilityOff) {
                    // 0x800 marks the filters inactive and 0x400 active; only 0x400 leads to
                    // reading accessibility.
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            availabilityOff = false;
        }
        boolean accessibilityOff;
        // Accessibility matters only when the filters are active, so its LiveData is fetched and
        // registered in slot 4 only in that case.
        if ((dirtyFlags & 0x400L) != 0) {
            AccessibilityViewModel exploreActivityAccessibilityController;
            if (exploreActivity != null) {
                exploreActivityAccessibilityController = exploreActivity.getAccessibilityController();
            } else {
                exploreActivityAccessibilityController = null;
            }
            LiveData<Boolean> accessibilityEnabled;
            if (exploreActivityAccessibilityController != null) {
                accessibilityEnabled = exploreActivityAccessibilityController.getAccessibilityEnabled();
            } else {
                accessibilityEnabled = null;
            }
            updateLiveDataRegistration(4, accessibilityEnabled);
            accessibilityOff = !ViewDataBinding.safeUnbox(accessibilityEnabled != null ? accessibilityEnabled.getValue() : null);
        } else {
            accessibilityOff = false;
        }
        // Worked case: with the list eligible, the filters active and accessibility enabled, both
        // "off" values are false and the result becomes false. With accessibility disabled it
        // becomes true, and with the filters inactive it keeps its initial true.
        if ((dirtyFlags & 0x200L) != 0) {
            if (!availabilityOff) {
                showWhenNotCreatingOffline = accessibilityOff;
            }
        } else {
            showWhenNotCreatingOffline = false;
        }
        // Shown while no offline region is being created, unless availability and accessibility are both on.
        long visibilityDirty = dirtyFlags & 0xd5L;
        // && binds before ?:, so the list shows only when a visibility input is dirty, create mode
        // is off and the previous step allowed it.
        boolean showList = visibilityDirty != 0 && exploreQfbListShowExploreQfbList ? showWhenNotCreatingOffline : false;
        if ((dirtyFlags & 0xc8L) != 0) {
            // The description comes from the selected FilterType, which is null when the
            // controller chain does not resolve.
            ViewBindingsKt.setCategoryListDescription(this.list, summaryGetValue);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // Items inflate explore_qfb_item with the adapter activity and the lifecycle owner
            // passed along, which is why an owner change (0x20) also reruns this call.
            obdelio.list.BindableLinearLayoutKt.setItems(this.list, itemsGetValue, R.layout.explore_qfb_item, exploreActivity, null, null, lifecycleOwner, null);
        }
        if (visibilityDirty != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.scrollView, showList);
        }
    }
}
