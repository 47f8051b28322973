/*
 * Wraps a single included loading-placeholder layout inside a root LinearLayout. It has no
 * variables and observes nothing, so its work is forwarding invalidation, pending checks, rebinds
 * and the lifecycle owner to the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import au.gov.belleren.ffm.mte.android.R;

public class PreviewFeatureLoadingBinding extends ContentBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root layout and 1 the included binding. No views are bound by id
        // alone, hence the null map.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
            0, new String[] {"preview_feature_full_loading"},
            new int[] {1},
            new int[] {R.layout.preview_feature_full_loading});
        sViewsWithIds = null;
    }
    // views
    private final ShimmerPlaceholderBinding loadingBinding;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PreviewFeatureLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PreviewFeatureLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        this.loadingBinding = (ShimmerPlaceholderBinding) bindings[1];
        setContainedBinding(this.loadingBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks a pending refresh; the included binding keeps its own flags
                // and is invalidated separately.
                dirtyFlags = 0x1L;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Every variable id is reported as handled, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // Clearing this binding's own bit leaves only the included binding's pass to run.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
