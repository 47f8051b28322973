/*
 * Binds a map feature detail screen: a coordinator with an app bar and toolbar, and three included
 * layouts for content, loading and error, each given the same MapFeatureDetailViewModel (id 42,
 * bit 0x8). It observes two LiveData values from that view model: the page index (slot 0, bit
 * 0x1), which toggles the app bar, and the feature item (slot 1, bit 0x2), whose name becomes the
 * toolbar title. A second variable (id 7, bit 0x4) is stored as an untyped Object and handed to
 * the content binding as its item. Setters and observers set bits, and executeBindings clears them
 * and updates only what depends on the dirty ones.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.binding.StatusBarVisibility;
import au.gov.belleren.ffm.mte.android.R;
import app.miledex.ViewBindingAdaptersKt;

import com.google.android.material.appbar.AppBarLayout;

public class MapFeatureDetailBinding2 extends ToolbarBinding4 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Seven slots; slots 4, 5 and 6 under the root hold the bindings of the included content,
        // loading and error layouts.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0,
                new String[] { "feature_detail_mapfeature_content", "feature_detail_mapfeature_loading", "feature_detail_mapfeature_error" },
                new int[] { 4, 5, 6 },
                new int[] { R.layout.feature_detail_mapfeature_content, R.layout.feature_detail_mapfeature_loading, R.layout.feature_detail_mapfeature_error });
        VIEW_ID_MAP = null;
    }


    private final MapFeatureBinding7 contentBinding;
    private final CoordinatorLayout coordinator;
    private final MapFeatureDetailBinding loadingBinding;
    private final MapFeatureBinding10 errorBinding;
    private final AppBarLayout appBarLayout;


    private long dirtyFlags = -1L;

    public MapFeatureDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private MapFeatureDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The view in slot 2 and the toolbar in slot 3 are handed to the superclass constructor,
        // and two observer slots are reserved for the LiveData registrations.
        super(bindingComponent, root, 2
                , (View) data[2]
                , (Toolbar) data[3]
        );

        this.contentBinding = (MapFeatureBinding7) data[4];
        setContainedBinding(this.contentBinding);

        this.coordinator = (CoordinatorLayout) data[0];
        this.coordinator.setTag(null);

        this.loadingBinding = (MapFeatureDetailBinding) data[5];
        setContainedBinding(this.loadingBinding);

        this.errorBinding = (MapFeatureBinding10) data[6];
        setContainedBinding(this.errorBinding);

        this.appBarLayout = (AppBarLayout) data[1];
        this.appBarLayout.setTag(null);

        // container and toolbar are inherited fields; their binding tags are cleared here like
        // those of the other views.
        this.container.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 is the page index LiveData and slot 1 the feature LiveData, matching the
     * registrations in executeBindings; only fieldId 0 marks either one dirty.
     */
    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        boolean containsLocalizedTrue;
        switch (index) {
            case 0 :
                containsLocalizedTrue = onChangeIndex((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldId);
                break;
            case 1 :
                containsLocalizedTrue = onChangeFeature((androidx.lifecycle.LiveData<FeatureDetailMapFeature>) observable, fieldId);
                break;
            default :
                containsLocalizedTrue = false;
        }
        return containsLocalizedTrue;
    }

    /**
     * Pending if this binding has its own bits set or any of the three included bindings has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings (0x1b, 0x19, 0x1a, 0x14, 0x18
            // and 0x10), so this one bit triggers a full refresh.
            dirtyFlags = 16;
        }
        this.contentBinding.invalidateAll();
        this.loadingBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeIndex(androidx.lifecycle.MutableLiveData<Integer> Index, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeature(androidx.lifecycle.LiveData<FeatureDetailMapFeature> feature, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 7 accepts any object, since it is stored untyped; id 42 is cast to
     * MapFeatureDetailViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setMapFeatureIndex(variable);
        }
        else if (42 == variableId) {
            setPageViewModel((MapFeatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMapFeatureIndex(Object mapFeatureIndex) {
        // Bit 0x4 only feeds the content binding's item, so changing it updates nothing else.
        this.mPayload = mapFeatureIndex;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setPageViewModel(MapFeatureDetailViewModel pageViewModel) {
        // Bit 0x8 re-reads both LiveData values and passes the view model again to all three
        // children.
        this.mFeatureModel = pageViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; a change during this pass sets new bits
        // for the next one. Example: a new feature value sets only 0x2, so only the 0x1a blocks
        // run and the toolbar title is refreshed, while the app bar and the children's view model
        // are left as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Object mapFeatureIndex = this.mPayload;
        MapFeatureDetailViewModel pageViewModel = this.mFeatureModel;
        boolean pageViewModelFeatureDNameJavaLangStringNull = false;
        LiveData<Integer> pageViewModelIndex = null;
        Integer pageViewModelIndexD = null;
        FeatureDetailMapFeature pageViewModelFeatureD = null;
        LiveData<FeatureDetailMapFeature> pageViewModelFeature = null;
        String pageViewModelFeatureDName = null;
        String pageViewModelFeatureDNameJavaLangStringNullString = null;

        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (pageViewModel != null) {
                    // read pageViewModel.index
                    pageViewModelIndex = pageViewModel.getPageIndex();
                }
                // Registering slot 0 moves the observer to the current view model's index
                // LiveData; with no view model the LiveData is null and the slot is unregistered.
                updateLiveDataRegistration(0, pageViewModelIndex);

                if (pageViewModelIndex != null) {
                    // read pageViewModel.index.getValue()
                    pageViewModelIndexD = pageViewModelIndex.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (pageViewModel != null) {
                    // read pageViewModel.feature
                    pageViewModelFeature = pageViewModel.getFeatureItem();
                }
                updateLiveDataRegistration(1, pageViewModelFeature);

                if (pageViewModelFeature != null) {
                    // read pageViewModel.feature.getValue()
                    pageViewModelFeatureD = pageViewModelFeature.getValue();
                }

                // The name stays null if the view model, its LiveData or the current value is
                // null.
                if (pageViewModelFeatureD != null) {
                    // read pageViewModel.feature.getValue().getName()
                    pageViewModelFeatureDName = pageViewModelFeatureD.getName();
                }

                pageViewModelFeatureDNameJavaLangStringNull = (pageViewModelFeatureDName) == (null);
                // Bits 0x20 and 0x40 exist only in this local copy and record which branch of the
                // null fallback applies.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (pageViewModelFeatureDNameJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }

        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // A null name gives the toolbar an empty title.
            if (pageViewModelFeatureDNameJavaLangStringNull) {
                pageViewModelFeatureDNameJavaLangStringNullString = "";
            }
            else {
                pageViewModelFeatureDNameJavaLangStringNullString = pageViewModelFeatureDName;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The index value may be null while the LiveData holds no value, and it is passed on
            // as read.
            StatusBarVisibility.toggleScrollbarVisibility(this.appBarLayout, pageViewModelIndexD);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only on a full refresh, because its inputs are constants.
            ViewBindingAdaptersKt.applyInsetsHeight(this.container, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.toolbar.setTitle(pageViewModelFeatureDNameJavaLangStringNullString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The untyped item goes only to the content binding, and only when the item changes or
            // on a full refresh.
            this.contentBinding.setItem(mapFeatureIndex);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.contentBinding.setViewModel(pageViewModel);
            this.loadingBinding.setViewModel(pageViewModel);
            this.errorBinding.setViewModel(pageViewModel);
        }
        // All three children are flushed on every pass, whichever bits were dirty here.
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.errorBinding);
    }
}
