/*
 * Binds a debug page layout whose title TextView shows the text from the view model's getJsonText
 * LiveData. Setting the view model, invalidating, or a change in that LiveData each ORs a bit into
 * dirtyFlags under the instance lock and requests a rebind. executeBindings then takes and clears
 * the flags, re-registers the LiveData observer on local field 0 and writes its current value into
 * the title.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class DebugPageBinding extends DebugToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the toolbar's view id to slot 2 of the bindings array, which the private constructor
     * casts to Toolbar.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    private final CoordinatorLayout root;
    private final TextView title;
    /**
     * Pending-update bits: 0x1 title LiveData changed, 0x2 view model set, 0x4 full invalidation.
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first binding
     * pass.
     */
    private long dirtyFlags = -1;

    public DebugPageBinding(DataBindingComponent bindingComponent,
                            View root) {
        // mapBindings collects 3 views into an array: slots 0 and 1 hold the root and the title,
        // slot 2 the toolbar found through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private DebugPageBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Toolbar) bindings[2]
        );

        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the title gets bound even if no view model is ever set; in
        // that case it is set to null.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x4 alone still falls inside the 0x7 mask that
            // executeBindings checks, so every binding step runs.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:

                // Local field 0 is the title LiveData registered in executeBindings.
                return onChangeTitle((MutableLiveData<String>) object, fieldId);

        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // Field id 0 means the observed object as a whole changed; returning true makes
        // ViewDataBinding schedule a rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only variable id 42 is handled; any other id returns false so the caller knows this
        // layout has no such variable.
        if (42 == variableId) {

            setDebugViewModel((DebugViewModel) variable);

        }

        else {

            variableSet = false;

        }
        return variableSet;

    }

    public void setDebugViewModel(DebugViewModel debugViewModel) {
        this.debugViewModel = debugViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Read and reset the flags in one locked step, so a change arriving while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DebugViewModel debugViewModel = this.debugViewModel;
        String titleGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                LiveData<String> title = null;
                if (debugViewModel != null) {
                    title = debugViewModel.getJsonText();
                }

                // Re-registering on every pass moves the observer to the LiveData of the current
                // view model; with a null model null is passed and the title is bound to null.
                updateLiveDataRegistration(0, title);

                if (title != null) {
                    titleGetValue = title.getValue();
                }
        }
        // Any of the three bits triggers this, e.g. flags 0x1 after a LiveData update rewrite the
        // title text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleGetValue);
        }
    }
}
