/*
 * Binds a layout whose root is a CoordinatorLayout holding a FrameLayout found by the
 * content_container id. It has no variables and no observed fields, so its binding cycle tracks a
 * single dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;

public class ContentContainerBinding extends FrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps the content_container id to slot 1 of the array that mapBindings fills, with the root
     * in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
    }
    
    private final CoordinatorLayout mboundView0;
    
    /**
     * Starting with every bit set makes hasPendingBindings report true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;
    
    public ContentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array: the root at index 0 and content_container at
        // index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll comes last, so the root tag and both views are in place before a rebind is
        // requested.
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
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) { 
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound here, so a pass only resets the dirty flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
