/*
 * Binds a MapFeatureDetailViewModel's detail items to a single BindableLinearLayout root.
 * setViewModel stores the model in mMapFeature, marks bit 0x2 and requests a rebind, while the
 * detailItems LiveData is observed under id 0 and marks bit 0x1 on change. executeBindings reads
 * the current list and hands it to setItems with the feature_detail_mapfeature_activities_item
 * layout and the model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import obdelio.list.BindableLinearLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.TrackItem;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class MapFeatureActivitiesBinding extends MapFeatureBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public MapFeatureActivitiesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: only the root view, found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 marks every bit until the constructor's invalidateAll sets the invalidate-all bit 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final BindableLinearLayout mboundView0;

    private MapFeatureActivitiesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (BindableLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     *
     * @return true if this binding has any pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 (0x4) is the invalidate-all bit, covered by the 0x7 mask in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch(localFieldId) {
            case 0 :
                return onActivitiesChanged((MutableLiveData<List<TrackItem>>) object, fieldId);
        }

        return false;
    }

    private boolean onActivitiesChanged(@NonNull MutableLiveData<List<TrackItem>> MutableLiveData0, int fieldId) {
        // Only fieldId 0, the LiveData value report, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((MapFeatureDetailViewModel) variable);
        }
    else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapFeatureDetailViewModel MapFeatureDetailViewModel_) {
        // Stored in mMapFeature, which executeBindings reads back at the start of each pass.
        this.mMapFeature = MapFeatureDetailViewModel_;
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
            // Copying and clearing under the lock keeps changes made during this pass for the
            // following one.
            mDirtyFlags = 0;
        }
        MapFeatureDetailViewModel mapFeature = mMapFeature;

        LiveData<List<TrackItem>> mapFeatureDetailItems = null;
        List<TrackItem> mapFeatureDetailItemsGetValue = null;

        // 0x7 covers all three bits, so any change rereads and re-registers the list; with no
        // model, null is registered, which drops the earlier observer, and setItems gets a null
        // list.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read mapFeature.getDetailItems()
                        if (mapFeature != null) {
                            mapFeatureDetailItems = mapFeature.getDetailItems();
                        }
                    updateLiveDataRegistration(0, mapFeatureDetailItems);


                    if (mapFeatureDetailItems != null) {
                        // read mapFeature.detailItems.getValue()
                        mapFeatureDetailItemsGetValue = mapFeatureDetailItems.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The model is passed along with the item layout so each row can refer to it.
            obdelio.list.BindableLinearLayoutKt.setItems(this.mboundView0, mapFeatureDetailItemsGetValue, R.layout.feature_detail_mapfeature_activities_item, mapFeature, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mapFeature.detailItems
        flag 1 (0x2L): mapFeature
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
