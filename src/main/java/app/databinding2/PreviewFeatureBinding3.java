/*
 * Wraps an included preview layout inside a FrameLayout and forwards an ExploreItem data model to
 * it. setDataModel marks 0x1, while invalidateAll marks 0x2 and also invalidates the include. Each
 * executeBindings pass hands the current model to the include's setItem and then runs the
 * include's own pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import au.gov.belleren.ffm.mte.android.R;

public class PreviewFeatureBinding3 extends DataModelBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at index 0 includes preview_feature_lite, whose binding is stored at
        // slot 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"preview_feature_lite"},
            new int[] {1},
            new int[] {R.layout.preview_feature_lite});

        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final ImageViewBinding previewInclude;
    /**
     * Copied into a local at the start of executeBindings, so a later setDataModel takes effect
     * only on the next pass.
     */
    private app.data.sync.ExploreItem mDataModel;

    // runtime
    private long mDirtyFlags = -1L;

    public PreviewFeatureBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PreviewFeatureBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The include is assigned before invalidateAll runs at the end of the constructor, since
        // invalidateAll calls previewInclude.invalidateAll().
        this.previewInclude = (ImageViewBinding) bindings[1];
        setContainedBinding(this.previewInclude);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone also counts, so a check on this binding does not miss
        // it.
        if (previewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        previewInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled; other ids return false.
        if (13 == variableId) {
            setDataModel((app.data.sync.ExploreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        previewInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setDataModel(app.data.sync.ExploreItem DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.data.sync.ExploreItem dataModel = mDataModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit triggers the same work, and a null model is passed through to the include
            // as null.
            this.previewInclude.setItem(dataModel);
        }
        // Runs on every pass, so the include's own pending bindings are carried out even when this
        // binding had no bits set.
        executeBindingsOn(previewInclude);
    }
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
