/*
 * Binds a feedback form screen to a single form view model, and drives three included child
 * bindings together with its own views. Setters and LiveData observers set bits in dirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads title, submitting, feature
 * type index and image-selection dialog state from the view model, and applies visibility, click
 * actions, scroll position and toolbar elevation. The scroll position is two-way: scrolling writes
 * back to the view model's feature type index through titleListener. The child bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.miledex.BottomSheetBindingsKt;
import app.miledex.ViewBindingAdaptersKt;
import app.ui.binding.AccessibilityActionsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackImageSelectionViewModel;
import au.gov.belleren.ffm.mte.android.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unchecked")
public class FeedbackFormBinding2 extends FeedbackBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten binding slots. Indexes 0 to 5 are this layout's own views, 6 to 8 are
        // included layouts, and 9 is the toolbar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The image selection layout is included directly under slot 0, the root, and becomes slot
        // 8.
        sIncludes.setIncludes(0, new String[]{"feedback_form_image_selection"}, new int[]{8}, new int[]{R.layout.feedback_form_image_selection});
        // The error and form input layouts are included inside slot 2 and fill slots 6 and 7, in
        // that order.
        sIncludes.setIncludes(2, new String[]{"feedback_error", "feedback_form_input"}, new int[]{6, 7}, new int[]{R.layout.feedback_error, R.layout.feedback_form_input});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is mapped by its view id into slot 9 and
        // handed to the super constructor.
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    // views
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final FrameLayout imageContainer;
    @NonNull
    private final FloatingActionButton sendButton;
    @NonNull
    private final AppBarLayout appBarLayout;
    @NonNull
    private final FeedbackBinding4 imageSelectionBinding;
    @NonNull
    private final FeedbackItemBinding errorBinding;
    @NonNull
    private final FrameLayout counterContainer;
    // Inverse Binding Event Handlers
    @NonNull
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.featureTypeIndex: the scroll position is written back to it
            Integer viewModelFeatureTypeIndex = ViewBindingAdaptersKt.getScrollPosition(scrollView);
            // Set it to the actual source
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<Integer> viewModelFeatureTypeIndex1 = null;
            // Null-check
            FeedbackFormViewModel viewModel = feedbackModel;
            // If the view model or its featureTypeIndex LiveData is null, the scroll position is
            // not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.featureTypeIndex
                viewModelFeatureTypeIndex1 = viewModel.getFeatureTypeIndex();

                if (viewModelFeatureTypeIndex1 != null) {
                    // The write-back fires the featureTypeIndex observer in slot 3. That sets bit
                    // 0x8, and the next pass reapplies scroll position and toolbar elevation.
                    viewModelFeatureTypeIndex1.setValue(viewModelFeatureTypeIndex);
                }
            }
        }
    };

    public FeedbackFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FeedbackFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Five observable slots are reserved: 0 is the dialog state, 1 the title, 2 the form input
        // binding, 3 the feature type index and 4 submitting.
        super(bindingComponent, root, 5
                , (FeedbackBinding6) bindings[7]
                , (Toolbar) bindings[9]
        );
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.imageContainer = (FrameLayout) bindings[2];
        this.imageContainer.setTag(null);
        this.sendButton = (FloatingActionButton) bindings[3];
        this.sendButton.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.appBarLayout.setTag(null);
        this.counterContainer = (FrameLayout) bindings[5];
        this.counterContainer.setTag(null);
        this.imageSelectionBinding = (FeedbackBinding4) bindings[8];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.imageSelectionBinding);
        this.errorBinding = (FeedbackItemBinding) bindings[6];
        setContainedBinding(this.errorBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the all-fields bit and is part of every mask tested in executeBindings. On
            // its own, it also selects the one-time setup of the scroll listener and the
            // accessibility action.
            dirtyFlags = 0x40L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        errorBinding.invalidateAll();
        toolbarInclude.invalidateAll();
        imageSelectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in any included binding counts, so this returns true until all three
            // children have flushed as well.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (imageSelectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slot 0 observes the image selection dialog state. Bit 0x1 re-runs the counter container's
     * visibility update.
     */
    private boolean onChangeImageCount(androidx.lifecycle.MutableLiveData<Integer> ImageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 observes the title. Bit 0x2 lies in mask 0x72, so the send button visibility is
     * evaluated again.
     */
    private boolean onChangeErrorMessage(androidx.lifecycle.MutableLiveData<String> ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returning true for field 0 requests a rebind of this binding when the included form input
     * binding reports a change.
     */
    private boolean onChangeFormInput(FeedbackBinding6 FormInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 observes featureTypeIndex. Bit 0x8 reapplies scroll position and toolbar elevation.
     */
    private boolean onChangeMaxCount(androidx.lifecycle.MutableLiveData<Integer> MaxCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 observes submitting. Bit 0x10 lies in mask 0x72, so whether the send button is shown
     * is evaluated again.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImageCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeErrorMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeFormInput((FeedbackBinding6) object, fieldId);
            case 3:
                return onChangeMaxCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.imageSelectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; it matches the id setFormViewModel passes to
        // notifyPropertyChanged.
        if (42 == variableId) {
            setFormViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFormViewModel(@Nullable FeedbackFormViewModel FormViewModel) {
        this.feedbackModel = FormViewModel;
        synchronized (this) {
            // Bit 0x20 is in every view-model mask (0x7b, 0x72, 0x68, 0x61 and 0x60). A new view
            // model therefore re-reads all its LiveData, re-registers the observers, and re-wires
            // the child bindings and click actions.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any change that arrives mid-pass
            // for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickAction viewModelSubmitEvent = null;
        FeedbackFormViewModel viewModel = this.feedbackModel;
        FeedbackImageSelectionViewModel viewModelImageSelection = null;
        ClickAction viewModelImageSelectionDismissEvent = null;
        String viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNull = null;
        Boolean viewModelSubmittingJavaLangObjectNull = null;
        Integer viewModelFeatureTypeIndex = null;
        boolean viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmpty = false;
        boolean viewModelTitleJavaLangObjectNull2 = false;
        String viewModelTitle = null;
        LiveData<String> viewModelTitle1 = null;
        boolean viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmptyViewModelSubmittingJavaLangObjectNullBooleanTrue = false;
        boolean viewModelSubmittingJavaLangObjectNullBooleanTrue = false;
        Integer viewModelImageSelectionDialogState = null;
        LiveData<Integer> viewModelFeatureTypeIndex1 = null;
        LiveData<Integer> viewModelImageSelectionDialogState1 = null;
        LiveData<Boolean> viewModelSubmitting1 = null;

        // 0x7b gathers every bit that needs a read from the view model, so bit 0x4 alone skips
        // this block.
        if ((dirtyFlags & 0x7bL) != 0) {


            // The click actions are read again only when the view model itself changes or on a
            // full rebind.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEvent
                    viewModelSubmitEvent = viewModel.getSubmitEvent();
                }
            }
            if ((dirtyFlags & 0x72L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.getTitle();
                }
                // The registration is refreshed on every pass so the observer follows the current
                // title LiveData. A null view model passes null and unregisters slot 1.
                updateLiveDataRegistration(1, viewModelTitle1);
                if (viewModelTitle1 != null) {
                    // read viewModel.title.getValue()
                    viewModelTitle = viewModelTitle1.getValue();
                }


                // read (viewModel.title.getValue()) != (null)
                viewModelTitleJavaLangObjectNull2 = (viewModelTitle) != (null);
                if ((dirtyFlags & 0x72L) != 0) {
                    if (viewModelTitleJavaLangObjectNull2) {
                        // Bits 0x400 and 0x200 record whether the title value exists, so the trim
                        // below runs only for a non-null title.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.featureTypeIndex
                    viewModelFeatureTypeIndex1 = viewModel.getFeatureTypeIndex();
                }
                // Observing featureTypeIndex keeps scroll position and elevation in step with the
                // values titleListener writes back.
                updateLiveDataRegistration(3, viewModelFeatureTypeIndex1);
                if (viewModelFeatureTypeIndex1 != null) {
                    // read viewModel.featureTypeIndex.getValue()
                    viewModelFeatureTypeIndex = viewModelFeatureTypeIndex1.getValue();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageSelection
                        viewModelImageSelection = viewModel.getPhotoManager();
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModelImageSelection != null) {
                        // read viewModel.imageSelection.dismissEvent
                        viewModelImageSelectionDismissEvent = viewModelImageSelection.getDismissEvent();
                    }
                }


                if (viewModelImageSelection != null) {
                    // read viewModel.imageSelection.dialogState
                    viewModelImageSelectionDialogState1 = viewModelImageSelection.getDialogState();
                }
                updateLiveDataRegistration(0, viewModelImageSelectionDialogState1);
                if (viewModelImageSelectionDialogState1 != null) {
                    // read viewModel.imageSelection.dialogState.getValue()
                    viewModelImageSelectionDialogState = viewModelImageSelectionDialogState1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

            if (viewModelTitle != null) {
                // read viewModel.title.getValue().trim()
                viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNull = viewModelTitle.trim();
            }


            if (viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNull != null) {
                // read viewModel.title.getValue().trim().isEmpty()
                viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmpty = viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNull.isEmpty();
            }


            // read !(viewModel.title.getValue().trim().isEmpty())
            viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmpty = !viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmpty;
        }

        if ((dirtyFlags & 0x72L) != 0) {

            // read (viewModel.title.getValue()) != (null) ? !(viewModel.title.getValue().trim().isEmpty()) : (viewModel.title.getValue()) != (null)
            viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmptyViewModelSubmittingJavaLangObjectNullBooleanTrue = viewModelTitleJavaLangObjectNull2 ? viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmpty : viewModelTitleJavaLangObjectNull2;
            if ((dirtyFlags & 0x72L) != 0) {
                // Bit 0x100 is set only for a non-blank title, so submitting is read and observed
                // only in that case.
                if (viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmptyViewModelSubmittingJavaLangObjectNullBooleanTrue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModel != null) {
                // read viewModel.submitting
                viewModelSubmitting1 = viewModel.getSubmitting();
            }
            updateLiveDataRegistration(4, viewModelSubmitting1);
            if (viewModelSubmitting1 != null) {
                // read viewModel.submitting.getValue()
                viewModelSubmittingJavaLangObjectNull = viewModelSubmitting1.getValue();
            }

            // read viewModel.submitting.getValue() == true
            viewModelSubmittingJavaLangObjectNullBooleanTrue = safeUnbox(viewModelSubmittingJavaLangObjectNull) == true;


            // read !(viewModel.submitting.getValue() == true)
            viewModelSubmittingJavaLangObjectNullBooleanTrue = !viewModelSubmittingJavaLangObjectNullBooleanTrue;
        }

        // Both conditions must hold. For example, title "Hi" gives true, but with submitting true
        // the result becomes false.
        if (viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmptyViewModelSubmittingJavaLangObjectNullBooleanTrue) {
            viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmptyViewModelSubmittingJavaLangObjectNullBooleanTrue = viewModelSubmittingJavaLangObjectNullBooleanTrue;
        } else {
            viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmptyViewModelSubmittingJavaLangObjectNullBooleanTrue = false;
        }
        // send button is shown while the title is not blank and nothing is being submitted
        if ((dirtyFlags & 0x72L) != 0) {

            ViewVisibilityBindingsKt.setVisibility(this.sendButton, viewModelTitleJavaLangObjectNullTrimTrimJavaLangObjectNullIsEmptyViewModelSubmittingJavaLangObjectNullBooleanTrue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The children get their models here. The toolbarInclude and error children take the
            // whole form view model; the image selection child takes only its sub-model.
            this.toolbarInclude.setFeedbackItem(viewModel);
            this.imageSelectionBinding.setViewModel(viewModelImageSelection);
            this.errorBinding.setViewModel(viewModel);
            ClickBindingsKt.setClickAction(this.sendButton, viewModelSubmitEvent, null);
            ClickBindingsKt.setClickAction(this.counterContainer, viewModelImageSelectionDismissEvent, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The same feature type index drives both the scroll position and the app bar
            // elevation.
            ViewBindingAdaptersKt.setScrollPosition(this.scrollView, viewModelFeatureTypeIndex);
            ViewBindingAdaptersKt.setToolbarElevation(this.appBarLayout, viewModelFeatureTypeIndex);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Applied only under the all-fields bit 0x40. The adapter is given titleListener,
            // whose onChange writes the scroll position back to featureTypeIndex.
            ViewBindingAdaptersKt.setOnScrollListener(this.scrollView, null, titleListener);
            AccessibilityActionsKt.setAccessibilityActionsRes(this.sendButton, R.string.accessibility_feedback_send_action, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The counter container's visibility follows the dialog state. When no image selection
            // model exists, a null state is passed.
            BottomSheetBindingsKt.updateVisibilityForState(this.counterContainer, viewModelImageSelectionDialogState);
        }
        // The children run their own pending bindings after this binding has handed them new
        // models.
        executeBindingsOn(errorBinding);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(imageSelectionBinding);
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): formViewModel.imageSelection.dialogState
        flag 1 (0x2L): formViewModel.title
        flag 2 (0x4L): formInput
        flag 3 (0x8L): formViewModel.featureTypeIndex
        flag 4 (0x10L): formViewModel.submitting
        flag 5 (0x20L): formViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): (formViewModel.title.getValue()) != (null) ? !(formViewModel.title.getValue().trim().isEmpty()) : false == false
        flag 8 (0x100L): (formViewModel.title.getValue()) != (null) ? !(formViewModel.title.getValue().trim().isEmpty()) : false == true
        flag 9 (0x200L): (formViewModel.title.getValue()) != (null) == false
        flag 10 (0x400L): (formViewModel.title.getValue()) != (null) == true
    flag mapping end*/
}
