/*
 * Shows a ShimmerFrameLayout while a MapFeatureDetailViewModel's content state is null or LOADING,
 * and hides it otherwise. It also applies an insets height to a spacer view on a full invalidate
 * and wires a close click action onto an ImageView. Only the contentState LiveData is observed (id
 * 0, bit 0x1); setViewModel marks 0x2 and invalidateAll sets 0x4. executeBindings adds two
 * local-only bits, 0x8 and 0x10, to record whether the state value is non-null or null before the
 * visibility is chosen.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.miledex.ViewBindingAdaptersKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.LoadState;

public class ShimmerLoadingBinding extends MapFeatureDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public ShimmerLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots for the tagged views 0 to 3; no includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 marks every bit until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ShimmerFrameLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    private ShimmerLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ShimmerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch(localFieldId) {
            case 0 :
                return onStateChanged((MutableLiveData<LoadState>) object, fieldId);
        }

        return false;
    }

    private boolean onStateChanged(@NonNull MutableLiveData<LoadState> MutableLiveData0, int fieldId) {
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
        this.viewModel = MapFeatureDetailViewModel_;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both the content state and the close action.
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
        MapFeatureDetailViewModel mapFeature = this.viewModel;

        boolean mapFeatureContentStateGetValueEqualsNull = false;
        ClickAction mapFeatureCloseEvent = null;
        LiveData<LoadState> mapFeatureContentState = null;
        LoadState mapFeatureContentStateGetValue = null;
        boolean mapFeatureContentStateGetValueEqualsNullOrLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {
                    // The close action is read only on a new model or a full invalidate (0x6); a
                    // state change alone (0x1) leaves it null, and the click binding below is
                    // skipped then too, so the view keeps its earlier action.
                    if ((dirtyFlags & 0x6L) != 0 && mapFeature != null) {
                        // read mapFeature.getCloseEvent()
                        mapFeatureCloseEvent = mapFeature.getCloseEvent();
                    }
                    // read mapFeature.getContentState()
                        if (mapFeature != null) {
                            mapFeatureContentState = mapFeature.getContentState();
                        }
                    // With no model, null is registered under id 0, which drops the earlier
                    // observer and leaves the state value null.
                    updateLiveDataRegistration(0, mapFeatureContentState);


                    if (mapFeatureContentState != null) {
                        // read mapFeature.contentState.getValue()
                        mapFeatureContentStateGetValue = mapFeatureContentState.getValue();
                    }

                    // read (mapFeature.contentState.getValue()) == (null)
                    mapFeatureContentStateGetValueEqualsNull = mapFeatureContentStateGetValue == null;
                    // These bits are set only in the local copy and never reach mDirtyFlags.
                    // Example: a null value sets 0x10, skips the LOADING test and shows the
                    // shimmer; a non-null value sets 0x8 so the LOADING test below runs.
                    if (mapFeatureContentStateGetValueEqualsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
        }

        // the LOADING comparison is only evaluated when the state is not null
        boolean mapFeatureContentStateGetValueEqualsLoading = (dirtyFlags & 0x8L) != 0
                && mapFeatureContentStateGetValue == LoadState.LOADING;
        if ((dirtyFlags & 0x7L) != 0) {
            // LOADING yields true and any other non-null state false, so the shimmer hides once a
            // state other than LOADING arrives.
            mapFeatureContentStateGetValueEqualsNullOrLoading = mapFeatureContentStateGetValueEqualsNull ? true : mapFeatureContentStateGetValueEqualsLoading;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.mboundView0, mapFeatureContentStateGetValueEqualsNullOrLoading);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The insets height is applied only on a full invalidate (0x4).
            ViewBindingAdaptersKt.applyInsetsHeight(this.mboundView1, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The action is null when there is no model.
            ClickBindingsKt.setClickAction(this.mboundView2, mapFeatureCloseEvent, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mapFeature.contentState
        flag 1 (0x2L): mapFeature
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): mapFeature.contentState.getValue() != null
        flag 4 (0x10L): mapFeature.contentState.getValue() == null
    flag mapping end*/
}
