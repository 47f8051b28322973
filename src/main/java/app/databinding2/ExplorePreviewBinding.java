/*
 * Binds one view-model variable to a root linear layout holding two included layouts, and updates
 * no views of its own. Setting the variable marks bit 0x1 and schedules a rebind. executeBindings
 * hands the variable to mboundView1 and its track controller to mboundView2, then runs both
 * included bindings in the same pass. No LiveData is observed here, so onFieldChange never reports
 * a change.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExplorePreviewBinding extends SingleModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root linear layout in slot 0, with its two included layouts as child
        // bindings in slots 1 and 2. No views are located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                        new String[]{"explore_offline_region_buttons", "explore_preview_panel"},
                        new int[]{1, 2},
                        new int[]{au.gov.belleren.ffm.mte.android.R.layout.explore_offline_region_buttons,
                                au.gov.belleren.ffm.mte.android.R.layout.explore_preview_panel});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final app.databinding2.ItemBinding mboundView1;
    @Nullable
    private final app.databinding2.CardsBinding mboundView2;

    // state
    private long mDirtyFlags = -1L;

    public ExplorePreviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExplorePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots are tracked, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
        );
        this.mboundView1 = (app.databinding2.ItemBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (app.databinding2.CardsBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only two bits exist: 0x1 for viewModel and 0x2 for full invalidation. Invalidation also
     * reaches both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 42 is accepted and any other id returns false. A value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((app.explore.host.ExploreActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.explore.host.ExploreActivity viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        app.explore.host.ExploreActivity viewModel = this.viewModel;
        app.explore.filter.FeatureDetailViewModel trackController = null;

        // 0x3 covers both bits. A null viewModel leaves trackController null, and both nulls are
        // still forwarded to the included bindings.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.trackController
                    trackController = viewModel.getTrackController();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setItem(viewModel);
            this.mboundView2.setCardModel(trackController);
        }
        // The included bindings run after their variables are set, so they use this pass's values.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
}
