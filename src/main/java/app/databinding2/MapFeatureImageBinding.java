/*
 * Shows the drawable returned by the bound item's getImage() in a single ImageView, which is also
 * the root, through FeatureDetailBindings.setFeatureGalleryImage. setFeatureData marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings takes and clears both bits under the lock before
 * binding.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.binding.FeatureDetailBindings;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.DrawableItem;

public class MapFeatureImageBinding extends MapFeatureBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    // views
    private final ImageView featureImage;

    public MapFeatureImageBinding(DataBindingComponent bindingComponent, View root) {
        // There is only one view, so bindings[0] is the root ImageView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MapFeatureImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.featureImage = (ImageView) bindings[0];
        this.featureImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     *
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return true if the binding has pending updates that the UI should bind to
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed (0 slots are passed to the base), so no field change ever leads
        // to a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable viewModelDrawable = null;
        DrawableItem viewModel = null;
        viewModel = this.feature;
        // Either bit sends the drawable to the adapter; a null item passes a null drawable rather
        // than skipping the call.
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                // read viewModel.drawable
                viewModelDrawable = viewModel.getImage();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            FeatureDetailBindings.setFeatureGalleryImage(this.featureImage, viewModelDrawable);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; the object must be a DrawableItem or the cast throws.
        if (13 == variableId) {
            setFeatureData((DrawableItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeatureData(DrawableItem i) {
        // The item is stored before bit 0x1 is flagged and the rebind requested, so the pending
        // pass reads it.
        this.feature = i;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

}
