/*
 * Binds a layout of a container, two text views and two buttons to a feedback form view model.
 * Setting the view model, or a change in its loading LiveData, sets a bit in a shared dirty mask
 * and requests a rebind. executeBindings then reads and clears the mask and updates only the views
 * those bits affect. The container's visibility follows the loading value, and the two buttons get
 * the view model's retry and dismiss click actions. Fonts are applied only on a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class FeedbackButtonsBinding extends FeedbackItemBinding {

    /**
     * Both are null: the layout has no included layouts and no views that are looked up by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout buttonsContainer;
    private final TextView titleText;
    private final TextView subtitleText;
    private final Button firstButton;
    private final Button secondButton;
    /**
     * Dirty bits: 1 means the loading LiveData changed, 2 means a new view model was set, and 4
     * means a full invalidation.
     */
    private long mDirtyFlags;

    public FeedbackButtonsBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the number of views mapped into the bindings array, read below as indices 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field: slot 0, which executeBindings fills with the loading LiveData.
        super(bindingComponent, view, 1);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows the mask
        // to 4.
        this.mDirtyFlags = -1L;
        this.buttonsContainer = (LinearLayout) bindings[0];
        this.buttonsContainer.setTag((Object) null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag((Object) null);
        this.firstButton = (Button) bindings[3];
        this.firstButton.setTag((Object) null);
        this.secondButton = (Button) bindings[4];
        this.secondButton.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // Only a fieldId of 0 counts as a change. Any other id leaves the mask untouched and
        // reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 42 is the only variable id accepted. Returning false tells the caller the variable was
        // not handled.
        if (42 != variableId) {
            return false;
        }
        setViewModel((FeedbackFormViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(FeedbackFormViewModel feedbackFormViewModel) {
        this.viewModel = feedbackFormViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ClickAction retryAction;
        boolean visible;
        ClickAction dismissAction;
        long dirtyFlags;
        ClickAction dismissEvent;
        ClickAction retryEvent;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeedbackFormViewModel feedbackFormViewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            LiveData<Boolean> loading = feedbackFormViewModel != null ? feedbackFormViewModel.getLoading() : null;
            // Re-registering moves the slot 0 observer to the current view model's LiveData, or
            // drops it when there is no view model.
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a null value into false, so the container gets false when there is
            // no view model or no loading value yet.
            visible = safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            // Events are read only when the view model changed or on a full invalidation. A
            // loading-only pass (mask 1) leaves both null, but the click bindings below are
            // skipped for it as well.
            if ((dirtyFlags & 6) == 0 || feedbackFormViewModel == null) {
                dismissEvent = null;
                retryEvent = null;
            } else {
                dismissEvent = feedbackFormViewModel.getDismissLoadingEvent();
                retryEvent = feedbackFormViewModel.getRetrySubmitEvent();
            }
            dismissAction = dismissEvent;
            retryAction = retryEvent;
        } else {
            retryAction = null;
            visible = false;
            dismissAction = null;
        }
        if ((dirtyFlags & 7) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.buttonsContainer, visible);
        }
        // Fonts depend on nothing observable, so they are set only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingsKt.setFont(this.titleText, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.subtitleText, R.font.vic_regular);
            TextViewBindingsKt.setFont(this.firstButton, R.font.vic_bold);
            TextViewBindingsKt.setFont(this.secondButton, R.font.vic_bold);
        }
        // Example: a loading change gives mask 1, and 1 & 6 is 0, so the buttons keep their
        // existing actions.
        if ((6 & dirtyFlags) != 0) {
            ClickBindingsKt.setClickAction(this.firstButton, retryAction, null);
            ClickBindingsKt.setClickAction(this.secondButton, dismissAction, null);
        }
    }
}
