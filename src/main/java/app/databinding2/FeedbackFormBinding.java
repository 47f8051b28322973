/*
 * Binds the feedback form layout to a FeedbackFormViewModel. Five included sub-layouts all receive
 * the same view model, a photo strip lists the view model's images, and the add-photo tile, the
 * divider and the whole form are shown or hidden from observed state. Setters and observer
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, recomputes just the views whose inputs changed, then flushes each child
 * binding. Bit 0x1 tracks the submitting LiveData, 0x2 the image list, 0x4 the forFeature
 * LiveData, 0x8 the view model itself and 0x10 a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.AccessibilityActionsKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import obdelio.list.BindableLinearLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.list.FeedbackImageItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackImageSelectionViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class FeedbackFormBinding extends FeedbackBinding6 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Declares 11 bound slots. Slots 6 to 10 under the root view (include index 0) are filled
        // with the bindings of the five included layouts, in the order of the names and layout ids
        // given here.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(0,
                new String[] { "feedback_form_feature_id", "feedback_form_feature_district", "feedback_form_feedback_type", "feedback_form_email_input", "feedback_form_comment" },
                new int[] { 6, 7, 8, 9, 10 },
                new int[] { R.layout.feedback_form_feature_id, R.layout.feedback_form_feature_district, R.layout.feedback_form_feedback_type, R.layout.feedback_form_email_input, R.layout.feedback_form_comment });
        VIEW_ID_MAP = null;
    }


    private final FeedbackBinding featureIdBinding;
    private final LinearLayout rootLayout;
    private final FeedbackBinding10 districtBinding;
    private final FeedbackBinding2 typeBinding;
    private final FeedbackBinding9 emailBinding;
    private final FeedbackBinding8 commentBinding;
    private final View divider;
    private final BindableLinearLayout imageList;
    private final FrameLayout addPhotoContainer;
    private final LinearLayout addPhotoLayout;
    private final TextView addPhotoLabel;


    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x10, and
     * executeBindings resets it to zero. Reads and writes happen under the instance lock because
     * observers and setters can mark bits while a bind is pending.
     */
    private long dirtyFlags = -1L;

    public FeedbackFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns an 11-entry array indexed by
        // slot, which the private constructor casts to the expected view and binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    private FeedbackFormBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The last argument reserves three observer slots, matching the three cases in
        // onFieldChange and the registration indexes 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3);

        this.featureIdBinding = (FeedbackBinding) data[6];
        // Registering the included binding as contained lets this binding drive its rebinds; each
        // of the five children is handled the same way.
        setContainedBinding(this.featureIdBinding);

        this.rootLayout = (LinearLayout) data[0];
        // Clearing the tag removes the binding marker used to locate the view in the layout; the
        // same is done for each plain view below.
        this.rootLayout.setTag(null);

        this.districtBinding = (FeedbackBinding10) data[7];
        setContainedBinding(this.districtBinding);

        this.typeBinding = (FeedbackBinding2) data[8];
        setContainedBinding(this.typeBinding);

        this.emailBinding = (FeedbackBinding9) data[9];
        setContainedBinding(this.emailBinding);

        this.commentBinding = (FeedbackBinding8) data[10];
        setContainedBinding(this.commentBinding);

        this.divider = (View) data[1];
        this.divider.setTag(null);

        this.imageList = (BindableLinearLayout) data[2];
        this.imageList.setTag(null);

        this.addPhotoContainer = (FrameLayout) data[3];
        this.addPhotoContainer.setTag(null);

        this.addPhotoLayout = (LinearLayout) data[4];
        this.addPhotoLayout.setTag(null);

        this.addPhotoLabel = (TextView) data[5];
        this.addPhotoLabel.setTag(null);

        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are populated even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Called when an observer registered at slot index reports a change. fieldId 0 means the whole
     * object changed, and returning true makes the library request a rebind. Slot 2 holds the
     * forFeature LiveData registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        boolean containsLocalizedTrue;
        switch (index) {
            case 0 :
                containsLocalizedTrue = onChangeIsBusy((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldId);
                break;
            case 1 :
                containsLocalizedTrue = onChangeImages((androidx.databinding.ObservableList<FeedbackImageItem>) observable, fieldId);
                break;
            case 2 :
                containsLocalizedTrue = onChangeHasError((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldId);
                break;
            default :
                containsLocalizedTrue = false;
        }
        return containsLocalizedTrue;
    }

    /**
     * True while this binding has unapplied bits or any of the five included bindings still has
     * pending work; the lock covers only the flag read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.featureIdBinding.hasPendingBindings()) {
            return true;
        }
        if (this.districtBinding.hasPendingBindings()) {
            return true;
        }
        if (this.typeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emailBinding.hasPendingBindings()) {
            return true;
        }
        if (this.commentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier partial bits are dropped. 0x10 alone is enough
            // because every mask tested in executeBindings contains it.
            dirtyFlags = 16;
        }
        this.featureIdBinding.invalidateAll();
        this.districtBinding.invalidateAll();
        this.typeBinding.invalidateAll();
        this.emailBinding.invalidateAll();
        this.commentBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only a whole-value change (fieldId 0) sets the submitting bit; other field ids return false,
     * so no rebind is requested.
     */
    private boolean onChangeIsBusy(androidx.lifecycle.MutableLiveData<Boolean> isBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change the image list reports with fieldId 0 marks 0x2, so the photo strip and the
     * add-photo tile are recomputed.
     */
    private boolean onChangeImages(androidx.databinding.ObservableList<FeedbackImageItem> images, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.MutableLiveData<Boolean> HasError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The children must share the owner so that their own LiveData observers follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.featureIdBinding.setLifecycleOwner(lifecycleOwner);
        this.districtBinding.setLifecycleOwner(lifecycleOwner);
        this.typeBinding.setLifecycleOwner(lifecycleOwner);
        this.emailBinding.setLifecycleOwner(lifecycleOwner);
        this.commentBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 42 is accepted; any other id returns false, telling the caller the variable
     * does not belong to this layout. The cast throws if a different type is passed for id 42.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setFeedbackItem((FeedbackFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model in the inherited field and marks bit 0x8 so every view-model-dependent
     * block runs. It then notifies listeners on id 42 and schedules a bind rather than binding at
     * once.
     */
    @Override
    public void setFeedbackItem(FeedbackFormViewModel feedbackItem) {
        this.feedbackItem = feedbackItem;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass. Example: after only setFeedbackItem,
        // dirtyFlags is 0x8, so every block below runs except the 0x10-only font and accessibility
        // setup.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackFormViewModel feedbackItem = this.feedbackItem;
        LiveData<Boolean> isBusy = null;
        boolean isBusyDJavaLangBooleanFalse = false;
        androidx.databinding.ObservableList<FeedbackImageItem> images = null;
        boolean imagesNull = false;
        Boolean isBusyD = null;
        Boolean forFeatureD = null;
        LiveData<Boolean> forFeature = null;
        FeedbackImageSelectionViewModel photoManager = null;
        ClickAction photoActionEvent = null;
        boolean canAddPhoto = false;
        boolean addPhotoContainerVisibility = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (feedbackItem != null) {
                    // read feedbackItem.isBusy
                    isBusy = feedbackItem.getSubmitting();
                }
                // Re-pointing slot 0 to the current LiveData drops the observer on any previous
                // view model's LiveData; a null value just unregisters the slot.
                updateLiveDataRegistration(0, isBusy);

                // The value is read only if the LiveData exists. safeUnbox then turns a null
                // Boolean into false, so the form counts as not busy and stays visible until the
                // submitting value is true.
                if (isBusy != null) {
                    // read feedbackItem.isBusy.getValue()
                    isBusyD = isBusy.getValue();
                }
                // isBusy.getValue() == false
                isBusyDJavaLangBooleanFalse = !ViewDataBinding.safeUnbox(isBusyD);
            }
            // The click action is re-read only when the view model itself changes or on a full
            // refresh, not when an observed value changes.
            if ((dirtyFlags & 0x18L) != 0) {

                if (feedbackItem != null) {
                    // read feedbackItem.getPhotoActionEvent()
                    photoActionEvent = feedbackItem.getPhotoActionEvent();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (feedbackItem != null) {
                    // read feedbackItem.forFeature
                    forFeature = feedbackItem.getForFeature();
                }
                updateLiveDataRegistration(2, forFeature);

                if (forFeature != null) {
                    // read feedbackItem.forFeature.getValue()
                    forFeatureD = forFeature.getValue();
                }
            }
            // The image list is reached through the photo manager. If the view model, the manager
            // or the list is null, images stays null and the strip is bound to null.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (feedbackItem != null) {
                    // read feedbackItem.photoManager
                    photoManager = feedbackItem.getPhotoManager();
                }

                if (photoManager != null) {
                    // read feedbackItem.photoManager.images
                    images = photoManager.getImages();
                }
                // Registering the ObservableList in slot 1 makes additions and removals mark bit
                // 0x2 through onChangeImages.
                updateRegistration(1, images);

                imagesNull = (images) == (null);
                // Bits 0x20 and 0x40 exist only in this local copy of the flags; they record
                // whether the list was present, for the visibility choice below.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (imagesNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }

        }

        // at most three photos may be attached
        canAddPhoto = (dirtyFlags & 0x20L) != 0 && ViewDataBinding.safeUnbox(images != null ? images.size() : 0) < 3;

        // canAddPhoto above is computed on every pass but used only here, when 0x1a is dirty;
        // without 0x20 it is false. Example: with two images, size() is 2 and the result is true;
        // with three images it is false.
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null image list still shows the add-photo tile. Otherwise the tile follows
            // canAddPhoto, so three images hide it.
            if (imagesNull) {
                addPhotoContainerVisibility = true;
            }
            else {
                addPhotoContainerVisibility = canAddPhoto;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The whole form layout is visible only while the form is not submitting.
            ViewVisibilityBindingsKt.setVisibility(this.rootLayout, isBusyDJavaLangBooleanFalse);
        }
        // These settings take only resources and no view model inputs, so they are applied only on
        // a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            AccessibilityActionsKt.setAccessibilityActionsRes(this.addPhotoLayout, R.string.accessibility_feedback_add_photo_action, null);
            TextViewBindingsKt.setFont(this.addPhotoLabel, R.font.vic_semi_bold);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Divider visibility follows the forFeature value as read, which may be null.
            ViewVisibilityBindingsKt.setVisibility(this.divider, forFeatureD);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the image list, the per-item layout and the view model to the photo strip.
            obdelio.list.BindableLinearLayoutKt.setItems(this.imageList, images, R.layout.feedback_form_image, feedbackItem, null, null, null, null);
            ViewVisibilityBindingsKt.setVisibility(this.addPhotoContainer, addPhotoContainerVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All five included bindings receive the same view model, and the add-photo tile's
            // click goes to the view model's photo action. This happens only for 0x10 or 0x8.
            this.featureIdBinding.setFeedback(feedbackItem);
            this.districtBinding.setViewModel(feedbackItem);
            this.typeBinding.setFeedbackModel(feedbackItem);
            this.emailBinding.setViewModel(feedbackItem);
            this.commentBinding.setViewModel(feedbackItem);
            ClickBindingsKt.setClickAction(this.addPhotoLayout, photoActionEvent, null);
        }
        // The children are flushed on every pass, not only when this binding changed, so their own
        // pending changes are applied together with this binding's.
        executeBindingsOn(this.featureIdBinding);
        executeBindingsOn(this.districtBinding);
        executeBindingsOn(this.typeBinding);
        executeBindingsOn(this.emailBinding);
        executeBindingsOn(this.commentBinding);
    }
}
