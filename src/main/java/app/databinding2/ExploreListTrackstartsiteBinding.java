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
import app.explore.filter.ExploreViewModel;
import app.explore.filter.HuntingFilterViewModel;
import app.explore.filter.ListViewViewModel;
import app.map.filter.FilterType;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.TrackStartSiteItem;
import au.gov.belleren.ffm.mte.android.R;

import obdelio.list.PageableRecyclerViewLayout;
import obdelio.list.PageableRecyclerViewLayoutKt;

/**
 * The list view's track start sites: the paged sites of the visible area (footer.visibleSites),
 * each row inflated from explore_list_trackstartsite_item, and the included loading placeholders.
 * Shown for every quick filter but hunting areas. Dirty bits: 0x1 selected type, 0x2 visible
 * sites, 0x4 reveal state (the three observed LiveData), 0x8 footer, 0x10 extra, 0x20 info,
 * 0x40 summary, 0x80 header, 0x100 item, 0x200 full rebind.
 */
public class ExploreListTrackstartsiteBinding extends DetailBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at 0, the list at 1 and the loading include inside the root at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"explore_list_trackstartsite_loading"}, new int[]{2},
                new int[]{R.layout.explore_list_trackstartsite_loading});
        sViewsWithIds = null;
    }

    // views
    private final FrameLayout rootLayout;
    private final PageableRecyclerViewLayout siteList;
    private final ExploreListTrackStartSiteBinding loadingInclude;

    private long dirtyFlags = -1L;

    public ExploreListTrackstartsiteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExploreListTrackstartsiteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData, local ids 0 to 2.
        super(bindingComponent, root, 3);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.siteList = (PageableRecyclerViewLayout) bindings[1];
        this.siteList.setTag(null);
        this.loadingInclude = (ExploreListTrackStartSiteBinding) bindings[2];
        setContainedBinding(this.loadingInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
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
        return loadingInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The same ids as the explore list that includes this layout.
        boolean variableSet = true;
        if (18 == variableId) {
            setDataContainer((ExploreViewModel) variable);
        } else if (7 == variableId) {
            setDataObject(variable);
        } else if (25 == variableId) {
            setInfographic((ExploreFilterViewModel) variable);
        } else if (4 == variableId) {
            setFilter((HuntingFilterViewModel) variable);
        } else if (19 == variableId) {
            setBreadcrumb((ListViewViewModel) variable);
        } else if (1 == variableId) {
            setCardModel((AccessibilityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDataContainer(ExploreViewModel footer) {
        this.mFooter = footer;
        markDirty(0x8L, 18);
    }

    @Override
    public void setDataObject(Object extra) {
        this.mExtra = extra;
        markDirty(0x10L, 7);
    }

    @Override
    public void setInfographic(ExploreFilterViewModel info) {
        this.mInfo = info;
        markDirty(0x20L, 25);
    }

    @Override
    public void setFilter(HuntingFilterViewModel summary) {
        this.mSummary = summary;
        markDirty(0x40L, 4);
    }

    @Override
    public void setBreadcrumb(ListViewViewModel header) {
        this.mHeader = header;
        markDirty(0x80L, 19);
    }

    @Override
    public void setCardModel(AccessibilityViewModel item) {
        this.mItem = item;
        markDirty(0x100L, 1);
    }

    /** The field is written before its bit is set, so the pass that sees the bit sees the value. */
    private void markDirty(long flag, int variableId) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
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
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExploreViewModel footer = this.mFooter;
        Object extra = this.mExtra;
        ExploreFilterViewModel info = this.mInfo;
        HuntingFilterViewModel summary = this.mSummary;
        ListViewViewModel header = this.mHeader;
        boolean listVisible = false;
        PagedList<TrackStartSiteItem> visibleSites = null;
        ClickAction revealHandler = null;
        Boolean revealVisible = null;

        // Read from info.selectedTypeLiveData: the sites are listed for every type but hunting
        // areas. A null type (nothing picked yet) lists them too.
        if ((dirtyFlags & 0x221L) != 0) {
            LiveData<FilterType> selectedType = info != null ? info.getSelectedTypeLiveData() : null;
            updateLiveDataRegistration(0, selectedType);
            listVisible = (selectedType != null ? selectedType.getValue() : null) != FilterType.HUNTING_AREA;
        }
        if ((dirtyFlags & 0x21aL) != 0) {
            LiveData<PagedList<TrackStartSiteItem>> sites = footer != null ? footer.getVisibleSites() : null;
            updateLiveDataRegistration(1, sites);
            visibleSites = sites != null ? sites.getValue() : null;
        }
        if ((dirtyFlags & 0x284L) != 0) {
            LiveData<Boolean> reveal = header != null ? header.getRevealVisible() : null;
            updateLiveDataRegistration(2, reveal);
            revealVisible = reveal != null ? reveal.getValue() : null;
            revealHandler = header != null ? header.getRevealHandler() : null;
        }

        if ((dirtyFlags & 0x221L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.rootLayout, listVisible);
        }
        // Each row gets the site item (13) and the footer model (42) from TrackStartSiteItem.bind;
        // the extra, the image component, inflates the rows.
        if ((dirtyFlags & 0x21aL) != 0) {
            PageableRecyclerViewLayoutKt.setItems(this.siteList, visibleSites,
                    R.layout.explore_list_trackstartsite_item, footer, extra, null, null, null);
        }
        if ((dirtyFlags & 0x284L) != 0 && revealHandler != null) {
            ListViewBindings.bindFlingListener(this.siteList, revealHandler, revealVisible);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.loadingInclude.setListModel(footer);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.loadingInclude.setDetailModel(info);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.loadingInclude.setItemModel(summary);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.loadingInclude.setHeaderModel(header);
        }
        executeBindingsOn(loadingInclude);
    }
}
