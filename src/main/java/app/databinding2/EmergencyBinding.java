/*
 * Binds a scrolling emergency page to an EmergencyViewModel in both directions. The model's
 * selectedIndex LiveData drives the scroll position and the toolbar elevation, and scrolling
 * writes the position back into it. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. The included emergency content binding receives the
 * same model, and it is invalidated, checked and executed along with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.miledex.ViewBindingAdaptersKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel;
import au.gov.belleren.ffm.mte.android.R;

import com.google.android.material.appbar.AppBarLayout;

public class EmergencyBinding extends EmergencyBaseBinding  {

    /**
     * Six bound slots in all: the NestedScrollView at slot 1 hosts the emergency_content include,
     * whose binding lands at slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    static {
        sIncludes.setIncludes(1, 
            new String[] {"emergency_content"},
            new int[] {3},
            new int[] {R.layout.emergency_content});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Toolbar and separator have ids but no bindings, so mapBindings places them at slots 4
        // and 5 for the base constructor.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_separator, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;
    @NonNull
    private final EmergencyBinding4 mboundView3;
    @NonNull
    private final AppBarLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidScrollPositionAttrChanged = new InverseBindingListener() {
        // Runs from the scroll listener attached in executeBindings. It copies the current scroll
        // position into selectedIndex and does nothing if the model or its LiveData is null. The
        // write makes the LiveData emit, which sets flag 0x1 and re-applies that same position on
        // the next pass.
        @Override
        public void onChange() {
            // Inverse of emergency.selectedIndex
            //         is emergency.getSelectedIndex().setValue(callbackArg_0)
            int callbackArg_0 = ViewBindingAdaptersKt.getScrollPosition(mboundView1);
            // localize variables for thread safety
            // emergency
            EmergencyViewModel emergency = mEmergency;
            // emergency != null
            boolean emergencyJavaLangObjectNull = false;
            // emergency.getSelectedIndex()
            MutableLiveData<Integer> emergencyGetSelectedIndex = null;
            // emergency.getSelectedIndex() != null
            boolean emergencyGetSelectedIndexJavaLangObjectNull = false;



            emergencyJavaLangObjectNull = (emergency) != (null);
            if (emergencyJavaLangObjectNull) {




                emergencyGetSelectedIndex = emergency.getSelectedIndex();

                emergencyGetSelectedIndexJavaLangObjectNull = (emergencyGetSelectedIndex) != (null);
                if (emergencyGetSelectedIndexJavaLangObjectNull) {




                    emergencyGetSelectedIndex.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree once and returns the views and the include binding by
     * slot index.
     */
    public EmergencyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmergencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the selectedIndex LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EmergencyBinding4) bindings[3];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView3);
        this.mboundView2 = (AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass and replaces the all-ones starting flags with just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. The 0x7, 0x6 and 0x4 masks in
                // executeBindings all contain it, so a full invalidation rebinds every view and
                // the scroll listener.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 is routed to setEmergency; any other id returns false, so the caller knows it is
        // not bound here.
        if (42 == variableId) {
            setEmergency((EmergencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after setEmergency(vm) the bits are 0x2. That hits masks 0x7 and 0x6, so
     * selectedIndex is reread and vm goes to the include. It misses 0x4 (0x2 & 0x4 is 0), so the
     * scroll listener is not re-attached.
     */
    public void setEmergency(@Nullable EmergencyViewModel Emergency) {
        this.mEmergency = Emergency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so its LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedIndexChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedIndexChanged(MutableLiveData<Integer> SelectedIndex, int fieldId) {
        // A LiveData emission reports fieldId 0; this sets flag 0x1 and returns true, so a rebind
        // is requested.
        switch (fieldId) {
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
            // The bits are taken and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // emergency
        EmergencyViewModel emergency = mEmergency;
        // field emergency.getSelectedIndex()
        MutableLiveData<Integer> emergencyGetSelectedIndex = null;
        // field emergency.getSelectedIndex().getValue()
        Integer emergencyGetSelectedIndexGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (emergency != null) {
                    // read emergency.getSelectedIndex()
                    emergencyGetSelectedIndex = emergency.getSelectedIndex();
                }
                // Points observation of local field 0 at the current LiveData and drops the
                // previous one, so after a model swap the old model no longer drives the views.
                updateLiveDataRegistration(0, emergencyGetSelectedIndex);

                if (emergencyGetSelectedIndex != null) {
                    // read emergency.getSelectedIndex().getValue()
                    emergencyGetSelectedIndexGetValue = emergencyGetSelectedIndex.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when the model, its LiveData or the value itself is missing, and
            // it is handed to both adapters as is.
            ViewBindingAdaptersKt.setScrollPosition(this.mboundView1, emergencyGetSelectedIndexGetValue);
            ViewBindingAdaptersKt.setToolbarElevation(this.mboundView2, emergencyGetSelectedIndexGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so value changes do not re-attach the listener.
            ViewBindingAdaptersKt.setOnScrollListener(this.mboundView1, null, mboundView1androidScrollPositionAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read emergency
                this.mboundView3.setViewModel(emergency);
        }
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emergency.selectedIndex
        flag 1 (0x2L): emergency
        flag 2 (0x4L): null
    flag mapping end*/

}
