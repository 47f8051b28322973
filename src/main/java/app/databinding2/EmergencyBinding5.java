/*
 * Binds an emergency screen's view model onto a layout of buttons, a location container and a
 * contacts container, three parts of which are included bindings. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits
 * and refreshes just the views whose inputs changed. Longitude, latitude, the contacts LiveData
 * and the locating LiveData are registered as local fields 0 to 3, so their changes reach
 * onFieldChange and set bits 0x1 to 0x8. Every pass ends by running the included bindings, which
 * also receive this binding's lifecycle owner and invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class EmergencyBinding5 extends EmergencyBinding4  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine bound slots in total: view 1 hosts the lat/long include stored at slot 6, and view
        // 5 hosts the empty-list and saved-list includes at slots 7 and 8. The casts in the
        // private constructor depend on exactly these indices.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"emergency_location_latlong_container"},
            new int[] {6},
            new int[] {R.layout.emergency_location_latlong_container});
        sIncludes.setIncludes(5,
            new String[] {"emergency_no_list_items", "emergency_saved_item_list"},
            new int[] {7, 8},
            new int[] {R.layout.emergency_no_list_items, R.layout.emergency_saved_item_list});

        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout locationContainer;
    private final LabelBinding latLongContainer;
    private final android.widget.Button locationButton;
    private final android.widget.Button saveLocationButton;
    private final android.widget.Button callButton;
    private final android.widget.FrameLayout contactsContainer;
    private final EmergencyBinding2 noListItems;
    private final EmergencyBinding3 savedItemList;

    // runtime
    private long mDirtyFlags = -1L;

    public EmergencyBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a nine-element array whose indices match
        // sIncludes; the private constructor then unpacks that array into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmergencyBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields reserve the observable slots 0 to 3 that updateRegistration,
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.locationContainer = (FrameLayout) bindings[1];
        this.locationContainer.setTag(null);
        this.latLongContainer = (LabelBinding) bindings[6];
        // Makes this the include's containing binding, so rebind requests from the include are
        // routed here and carried out from executeBindings.
        setContainedBinding(this.latLongContainer);
        this.locationButton = (Button) bindings[2];
        this.locationButton.setTag(null);
        this.saveLocationButton = (Button) bindings[3];
        this.saveLocationButton.setTag(null);
        this.callButton = (Button) bindings[4];
        this.callButton.setTag(null);
        this.contactsContainer = (FrameLayout) bindings[5];
        this.contactsContainer.setTag(null);
        this.noListItems = (EmergencyBinding2) bindings[7];
        setContainedBinding(this.noListItems);
        this.savedItemList = (EmergencyBinding3) bindings[8];
        setContainedBinding(this.savedItemList);
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll calls into the three
        // included bindings.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (latLongContainer.hasPendingBindings()) {
            return true;
        }
        if (noListItems.hasPendingBindings()) {
            return true;
        }
        if (savedItemList.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, yet every update block in executeBindings tests a mask that
            // contains 0x20. A full invalidation therefore refreshes all views, including the
            // constant fonts and accessibility actions that no other bit reaches.
            mDirtyFlags = 32L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        latLongContainer.invalidateAll();
        noListItems.invalidateAll();
        savedItemList.invalidateAll();
        requestRebind();
    }
    /**
     * Only variable id 42 is accepted, cast to EmergencyViewModel; a wrong type there throws
     * ClassCastException, and any other id returns false to signal it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of these four handlers marks its own dirty bit only when fieldId is 0 and then returns
     * true; any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelLongitude(androidx.databinding.ObservableField<String> ViewModelLongitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatitude(androidx.databinding.ObservableField<String> ViewModelLatitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContacts(androidx.lifecycle.LiveData<java.util.List<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.item.EmergencyLocationItem>> ViewModelContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings, so these
        // cases must stay in step with those indices; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLongitude((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLatitude((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContacts((androidx.lifecycle.LiveData<java.util.List<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.item.EmergencyLocationItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelLocating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to each include lets their LiveData bindings observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        latLongContainer.setLifecycleOwner(lifecycleOwner);
        noListItems.setLifecycleOwner(lifecycleOwner);
        savedItemList.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel ViewModel) {
        // The model is stored first and only bit 0x10 is marked; all reads wait for the next
        // executeBindings. Because 0x10 is part of every model-dependent mask, every view that
        // depends on the model refreshes.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property id 42, the same id that setVariable accepts.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLongitudeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLongitude = null;
        app.click.ClickAction viewModelCallCommand = null;
        boolean viewModelContactsValueNotNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLatitude = null;
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel viewModel = this.viewModel;
        int viewModelLocatingValueAccessibilityActionRes = 0;
        LiveData<List<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.item.EmergencyLocationItem>> viewModelContacts = null;
        List<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.item.EmergencyLocationItem> viewModelContactsValue = null;
        LiveData<java.lang.Boolean> viewModelLocating = null;
        java.lang.String viewModelLocatingValueButtonLocationStatus = null;
        app.click.ClickAction viewModelLocateCommand = null;
        java.lang.Boolean viewModelLocatingValue = null;
        app.click.ClickAction viewModelSaveCommand = null;
        java.lang.String viewModelLocatingValueButtonLocationDescription = null;
        java.lang.String viewModelLatitudeGet = null;
        boolean viewModelLocatingValueBoolean = false;

        // 0x3f covers bits 0x1 to 0x20, and each nested mask below pairs one observable bit with
        // 0x10 and 0x20. Example: a latitude change gives 0x2, which enters the 0x33 block but
        // skips the command, contacts and locating blocks.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Both coordinates are read even when only one changed, because bindLatLongDescription
            // below needs the pair.
            if ((dirtyFlags & 0x33L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.longitude
                            viewModelLongitude = viewModel.getLongitude();
                            // read viewModel.latitude
                            viewModelLatitude = viewModel.getLatitude();
                        }
                        // Registration runs before the null checks, so replacing or clearing the
                        // view model moves or drops the listeners on slots 0 and 1.
                        updateRegistration(0, viewModelLongitude);
                        updateRegistration(1, viewModelLatitude);
                        if (viewModelLongitude != null) {
                            // read viewModel.longitude.get()
                            viewModelLongitudeGet = viewModelLongitude.get();
                        }
                        if (viewModelLatitude != null) {
                            // read viewModel.latitude.get()
                            viewModelLatitudeGet = viewModelLatitude.get();
                        }
            }
            // Commands have no observable slot, so they are re-read only when the model itself is
            // set or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.callCommand
                            viewModelCallCommand = viewModel.getCallCommand();
                            // read viewModel.saveCommand
                            viewModelSaveCommand = viewModel.getSaveCommand();
                            // read viewModel.locateCommand
                            viewModelLocateCommand = viewModel.getLocateCommand();
                        }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contacts
                            viewModelContacts = viewModel.getLocations();
                        }
                        // Slot 2 is a LiveData slot, which observes changes only once a lifecycle
                        // owner has been given through setLifecycleOwner.
                        updateLiveDataRegistration(2, viewModelContacts);

                        if (viewModelContacts != null) {
                            // read viewModel.contacts.getValue()
                            viewModelContactsValue = viewModelContacts.getValue();
                        }

                        // read viewModel.contacts.getValue() != null
                        viewModelContactsValueNotNull = (viewModelContactsValue) != (null);
            }
            // A null LiveData or a null value unboxes to false through safeUnbox, so a missing
            // locating state shows the default text, description and action.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locating
                            viewModelLocating = viewModel.getLocationEnabled();
                        }
                        updateLiveDataRegistration(3, viewModelLocating);

                        if (viewModelLocating != null) {
                            // read viewModel.locating.getValue()
                            viewModelLocatingValue = viewModelLocating.getValue();
                        }

                        // read safeUnbox(viewModel.locating.getValue())
                        viewModelLocatingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocatingValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelLocatingValueBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // All three values come from the same boolean. For example, true selects the
                    // activated description, the receiving-updates label and the activated action
                    // resource.
                    viewModelLocatingValueButtonLocationDescription = locationButton.getResources().getString(viewModelLocatingValueBoolean ? R.string.accessibility_emergency_get_location_button_activated_description : R.string.accessibility_emergency_get_location_button_default_description);
                    viewModelLocatingValueButtonLocationStatus = viewModelLocatingValueBoolean ? locationButton.getResources().getString(R.string.emergency_location_function_location_button_receiving_location_updates) : locationButton.getResources().getString(R.string.emergency_location_function_location_button_no_location_updates);
                    viewModelLocatingValueAccessibilityActionRes = viewModelLocatingValueBoolean ? R.string.accessibility_emergency_get_location_button_activated_action : R.string.accessibility_emergency_get_location_button_default_action;
            }
        }

        // Continuing the example: for dirtyFlags 0x2 this block runs (0x2 & 0x33), the primary
        // text updates (0x2 & 0x32), and the secondary text is skipped because 0x2 & 0x31 is zero.
        if ((dirtyFlags & 0x33L) != 0) {
            au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.binding.EmergencyBindings.bindLatLongDescription(this.locationContainer, viewModelLatitudeGet, viewModelLongitudeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.latLongContainer.setPrimaryText(viewModelLatitudeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.latLongContainer.setSecondaryText(viewModelLongitudeGet);
        }
        // Only a full invalidation reaches this block, because no setter or observer sets 0x20.
        // These fonts and fixed accessibility actions are applied once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            app.ui.binding.TextViewBindingsKt.setFont(this.locationButton, (R.font.vic_bold));
            app.ui.binding.TextViewBindingsKt.setFont(this.saveLocationButton, (R.font.vic_bold));
            app.ui.binding.AccessibilityActionsKt.setAccessibilityActionsRes(this.saveLocationButton, (R.string.accessibility_emergency_save_location_button_action), null);
            app.ui.binding.TextViewBindingsKt.setFont(this.callButton, (R.font.vic_bold));
            app.ui.binding.AccessibilityActionsKt.setAccessibilityActionsRes(this.callButton, (R.string.accessibility_emergency_call_000_action), null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.locationButton.setContentDescription(viewModelLocatingValueButtonLocationDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationButton, viewModelLocatingValueButtonLocationStatus);
            app.ui.binding.AccessibilityActionsKt.setAccessibilityActionsRes(this.locationButton, viewModelLocatingValueAccessibilityActionRes, null);
        }
        // Click actions and the include view models are pushed only on model or full changes; a
        // null model passes null commands and a null view model down.
        if ((dirtyFlags & 0x30L) != 0) {
            app.click.ClickBindingsKt.setClickAction(this.locationButton, viewModelLocateCommand, null);
            app.click.ClickBindingsKt.setClickAction(this.saveLocationButton, viewModelSaveCommand, null);
            app.click.ClickBindingsKt.setClickAction(this.callButton, viewModelCallCommand, null);
            this.noListItems.setViewModel(viewModel);
            this.savedItemList.setEmergencyViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Visibility follows whether the contacts value is non-null, not whether the list has
            // entries, so an empty list still counts as present.
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.contactsContainer, viewModelContactsValueNotNull);
        }
        // The includes run last, after the inputs set above, so they bind with the current view
        // model.
        executeBindingsOn(latLongContainer);
        executeBindingsOn(noListItems);
        executeBindingsOn(savedItemList);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.longitude
        flag 1 (0x2L): viewModel.latitude
        flag 2 (0x4L): viewModel.contacts
        flag 3 (0x8L): viewModel.locating
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
