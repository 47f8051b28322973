/*
 * Binds a vertical container and a bindable list of related items to three variables: a feature
 * data object, a feature detail model and a map feature view model. Setters and a LiveData
 * observer set bits in a shared dirtyFlags mask and request a rebind. executeBindings then takes
 * and clears that mask under the object lock, works out which parts need refreshing and pushes
 * values into the views. The container is visible only when the detail model's related list is
 * non-null and non-empty. The list's items come from the view model's LiveData of track start site
 * items.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewVisibilityBindingsKt;
import obdelio.list.BindableLinearLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureRelated;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.TrackStartSiteItem;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

@SuppressWarnings("unchecked")
public class FeatureDetailMapFeatureBinding2 extends FeatureDetailMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final BindableLinearLayout relatedList;

    public FeatureDetailMapFeatureBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 2 views, indexed by the slots the private constructor
        // reads. This layout needs no included layouts and no extra views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FeatureDetailMapFeatureBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 passed to super reserves one observable slot, local field id 0, for the
        // related-items LiveData.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.container.setTag(null);
        this.relatedList = (BindableLinearLayout) bindings[1];
        this.relatedList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings populates both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the all-fields bit. Both masks tested in executeBindings (0x1b and 0x14)
            // include it, so a full invalidate refreshes both the container visibility and the
            // list.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Runs when the observed related-items LiveData emits. Field id 0 sets bit 0x1, so the list is
     * rebuilt on the next pass; any other field id returns false and asks for no rebind.
     */
    private boolean onChangeRelated(androidx.lifecycle.LiveData<List<TrackStartSiteItem>> Related, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered (through updateLiveDataRegistration in
        // executeBindings), so every other local id is reported as unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeRelated((androidx.lifecycle.LiveData<List<TrackStartSiteItem>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each accepted id matches the id its setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller learns this binding did not take the variable.
        if (7 == variableId) {
            setData(variable);
        } else if (13 == variableId) {
            setFeatureDetailMapFeature((FeatureDetailMapFeature) variable);
        } else if (42 == variableId) {
            setMapFeatureModel((MapFeatureDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Object FeatureData) {
        this.featureData = FeatureData;
        synchronized (this) {
            // Bit 0x2 lies only in mask 0x1b, so a new data object rebinds only the related list,
            // where it is handed to setItems alongside the view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setFeatureDetailMapFeature(@Nullable FeatureDetailMapFeature FeatureDetailModel) {
        this.featureDetailModel = FeatureDetailModel;
        synchronized (this) {
            // Bit 0x4 lies only in mask 0x14, so a new detail model recomputes the container
            // visibility but leaves the list alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setMapFeatureModel(@Nullable MapFeatureDetailViewModel MapFeatureModel) {
        this.mapFeatureModel = MapFeatureModel;
        synchronized (this) {
            // Bit 0x8 lies in mask 0x1b, so a new view model re-reads its track start site
            // LiveData, moves the observer to it and rebuilds the list.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so flags that setters or observers set
            // during this pass are kept for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Object data = this.featureData;
        FeatureDetailMapFeature model = this.featureDetailModel;
        MapFeatureDetailViewModel mapFeatureModel = this.mapFeatureModel;
        List<TrackStartSiteItem> mapFeatureModelRelated = null;
        boolean BR_all = false;
        List<FeatureDetailMapFeatureRelated> modelRelated = null;
        LiveData<List<TrackStartSiteItem>> mapFeatureModelRelated1 = null;
        boolean modelIsNotNullModelRelatedIsNotNullModelRelatedIsEmpty = false;
        boolean modelIsNotNullModelRelatedIsNotNull = false;
        boolean modelRelatedIsNotNull1 = false;

        if ((dirtyFlags & 0x1bL) != 0) {
            if (mapFeatureModel != null) {
                // read mapFeatureModel.related
                mapFeatureModelRelated1 = mapFeatureModel.getTrackStartSiteItems();
            }
            // Registering slot 0 again on every pass keeps the observer on the current LiveData. A
            // null view model passes null, which unregisters the slot.
            updateLiveDataRegistration(0, mapFeatureModelRelated1);

            if (mapFeatureModelRelated1 != null) {
                // read mapFeatureModel.related.getValue()
                mapFeatureModelRelated = mapFeatureModelRelated1.getValue();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read model != null
            BR_all = (model) != (null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (BR_all) {
                    // Bits 0x40 and 0x20 record which side of the null check was taken, so the
                    // later blocks make only the reads that side needs.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }


        if ((dirtyFlags & 0x40L) != 0) {

            if (model != null) {
                // read model.related
                modelRelated = model.getRelated();
            }


            // read (model.related) != (null)
            modelRelatedIsNotNull1 = modelRelated != null;
            if ((dirtyFlags & 0x40L) != 0) {
                if (modelRelatedIsNotNull1) {
                    // Example: a model whose related list is empty sets 0x100; isEmpty gives true,
                    // the negation gives false, and the container is hidden. A related list with
                    // one entry gives true and the container is shown.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            if (model != null) {
                // read model.related
                modelRelated = model.getRelated();
            }


            if (modelRelated != null) {
                // read model.related.isEmpty()
                modelIsNotNullModelRelatedIsNotNullModelRelatedIsEmpty = modelRelated.isEmpty();
            }


            // read !(model.related.isEmpty())
            modelIsNotNullModelRelatedIsNotNullModelRelatedIsEmpty = !modelIsNotNullModelRelatedIsNotNullModelRelatedIsEmpty;
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // read model != null ? !(model.related.isEmpty()) : (model != null)
            modelIsNotNullModelRelatedIsNotNull = BR_all ? modelIsNotNullModelRelatedIsNotNullModelRelatedIsEmpty : BR_all;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ViewVisibilityBindingsKt.setVisibility(this.container, modelIsNotNullModelRelatedIsNotNull);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Items are inflated from the related item layout, with the view model and data object
            // passed along. When the view model or its LiveData value is absent, a null list is
            // passed.
            obdelio.list.BindableLinearLayoutKt.setItems(this.relatedList, mapFeatureModelRelated, R.layout.feature_detail_mapfeature_related_item, mapFeatureModel, data, null, null, null);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): mapFeatureModel.related
        flag 1 (0x2L): featureData
        flag 2 (0x4L): featureDetailModel
        flag 3 (0x8L): mapFeatureModel
        flag 4 (0x10L): null
        flag 5 (0x20L): model != null == false
        flag 6 (0x40L): model != null == true
        flag 7 (0x80L): (model.related) != (null) == false
        flag 8 (0x100L): (model.related) != (null) == true
    flag mapping end*/
}
