/*
 * Binds an elevation LineChart and its LinearLayout container to
 * MapFeatureDetailViewModel.getElevationChart(). executeBindings observes that LiveData in
 * registration slot 0 and passes its LineData to
 * FeatureDetailBindings.setFeatureDetailElevationData. It shows the container only when the value
 * is non-null. A LiveData change, setViewModel and invalidateAll each OR a bit into mDirtyFlags
 * and request a rebind, and any set bit triggers the whole refresh.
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
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.data.LineData;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.binding.FeatureDetailBindings;

public class MapFeatureBinding9 extends MapFeatureBinding8 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LineChart chart;

    public MapFeatureBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    private MapFeatureBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observer slots; slot 0 is used for the chart LiveData.
        super(bindingComponent, root, 1
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.chart = (LineChart) bindings[1];
        this.chart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks full invalidation. Together with 0x1 (LiveData changed) and 0x2
                // (view model set) it makes up the 0x7 mask, so any one of the three refreshes
                // both views.
                mDirtyFlags = 0x4L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((MutableLiveData<LineData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(MutableLiveData<LineData> ViewModelData, int fieldId) {
        // Only fieldId 0 records a change. Returning true asks the base class to schedule
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    public void setViewModel(@Nullable MapFeatureDetailViewModel viewModel) {
        // The new view model, or null, takes effect on the next pass, where slot 0 is
        // re-registered to its LiveData.
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so changes recorded during the
            // pass set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapFeatureDetailViewModel viewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        LineData viewModelDataMData = null;
        boolean viewModelDataMDataNotNull = false;

        if (viewModelDirtyFlags != 0) {
                LiveData viewModelDataLiveData;
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelDataLiveData = viewModel.getElevationChart();
                } else {
                    viewModelDataLiveData = null;
                }
            // This call runs even when the LiveData is null, which drops any registration left on
            // a previous view model's LiveData.
            updateLiveDataRegistration(0, viewModelDataLiveData);

                if (viewModelDataLiveData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataMData = (LineData) viewModelDataLiveData.getValue();
                }
                // A null view model, a null LiveData or a null value all leave the flag false. The
                // container is then hidden while the chart still receives null.
                if (viewModelDataMData != null) {
                    viewModelDataMDataNotNull = true;
                }
        }

        if (viewModelDirtyFlags != 0) {
                ViewVisibilityBindingsKt.setVisibility(this.container, viewModelDataMDataNotNull);
                FeatureDetailBindings.setFeatureDetailElevationData(this.chart, viewModelDataMData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1;
}
