/*
 * Binds a bottom-sheet layout that offers two image sources to a FeedbackImageSelectionViewModel,
 * and keeps the sheet state and the model's dialogState in step in both directions. The
 * constructor maps four views (the container, a TextView and two included item bindings) and calls
 * invalidateAll, so the first executeBindings runs every branch. mDirtyFlags uses bit 0x1 for a
 * dialogState value change, 0x2 for a new view model and 0x4 for full invalidation.
 * executeBindings takes these bits, clears them under the lock and applies only the matching
 * groups. Model-to-view goes through setSheetState, and view-to-model goes through countListener,
 * which setSheetCallback attaches to the container.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.miledex.BottomSheetBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.model.FeedbackImageSource;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackImageSelectionViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class FeedbackImageSelectionBinding extends FeedbackBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The included item in slot 2 is set up as the camera choice, and the slot-3 item below as the
     * gallery choice; both get the same view model as their option.
     */
    private final FeedbackBinding5 mboundView0;
    private final FeedbackBinding5 mboundView1;
    /**
     * TextView in slot 1; only its font is bound.
     */
    private final TextView mboundView2;
    // Writes the bottom sheet state back into viewModel.dialogState
    private InverseBindingListener countListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the container's current sheet state so it can be copied into the model.
            int callbackArg_0 = BottomSheetBindingsKt.getSheetState(container);
            // localize variables for thread safety
            // viewModel.dialogState != null
            boolean viewModelDialogStateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dialogState
            MutableLiveData<java.lang.Integer> viewModelDialogState = null;
            // viewModel
            FeedbackImageSelectionViewModel viewModel = FeedbackImageSelectionBinding.this.viewModel;

            // If the view model or its dialogState is null, the new sheet state is dropped, not
            // queued.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDialogState = viewModel.getDialogState();

                viewModelDialogStateJavaLangObjectNull = (viewModelDialogState) != (null);
                if (viewModelDialogStateJavaLangObjectNull) {

                    // When a lifecycle owner is set, this setValue comes back through the slot-0
                    // registration as bit 0x1, and the next pass hands the same value to
                    // setSheetState.
                    viewModelDialogState.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FeedbackImageSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackImageSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 holds the dialogState LiveData.
        super(bindingComponent, root, 1
            , ((LinearLayout) bindings[0])
            );
        this.container.setTag(null);
        this.mboundView0 = (FeedbackBinding5) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (FeedbackBinding5) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes every mask below (0x7, 0x4, 0x6), so
                // all bindings run again, including the one-time icon, label and callback setup.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included item counts as pending for the whole sheet, even when
        // this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 42 is accepted; any other id changes nothing and returns false.
            if (42 == variableId) {
                setViewModel((FeedbackImageSelectionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(FeedbackImageSelectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the dialogState lookup (mask 0x7) and the setOption calls (mask 0x6),
            // but not the static setup under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountLiveData((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountLiveData(MutableLiveData<java.lang.Integer> CountLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the LiveData value-change notice; returning true makes the framework
            // schedule a rebind, and other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.dialogState.getValue()
        java.lang.Integer viewModelDialogStateGetValue = null;
        // viewModel.dialogState
        MutableLiveData<java.lang.Integer> viewModelDialogState = null;
        // viewModel
        FeedbackImageSelectionViewModel viewModel = this.viewModel;

        // Example: after setViewModel alone, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so
        // dialogState is looked up and observed again; 0x2 & 0x6 reruns setOption; 0x2 & 0x4 is
        // zero, so the icons stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelDialogState = viewModel.getDialogState();
            }
            // Moves the slot-0 observation to the current dialogState; with no view model this is
            // null, and the old LiveData is no longer observed.
            updateLiveDataRegistration(0, viewModelDialogState);
            if (viewModelDialogState != null) {
                viewModelDialogStateGetValue = viewModelDialogState.getValue();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {
            // The Integer is null when the model, its LiveData or the value is missing; both
            // adapters receive it unchanged.
            BottomSheetBindingsKt.setSheetState(this.container, viewModelDialogStateGetValue);
            BottomSheetBindingsKt.updateStatusBarForState(this.container, viewModelDialogStateGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback is attached only on full invalidation, which normally happens once,
            // right after construction.
            BottomSheetBindingsKt.setSheetCallback(this.container, null, countListener);

            this.mboundView0.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_camera));
            this.mboundView0.setSelection(FeedbackImageSource.CAMERA);
            this.mboundView0.setLabelText(getRoot().getResources().getString(R.string.feedback_form_image_selection_camera_item_text));

            this.mboundView1.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_gallery));
            this.mboundView1.setSelection(FeedbackImageSource.GALLERY);
            this.mboundView1.setLabelText(getRoot().getResources().getString(R.string.feedback_form_image_selection_gallery_item_text));
            TextViewBindingsKt.setFont(this.mboundView2, R.font.vic_medium);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOption(viewModel);
            this.mboundView1.setOption(viewModel);
        }
        // Children run after this binding has pushed their variables, so they bind the new values
        // in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
        ViewDataBinding.executeBindingsOn(mboundView1);
    }


    static {
        // Sized to the 4 bound slots; both includes sit under the container (slot 0), land in
        // slots 2 and 3, and are inflated from the same item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"feedback_form_image_selection_item", "feedback_form_image_selection_item"},
            new int[] {2, 3},
            new int[] {R.layout.feedback_form_image_selection_item, R.layout.feedback_form_image_selection_item});
        sViewsWithIds = null;
    }

}
