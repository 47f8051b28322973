/*
 * Wraps one included preview layout in a frame layout and forwards an ExploreItem to it. setItem
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings passes the item to the
 * nested binding when bit 0x1 or the full-invalidate bit 0x2 is set, then runs the nested
 * binding's pending work synchronously. Pending state, invalidation and the lifecycle owner are
 * all passed through to the nested binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import au.gov.belleren.ffm.mte.android.R;

public class FeaturePreviewBinding extends SingleModelBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the root view at slot 0, and its nested binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"preview_feature_huntingarea"}, new int[] {1}, new int[] {R.layout.preview_feature_huntingarea});
        sViewsWithIds = null;
    }

    // fields
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mRoot;
    @NonNull
    private final ItemBinding2 mPreviewFeature;
    // methods

    public FeaturePreviewBinding(@NonNull DataBindingComponent _bindingComponent
            , @NonNull View _root
            ) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    private FeaturePreviewBinding(DataBindingComponent _bindingComponent, View _root
            , Object[] _bindings
            ) {
        super(_bindingComponent, _root, 0
        );
        this.mPreviewFeature = (ItemBinding2) _bindings[1];
        // Contained, so a rebind the nested binding requests is forwarded to this one.
        setContainedBinding(this.mPreviewFeature);
;
        this.mRoot = (android.widget.FrameLayout) _bindings[0];
        this.mRoot.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending if either this binding or the nested one has unapplied changes.
        if (mPreviewFeature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well makes a full refresh redo its views too.
        mPreviewFeature.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding observes with the same lifecycle owner as this one.
        mPreviewFeature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 sets the item. Any other id returns false.
        if (13 == variableId) {
            setItem((app.data.sync.ExploreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.data.sync.ExploreItem Feature) {
        this.item = Feature;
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
        app.data.sync.ExploreItem feature = this.item;

        // 0x3 matches a new item or a full invalidate. A null item is forwarded as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mPreviewFeature.setItemModel(feature);
        }
        // Called on every pass, not only when the item changed, so any pending work in the nested
        // binding is applied here.
        ViewDataBinding.executeBindingsOn(this.mPreviewFeature);
    }
}
