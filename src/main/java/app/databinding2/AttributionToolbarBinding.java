/*
 * Binds an AttributionViewModel to a coordinator layout that holds an app bar, a toolbar and an
 * included attribution_content layout. Setting the model, or a change in the LiveData returned by
 * getVisibility, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock, registers the LiveData again, passes the model to the
 * included binding and sets the app bar elevation from the LiveData's value. The included binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel;
import au.gov.belleren.ffm.mte.android.R;

import com.google.android.material.appbar.AppBarLayout;

public class AttributionToolbarBinding extends AttributionBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are five slots in all; the root in slot 0 includes attribution_content, whose
        // binding lands in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"attribution_content"},
                new int[] {2}, new int[] {R.layout.attribution_content});
        viewsWithIds = new SparseIntArray();
        // The toolbar and separator carry ids but no expressions, so they only get slots 3 and 4,
        // which go to the superclass constructor.
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.toolbar_separator, 4);
    }
    // views
    private final AttributionBinding contentBinding;
    private final CoordinatorLayout rootLayout;
    private final AppBarLayout appBar;

    // 0x1: state changed, 0x2: attribution changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    public AttributionToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AttributionToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the visibility LiveData, which executeBindings registers as
        // field 0.
        super(bindingComponent, root, 1
              , (Toolbar) bindings[3]
              , (View) bindings[4]
              );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        contentBinding = (AttributionBinding) bindings[2];
        setContainedBinding(contentBinding);
        setRootTag(root);
        // Forces the first bind by setting dirtyFlags to 0x4, which every mask in executeBindings
        // accepts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed; 0x4 alone is enough because each mask below
            // contains it.
            dirtyFlags = 4L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is handled; any other id returns false and leaves the model
        // unchanged.
        if (42 == variableId) {
            setAttribution((AttributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAttribution(AttributionViewModel attribution) {
        this.attributionModel = attribution;
        synchronized (this) {
            // Bit 0x2 makes the next pass send the model to the included binding and read the
            // LiveData again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the LiveData registered in executeBindings; any other local
                // field is ignored.
                return onStateChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<Integer> state, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the state dirty and reports the change as handled.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Integer> attributionState0 = null;
        AttributionViewModel attribution = attributionModel;
        Integer attributionStateGetValue33 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (attribution != null) {
                    // read attribution.state
                    attributionState0 = attribution.getVisibility();
                }
                // Registers the LiveData just read (null when there is no model) as local field 0,
                // so its later changes reach onStateChanged.
                updateLiveDataRegistration(0, attributionState0);

                if (attributionState0 != null) {
                    // read attribution.state.getValue()
                    attributionStateGetValue33 = attributionState0.getValue();
                }
        }
        // With mask 0x6, a model change or a full rebind resends the model; a state change alone
        // (flags 0x1, and 0x1 & 0x6 = 0) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            contentBinding.setViewModel(attribution);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is null when the model, its LiveData or the LiveData's value is null.
            app.miledex.ViewBindingAdaptersKt.setToolbarElevation(this.appBar, attributionStateGetValue33);
        }
        // Runs the included binding's pending work after it has received the model above.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
}
