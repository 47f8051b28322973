/*
 * Drives the visibility of a root layout, which holds seven copies of one included loading layout.
 * The inputs are six LiveData values read from four view models. Each view-model setter, and each
 * LiveData change reported through onFieldChange, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then re-evaluates the visibility expression and registers each LiveData it reads
 * in a numbered slot. The root is visible only when revealEnabled is true and at least one of
 * these holds: no visible-sites value, map busy, detail loading, item loading, or no toolbar text.
 * Invalidation, pending checks, the lifecycle owner and execution are also passed to the seven
 * included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.ExploreViewModel;
import app.explore.filter.HuntingFilterViewModel;
import app.explore.filter.ListViewViewModel;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.TrackStartSiteItem;
import au.gov.belleren.ffm.mte.android.R;

public class ExploreListTrackStartSiteBinding extends FeatureDetailBinding {

    // views
    private final PreviewFeatureBaseBinding loadingItemFive;
    private final PreviewFeatureBaseBinding loadingItemFour;
    private final PreviewFeatureBaseBinding loadingItemOne;
    private final PreviewFeatureBaseBinding loadingItemSeven;
    private final PreviewFeatureBaseBinding loadingItemSix;
    private final PreviewFeatureBaseBinding loadingItemThree;
    private final PreviewFeatureBaseBinding loadingItemTwo;
    private final LinearLayout rootLayout;

    // include ids
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight binding slots. The root is at 0, and seven instances of the same loading
        // layout are included into it at slots 1 to 7. mapBindings returns those seven as child
        // bindings rather than as views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"explore_list_trackstartsite_item_loading",
                "explore_list_trackstartsite_item_loading", "explore_list_trackstartsite_item_loading",
                "explore_list_trackstartsite_item_loading", "explore_list_trackstartsite_item_loading",
                "explore_list_trackstartsite_item_loading", "explore_list_trackstartsite_item_loading"},
                new int[]{1, 2, 3, 4, 5, 6, 7},
                new int[]{R.layout.explore_list_trackstartsite_item_loading,
                        R.layout.explore_list_trackstartsite_item_loading,
                        R.layout.explore_list_trackstartsite_item_loading,
                        R.layout.explore_list_trackstartsite_item_loading,
                        R.layout.explore_list_trackstartsite_item_loading,
                        R.layout.explore_list_trackstartsite_item_loading,
                        R.layout.explore_list_trackstartsite_item_loading});
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x20 follow LiveData slots 0 to 5: toolbarText, revealEnabled, visibleSites,
     * mapBusy, item loading and detail loading. Bits 0x40 to 0x200 are the listModel, detailModel,
     * itemModel and headerModel variables, and 0x400 is a full rebind. Bits from 0x800 up are
     * branch bits, set only during executeBindings.
     */
    private long dirtyFlags = -1;

    public ExploreListTrackStartSiteBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExploreListTrackStartSiteBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The six observable slots match the registration ids 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6
        );

        loadingItemOne = (PreviewFeatureBaseBinding) bindings[1];
        // Marks each included binding as contained by this one, so its rebind requests are routed
        // through this parent.
        setContainedBinding(loadingItemOne);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        loadingItemTwo = (PreviewFeatureBaseBinding) bindings[2];
        setContainedBinding(loadingItemTwo);

        loadingItemThree = (PreviewFeatureBaseBinding) bindings[3];
        setContainedBinding(loadingItemThree);

        loadingItemFour = (PreviewFeatureBaseBinding) bindings[4];
        setContainedBinding(loadingItemFour);

        loadingItemFive = (PreviewFeatureBaseBinding) bindings[5];
        setContainedBinding(loadingItemFive);

        loadingItemSix = (PreviewFeatureBaseBinding) bindings[6];
        setContainedBinding(loadingItemSix);

        loadingItemSeven = (PreviewFeatureBaseBinding) bindings[7];
        setContainedBinding(loadingItemSeven);

        setRootTag(root);

        invalidateAll();

    }

    /**
     * Returns true if this binding or any of the included bindings still has bindings to execute.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // This binding's own flags are checked first. After that, the first child with pending
        // work makes the answer true. False needs all seven children idle.
        if (loadingItemOne.hasPendingBindings()) {
            return true;
        }

        if (loadingItemTwo.hasPendingBindings()) {
            return true;
        }

        if (loadingItemThree.hasPendingBindings()) {
            return true;
        }

        if (loadingItemFour.hasPendingBindings()) {
            return true;
        }

        if (loadingItemFive.hasPendingBindings()) {
            return true;
        }

        if (loadingItemSix.hasPendingBindings()) {
            return true;
        }

        if (loadingItemSeven.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Invalidates all binding expressions, including those of the included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone is enough because the visibility block tests mask 0x7ff, which includes
            // it. The children keep their own flags, so each one is invalidated separately.
            dirtyFlags = 0x400L;
        }

        loadingItemOne.invalidateAll();
        loadingItemTwo.invalidateAll();
        loadingItemThree.invalidateAll();
        loadingItemFour.invalidateAll();
        loadingItemFive.invalidateAll();
        loadingItemSix.invalidateAll();
        loadingItemSeven.invalidateAll();
        requestRebind();
    }

    /*
     * Notifies that a value has changed.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 toolbarText, 1
        // revealEnabled, 2 visibleSites, 3 mapBusy, 4 item loading, 5 detail loading. Each handler
        // sets bit 1 << slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeEmptyFlag((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSitesData((LiveData) object, fieldId);
            case 3:
                return onChangeSiteFlag((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeTrackStartFlag((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingFlag(final LiveData<Boolean> LiveData, final int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true, which makes the base class request
        // a rebind. Any other id is ignored and returns false. The five handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrackStartFlag(final MutableLiveData<Boolean> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSiteFlag(final MutableLiveData<Boolean> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSitesData(final LiveData<androidx.paging.PagedList<TrackStartSiteItem>> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyFlag(final MutableLiveData<Boolean> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(final LiveData<String> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe through the lifecycle owner, so each child receives the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        loadingItemOne.setLifecycleOwner(lifecycleOwner);
        loadingItemTwo.setLifecycleOwner(lifecycleOwner);
        loadingItemThree.setLifecycleOwner(lifecycleOwner);
        loadingItemFour.setLifecycleOwner(lifecycleOwner);
        loadingItemFive.setLifecycleOwner(lifecycleOwner);
        loadingItemSix.setLifecycleOwner(lifecycleOwner);
        loadingItemSeven.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Ids 18, 25, 4 and 19 select listModel, detailModel, itemModel and headerModel. Any other
        // id returns false, and a value of the wrong type fails the cast.
        if (18 == variableId) {

            setListModel((ExploreViewModel) variable);
        } else if (25 == variableId) {

            setDetailModel((ExploreFilterViewModel) variable);
        } else if (4 == variableId) {

            setItemModel((HuntingFilterViewModel) variable);
        } else if (19 == variableId) {

            setHeaderModel((ListViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailModel(final ExploreFilterViewModel detailModel) {
        this.detailModel = detailModel;
        // The bit is set under the lock shared with executeBindings. After that,
        // notifyPropertyChanged reports the variable id and a rebind is requested. The other three
        // setters work the same way.
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);

        super.requestRebind();
    }

    @Override
    public void setItemModel(final HuntingFilterViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);

        super.requestRebind();
    }

    @Override
    public void setListModel(final ExploreViewModel listModel) {
        this.listModel = listModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);

        super.requestRebind();
    }

    @Override
    public void setHeaderModel(final ListViewViewModel headerModel) {
        this.headerModel = headerModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LiveData<String> titleText = null;
        ListViewViewModel headerModel = null;
        ExploreViewModel listModel = null;
        ExploreFilterViewModel detailModel = null;
        HuntingFilterViewModel itemModel = null;
        boolean emptyStateVisible = false;
        boolean mapBusyNull = false;
        boolean mapBusyNull_0 = false;
        boolean mapBusy_2 = false;
        boolean mapBusy_4 = false;
        LiveData<Boolean> revealEnabled = null;
        LiveData<androidx.paging.PagedList<TrackStartSiteItem>> visibleSites = null;
        LiveData<Boolean> mapBusy_5 = null;
        LiveData<Boolean> emptyFlag_1 = null;
        LiveData<Boolean> loadingFlag_3 = null;
        boolean visibleSites_0 = false;
        boolean emptyFlag_3 = false;

        synchronized (this) {
            // The flags are taken and cleared under the lock, so changes made during this pass
            // start another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        listModel = this.listModel;

        detailModel = this.detailModel;

        itemModel = this.itemModel;

        headerModel = this.headerModel;

        // 0x7ff covers every source bit. Any pending change therefore re-evaluates the whole chain
        // below from the current LiveData values.
        long dirtyFlags_0 = dirtyFlags & 0x7ffL;
        if (dirtyFlags_0 != 0) {

            if (headerModel != null) {

                // read headerModel.revealEnabled
                revealEnabled = headerModel.getRevealEnabled();
            }

            // Slot 1 is registered again on every pass, so it follows the current headerModel's
            // LiveData.
            updateLiveDataRegistration(1, revealEnabled);

            // A null model, LiveData or value unboxes to false. That sets 0x80000 only, so none of
            // the blocks below run and the root gets false.
            emptyStateVisible = safeUnbox(revealEnabled != null ? revealEnabled.getValue() : null);
            if (dirtyFlags_0 != 0) {
                if (emptyStateVisible) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        dirtyFlags_0 = dirtyFlags & 0x100000L;
        if (dirtyFlags_0 != 0) {

            if (listModel != null) {

                // read listModel.visibleSites
                visibleSites = listModel.getVisibleSites();
            }

            updateLiveDataRegistration(2, visibleSites);

            // visibleSites_0 is true when there is no list value. True sets 0x4000 and skips
            // reading mapBusy. False sets 0x2000, so mapBusy is read and registered next.
            visibleSites_0 = (visibleSites != null ? visibleSites.getValue() : null) == null;
            if (dirtyFlags_0 != 0) {
                if (visibleSites_0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        dirtyFlags_0 = dirtyFlags & 0x2000L;
        if (dirtyFlags_0 != 0) {

            if (listModel != null) {

                // read listModel.mapBusy
                mapBusy_5 = listModel.getMapBusy();
            }

            updateLiveDataRegistration(3, mapBusy_5);

            mapBusy_2 = safeUnbox(mapBusy_5 != null ? mapBusy_5.getValue() : null);
        }

        dirtyFlags_0 = dirtyFlags & 0x100000L;
        if (dirtyFlags_0 != 0) {

            // Each OR step below follows the same pattern: once a term is true, its branch bit
            // stops the next LiveData from being read or registered in this pass. Example: a
            // present list with mapBusy false sets 0x8000, so detail loading is read next.
            mapBusy_2 = visibleSites_0 || mapBusy_2;
            if (dirtyFlags_0 != 0) {
                if (mapBusy_2) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        dirtyFlags_0 = dirtyFlags & 0x8000L;
        if (dirtyFlags_0 != 0) {

            if (detailModel != null) {

                // read detailModel.loadingLiveData
                loadingFlag_3 = detailModel.getLoadingLiveData();
            }

            updateLiveDataRegistration(5, loadingFlag_3);

            mapBusy_4 = safeUnbox(loadingFlag_3 != null ? loadingFlag_3.getValue() : null);
        }

        dirtyFlags_0 = dirtyFlags & 0x100000L;
        if (dirtyFlags_0 != 0) {

            // Bit 0x800 means every term so far was false, so item loading is read next.
            mapBusy_4 = mapBusy_2 || mapBusy_4;
            if (dirtyFlags_0 != 0) {
                if (mapBusy_4) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        dirtyFlags_0 = dirtyFlags & 0x800L;
        if (dirtyFlags_0 != 0) {

            if (itemModel != null) {

                // read itemModel.emptyFlag
                emptyFlag_1 = itemModel.getLoading();
            }

            updateLiveDataRegistration(4, emptyFlag_1);

            mapBusyNull_0 = safeUnbox(emptyFlag_1 != null ? emptyFlag_1.getValue() : null);
        }

        dirtyFlags_0 = dirtyFlags & 0x100000L;
        if (dirtyFlags_0 != 0) {

            mapBusyNull_0 = mapBusy_4 || mapBusyNull_0;
            if (dirtyFlags_0 != 0) {
                if (mapBusyNull_0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }

        dirtyFlags_0 = dirtyFlags & 0x20000L;
        if (dirtyFlags_0 != 0) {

            if (headerModel != null) {

                // read headerModel.toolbarText
                titleText = headerModel.getToolbarText();
            }

            updateLiveDataRegistration(0, titleText);

            // This is the last OR term. It is true when the toolbar text value is null.
            mapBusyNull = (titleText != null ? titleText.getValue() : null) == null;
        }

        dirtyFlags_0 = dirtyFlags & 0x100000L;
        if (dirtyFlags_0 != 0) {

            emptyFlag_3 = mapBusyNull_0 || mapBusyNull;
        }

        boolean isEmptyState_3_0 = false;
        dirtyFlags_0 = dirtyFlags & 0x7ffL;
        if (dirtyFlags_0 != 0) {

            // Worked case: revealEnabled true, a non-null sites list, mapBusy and both loading
            // flags false, and non-null toolbar text give false. Making any one of those four
            // flags true, or the text null, gives true.
            isEmptyState_3_0 = emptyStateVisible ? emptyFlag_3 : false;
        }

        if (dirtyFlags_0 != 0) {

            ViewVisibilityBindingsKt.setVisibility(rootLayout, isEmptyState_3_0);
        }

        // The children are executed on every pass, whatever this binding's own flags are, so their
        // pending changes are applied in the same call.
        ViewDataBinding.executeBindingsOn(loadingItemOne);
        ViewDataBinding.executeBindingsOn(loadingItemTwo);
        ViewDataBinding.executeBindingsOn(loadingItemThree);
        ViewDataBinding.executeBindingsOn(loadingItemFour);
        ViewDataBinding.executeBindingsOn(loadingItemFive);
        ViewDataBinding.executeBindingsOn(loadingItemSix);
        ViewDataBinding.executeBindingsOn(loadingItemSeven);
    }
}
