/*
 * Binds an explore item to a clickable frame whose only child is an included preview_feature_full
 * layout, held as a nested binding. The item is handed to the nested binding, while the frame gets
 * a width taken from the screen and a click action from the detail view model, sent with the
 * item's name2. Pending state, invalidation and the lifecycle owner are all forwarded to the
 * nested binding so the two act as one unit. Each pass ends by running the nested binding's
 * pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.data.sync.ExploreItem;
import app.miledex.ViewBindingAdaptersKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class PreviewFeatureBinding2 extends MapFeatureBinding6 {

    private static final 
     ViewDataBinding.IncludedLayouts sIncludes;
     static {
         // Declares one include on the root at index 0: the preview_feature_full layout placed in
         // slot 1 of a two-slot bindings array.
         sIncludes = new ViewDataBinding.IncludedLayouts(2);
          sIncludes.setIncludes(0, new String[] {"preview_feature_full"}, new int[] {1}, new int[] {R.layout.preview_feature_full});
     }
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private final FrameLayout rootLayout;
    private final ShimmerPlaceBinding previewFeature;
    
    private long mDirtyFlags = -1L;
    
    public PreviewFeatureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PreviewFeatureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.previewFeature = (ShimmerPlaceBinding) bindings[1];
        // Registering the nested binding ties its rebinds to this binding's pass.
        setContainedBinding(this.previewFeature);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding counts as pending here even when this binding's
        // own flags are clear.
        if (previewFeature.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        // Invalidating the nested binding as well makes the next pass redo both layouts.
        previewFeature.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share one lifecycle owner.
        previewFeature.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {  
        boolean variableSet = true;
        if (13 == variableId) {
            setFeature((ExploreItem) variable);
        }
        else if (42 == variableId) {
            setFeatureListener((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeature(ExploreItem Feature) {
        // Held in the superclass field mapState, which executeBindings reads back as the feature.
        this.mapState = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setFeatureListener(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel FeatureListener) {
        this.mapFeatureModel = FeatureListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureName2 = null;
        ExploreItem Feature = this.mapState;
        ClickAction featureLinkEvent = null;
        MapFeatureDetailViewModel FeatureListener = this.mapFeatureModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (Feature != null) {
                // read mapState.name2
                featureName2 = Feature.getName2();
            }
            if (FeatureListener != null) {
                // read mapFeatureModel.getFeatureLinkEvent()
                featureLinkEvent = FeatureListener.getFeatureLinkEvent();
            }
        }
        // Only a feature change or invalidation pushes the item down; a listener change alone
        // leaves the nested binding as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.previewFeature.setItem(Feature);
        }
        // Neither variable affects the width, so it is set only on invalidation (0x4), which the
        // constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdaptersKt.setWidthFromScreen(this.rootLayout, R.dimen.feature_detail_trackstartsite_related_item_padding_start_end);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no feature or no listener, null is passed in place of name2 or of the click
            // action.
            ClickBindingsKt.setClickAction(this.rootLayout, featureLinkEvent, featureName2);
        }
        // This call sits outside any flag test, so the nested binding flushes its own pending
        // changes on every pass of this one.
        ViewDataBinding.executeBindingsOn(this.previewFeature);
    }
}
