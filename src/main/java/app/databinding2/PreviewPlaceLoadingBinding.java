/*
 * Wraps an included loading layout in a FrameLayout root and holds no variables of its own. Its
 * only flag, 0x1, marks a pending pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to the included binding, and executeBindings just clears the flag and runs that
 * binding's pending work.
 */
package app.databinding2;

import android.view.View;

public class PreviewPlaceLoadingBinding extends PlainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root is in slot 0 and the included loading layout's binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"preview_place_loading"},
            new int[] {1},
            new int[] {au.gov.belleren.ffm.mte.android.R.layout.preview_place_loading});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout root;
    private final BindingBase loadingBinding;

    public PreviewPlaceLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PreviewPlaceLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.loadingBinding = (BindingBase) bindings[1];
        // Makes this binding the included binding's parent, so the included binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.loadingBinding);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Every variable id is reported as set, though nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no views of its own to update; only the included binding is executed.
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
