package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.data.sync.ExploreItem;
import app.explore.binding.PreviewPanelBindingsKt;

import au.gov.belleren.ffm.mte.android.R;

/**
 * The full preview panel item: a root that reads out the item for accessibility, and the included
 * preview_feature_full layout that shows it. Dirty bits: 0x1 model, 0x2 full invalidate.
 */
public class ExplorePreviewPanelFullItemBinding extends ItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root at 0 and the preview include inside it at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"preview_feature_full"}, new int[]{1},
                new int[]{R.layout.preview_feature_full});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout rootLayout;
    private final ShimmerPlaceBinding previewInclude;

    private long dirtyFlags = -1L;

    public ExplorePreviewPanelFullItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExplorePreviewPanelFullItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the item is a plain variable.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewInclude = (ShimmerPlaceBinding) bindings[1];
        setContainedBinding(this.previewInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        previewInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return previewInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 13, the item, belongs to this layout.
        if (13 == variableId) {
            setModel((ExploreItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        previewInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(ExploreItem model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExploreItem model = this.model;
        // A null item keeps the last description and is passed on as null to the preview.
        if ((dirtyFlags & 0x3L) != 0) {
            PreviewPanelBindingsKt.setPreviewContentDescription(this.rootLayout, model);
            this.previewInclude.setItem(model);
        }
        executeBindingsOn(previewInclude);
    }
}
