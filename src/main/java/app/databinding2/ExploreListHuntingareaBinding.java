/*
 * Shows the hunting area list: a frame that is visible only while the selected filter type is
 * HUNTING_AREA, a paged list of area rows, and an included loading layout that gets the same four
 * models. Each setter stores a model in an inherited field, sets its bit and asks for a rebind.
 * The three LiveData read during a pass are observed under local ids 0 to 2, and their changes
 * come back through onFieldChange as bits 0x1 to 0x4. executeBindings takes and clears the bits,
 * re-reads only the sources whose masks match, then updates visibility, items and the fling
 * listener, forwards the models to the include and runs the include's pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.click.ClickAction;
import app.explore.binding.ListViewBindings;
import app.explore.filter.AccessibilityViewModel;
import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.ExploreListViewModel;
import app.explore.filter.HuntingFilterViewModel;
import app.explore.filter.ListViewViewModel;
import app.map.filter.FilterType;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.HuntingAreaItem;
import au.gov.belleren.ffm.mte.android.R;

import obdelio.list.PageableRecyclerViewLayout;
import obdelio.list.PageableRecyclerViewLayoutKt;

/**
 * The list view's hunting areas: the paged areas of the visible region
 * (filterModel.visibleAreasResult), each row inflated from explore_list_huntingarea_item, and the
 * included loading placeholders. Shown only for the hunting area quick filter. Dirty bits: 0x1
 * selected type, 0x2 visible areas, 0x4 reveal state (the three observed LiveData), 0x8 header,
 * 0x10 footer, 0x20 detail, 0x40 list, 0x80 filter model, 0x100 full rebind.
 */
public class ExploreListHuntingareaBinding extends FeatureFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at 0, the list at 1 and the loading include inside the root at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"explore_list_huntingarea_loading"}, new int[]{2},
                new int[]{R.layout.explore_list_huntingarea_loading});
        // No views are found by id; every view used here is reached through its binding tag.
        sViewsWithIds = null;
    }

    // views
    private final FrameLayout rootLayout;
    /**
     * The paged list of hunting areas; setItems below gives it rows and the fling listener.
     */
    private final PageableRecyclerViewLayout areaList;
    /**
     * Its variables are set from this binding's models, and its pass is run at the end of
     * executeBindings.
     */
    private final HuntingAreaListBinding loadingInclude;

    /**
     * All bits set at first; the constructor's invalidateAll overwrites this with just 0x100.
     */
    private long dirtyFlags = -1L;

    public ExploreListHuntingareaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root frame, the list, and the loading include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExploreListHuntingareaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData, local ids 0 to 2.
        super(bindingComponent, root, 3);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.areaList = (PageableRecyclerViewLayout) bindings[1];
        this.areaList.setTag(null);
        this.loadingInclude = (HuntingAreaListBinding) bindings[2];
        // Makes this binding the parent of the include, so the include's bindings are driven from
        // this binding.
        setContainedBinding(this.loadingInclude);
        setRootTag(root);
        // Queues the first pass, which runs every block because each mask below contains 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x100 is part of every mask in
            // executeBindings.
            dirtyFlags = 0x100L;
        }
        // The include is invalidated too, so its pass after this one rebinds all of its views.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding, even when no bit of its
        // own is set.
        return loadingInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The same ids as the explore list that includes this layout.
        boolean variableSet = true;
        // The cast fails with ClassCastException if a wrong type is passed for a known id; an
        // unknown id returns false and changes nothing.
        if (25 == variableId) {
            setInfographic((ExploreFilterViewModel) variable);
        } else if (1 == variableId) {
            setCardModel((AccessibilityViewModel) variable);
        } else if (19 == variableId) {
            setBreadcrumb((ListViewViewModel) variable);
        } else if (4 == variableId) {
            setFilter((HuntingFilterViewModel) variable);
        } else if (17 == variableId) {
            setListViewModel((ExploreListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData are observed for the same lifecycle.
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setInfographic(ExploreFilterViewModel headerModel) {
        this.headerModel = headerModel;
        // Bit 0x8 re-reads the selected type, moves the root visibility and resets the include's
        // footer model.
        markDirty(0x8L, 25);
    }

    @Override
    public void setCardModel(AccessibilityViewModel footerModel) {
        this.footerModel = footerModel;
        markDirty(0x10L, 1);
    }

    @Override
    public void setBreadcrumb(ListViewViewModel detailModel) {
        this.detailModel = detailModel;
        markDirty(0x20L, 19);
    }

    @Override
    public void setFilter(HuntingFilterViewModel listModel) {
        this.listModel = listModel;
        // Bit 0x40 only reaches the include through setCategoryViewModel; nothing else here reads
        // listModel.
        markDirty(0x40L, 4);
    }

    @Override
    public void setListViewModel(ExploreListViewModel filterModel) {
        this.filterModel = filterModel;
        // Bit 0x80 re-reads the visible areas and gives the include its list model.
        markDirty(0x80L, 17);
    }

    /** The field is written before its bit is set, so the pass that sees the bit sees the value. */
    private void markDirty(long flag, int variableId) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        // Fires the change for the variable id before the rebind, so observers of this binding
        // learn of the new model.
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 2^n; only field id 0 (a new value) counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // For example, a new value from the reveal LiveData, local id 2, sets 1 << 2 = 0x4,
            // and only the fling block runs.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing under the lock keeps a bit set during the pass for the next pass
            // instead of losing it.
            this.dirtyFlags = 0;
        }
        ExploreFilterViewModel headerModel = this.headerModel;
        ListViewViewModel detailModel = this.detailModel;
        HuntingFilterViewModel listModel = this.listModel;
        ExploreListViewModel filterModel = this.filterModel;
        // These defaults are used only inside blocks whose mask matches that of the block that
        // sets them, so a stale default is never applied.
        boolean listVisible = false;
        PagedList<HuntingAreaItem> visibleAreas = null;
        ClickAction revealHandler = null;
        Boolean revealVisible = null;

        // Read from headerModel.selectedTypeLiveData: the areas are listed only for the hunting
        // area type.
        if ((dirtyFlags & 0x109L) != 0) {
            // 0x109 is the type bit 0x1, the header bit 0x8 and the full bit 0x100; a new header
            // model or a new type value both lead here.
            LiveData<FilterType> selectedType = headerModel != null ? headerModel.getSelectedTypeLiveData() : null;
            // Registering under local id 0 also drops the old LiveData when the header changes or
            // becomes null.
            updateLiveDataRegistration(0, selectedType);
            // A null header, null LiveData or null value compares unequal to HUNTING_AREA, so the
            // list is hidden.
            listVisible = (selectedType != null ? selectedType.getValue() : null) == FilterType.HUNTING_AREA;
        }
        // 0x182 is the areas bit 0x2, the filter model bit 0x80 and the full bit; a null filter
        // model leaves visibleAreas null.
        if ((dirtyFlags & 0x182L) != 0) {
            LiveData<PagedList<HuntingAreaItem>> areas = filterModel != null ? filterModel.getVisibleAreasResult() : null;
            updateLiveDataRegistration(1, areas);
            visibleAreas = areas != null ? areas.getValue() : null;
        }
        // 0x124 is the reveal bit 0x4, the detail bit 0x20 and the full bit; the handler is read
        // only here, so it is refreshed with the reveal state.
        if ((dirtyFlags & 0x124L) != 0) {
            LiveData<Boolean> reveal = detailModel != null ? detailModel.getRevealVisible() : null;
            updateLiveDataRegistration(2, reveal);
            revealVisible = reveal != null ? reveal.getValue() : null;
            revealHandler = detailModel != null ? detailModel.getRevealHandler() : null;
        }

        if ((dirtyFlags & 0x109L) != 0) {
            // Runs under the same mask as the read above, so listVisible is always the value just
            // computed.
            ViewVisibilityBindingsKt.setVisibility(this.rootLayout, listVisible);
        }
        // Each row gets the area item (13) and the list model (42) from HuntingAreaItem.bind.
        if ((dirtyFlags & 0x182L) != 0) {
            // A null page list is passed as is when there is no filter model or no page yet;
            // filterModel goes along as the row model.
            PageableRecyclerViewLayoutKt.setItems(this.areaList, visibleAreas,
                    R.layout.explore_list_huntingarea_item, filterModel, null, null, null, null);
        }
        // bindFlingListener is not called at all while the detail model or its handler is null.
        if ((dirtyFlags & 0x124L) != 0 && revealHandler != null) {
            ListViewBindings.bindFlingListener(this.areaList, revealHandler, revealVisible);
        }
        // Each include variable is forwarded only when its own model bit or the full bit is set:
        // header to setFooterViewModel here, then detail, list and filter models below.
        if ((dirtyFlags & 0x108L) != 0) {
            this.loadingInclude.setFooterViewModel(headerModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.loadingInclude.setHeaderViewModel(detailModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.loadingInclude.setCategoryViewModel(listModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.loadingInclude.setListViewModel(filterModel);
        }
        // Runs the include's pass after its variables are set, so it binds the values given in
        // this pass.
        executeBindingsOn(loadingInclude);
    }
}
