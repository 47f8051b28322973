/*
 * Binds a layout that lists emergency locations. The view-model setter and the LiveData change
 * callback each set a bit in mDirtyFlags and schedule a rebind. executeBindings then reads and
 * clears those bits, re-reads the view model's locations LiveData, and pushes its list into the
 * recycler layout; the root is shown only when that list has entries. The constructor finds the
 * three views, then calls invalidateAll so that the first pass also sets the title font. Flag 0x1
 * is the LiveData value, 0x2 the view model and 0x4 the one-time full pass.
 */
package app.databinding2;

import android.view.View;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.item.EmergencyLocationItem;

public class EmergencyListBinding extends EmergencyBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView title;
    private final obdelio.list.BindableRecyclerViewLayout list;

    public EmergencyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns a 3-slot array holding the root, title
        // and list by binding index; there are no included layouts or id-only views, so both
        // static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmergencyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, id 0, which executeBindings uses for the
        // locations LiveData.
        super(bindingComponent, root, 1
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the binding marker tag that mapBindings matched on to find the
        // view.
        this.root.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.list = (obdelio.list.BindableRecyclerViewLayout) bindings[2];
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because every mask in
                // executeBindings includes it, so the next pass rebinds both the list and the
                // font.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // 42: view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 42 is the only accepted variable; a value of another type throws ClassCastException
        // on the cast, and any other id returns false.
        if (42 == variableId) {
            setEmergencyViewModel((EmergencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmergencyViewModel(EmergencyViewModel EmergencyViewModel) {
        this.emergencyViewModel = EmergencyViewModel;
        synchronized(this) {
            // OR keeps bits already pending; notifyPropertyChanged then notifies listeners of id
            // 42, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one that updateLiveDataRegistration fills in executeBindings; returning
        // true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmergencyViewModelEmergencyItems((androidx.lifecycle.LiveData<java.util.List<EmergencyLocationItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmergencyViewModelEmergencyItems(androidx.lifecycle.LiveData<java.util.List<EmergencyLocationItem>> object, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData's value changed; setting 0x1 makes executeBindings
            // re-read it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for a following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmergencyViewModel emergencyViewModel = this.emergencyViewModel;
        java.util.List emergencyViewModelLocations = null;
        boolean emergencyViewModelLocationsNotEmpty = false;

        // 0x7 covers all three flags, so a change to the view model, the value or a full pass all
        // take this path.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData emergencyViewModelEmergencyItems;
            if (emergencyViewModel != null) {
                // read emergencyViewModel.locations
                emergencyViewModelEmergencyItems = emergencyViewModel.getLocations();
            } else {
                emergencyViewModelEmergencyItems = null;
            }
            // Moves observer slot 0 to the current LiveData, or clears it when there is none, so
            // replacing the view model stops updates from the old LiveData.
            updateLiveDataRegistration(0, emergencyViewModelEmergencyItems);
            if (emergencyViewModelEmergencyItems != null) {
                // read emergencyViewModel.locations.getValue()
                emergencyViewModelLocations = (java.util.List) emergencyViewModelEmergencyItems.getValue();
            }
            // read emergencyViewModel.locations.getValue().size() != 0
            if (androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(emergencyViewModelLocations != null ? emergencyViewModelLocations.size() : 0)) != 0) {
                // Example: a list of 3 gives size 3, so the root is shown; a null view model,
                // LiveData or value gives 0 and hides it.
                emergencyViewModelLocationsNotEmpty = true;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility and items are rebound together, so an empty or null list hides the root
            // while clearing the items.
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.root, emergencyViewModelLocationsNotEmpty);
            obdelio.list.BindableRecyclerViewLayoutKt.setItems(this.list, emergencyViewModelLocations, au.gov.belleren.ffm.mte.android.R.layout.emergency_list_item, null, null, null, null, null);
        }
        // The title font is constant, so it is applied only on the full pass marked by 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            app.ui.binding.TextViewBindingsKt.setFont(this.title, au.gov.belleren.ffm.mte.android.R.font.vic_medium);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emergencyViewModel.locations
        flag 1 (0x2L): emergencyViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
