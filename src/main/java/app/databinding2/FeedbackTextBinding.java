/*
 * Binds a scrollable layout holding a title, a subtitle and one action button to a success view
 * model. Nothing here is observed. The only triggers are setFeedback and invalidateAll, each of
 * which sets a dirty bit and requests a rebind. executeBindings applies fonts on a full
 * invalidation and binds the view model's close event to the button whenever either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.TextViewBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary.SuccessViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class FeedbackTextBinding extends FeedbackFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final NestedScrollView rootScroll;
    private final TextView titleText;
    private final TextView subtitleText;
    private final Button actionButton;
    /**
     * Dirty bits: 1 means a new view model was set, and 2 means a full invalidation.
     */
    private long mDirtyFlags;

    public FeedbackTextBinding(DataBindingComponent bindingComponent, View view) {
        // 4 views are mapped into the bindings array, read below as indices 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FeedbackTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange reports no change for any input.
        super(bindingComponent, view, 0);
        // Starts with every bit set; invalidateAll narrows the mask to 2.
        this.mDirtyFlags = -1L;
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag((Object) null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag((Object) null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 42 is handled; any other id returns false.
        if (42 != variableId) {
            return false;
        }
        setFeedback((SuccessViewModel) variable);
        return true;
    }

    public void setFeedback(SuccessViewModel successViewModel) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // view model.
        this.viewModel = successViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ClickAction clickAction;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setFeedback call during binding leaves its
            // bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SuccessViewModel successViewModel = this.viewModel;
        // With no view model, the close action is null, and null is what gets bound to the button
        // below.
        if ((dirtyFlags & 3) == 0 || successViewModel == null) {
            clickAction = null;
        } else {
            clickAction = successViewModel.getCloseEvent();
        }
        if ((dirtyFlags & 2) != 0) {
            // Fonts are applied only on a full invalidation (mask 2).
            TextViewBindingsKt.setFont(this.titleText, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.subtitleText, R.font.vic_regular);
            TextViewBindingsKt.setFont(this.actionButton, R.font.vic_bold);
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs for mask 1, 2 or 3. Example: setFeedback alone gives mask 1, which rebinds the
            // click action but skips the fonts.
            ClickBindingsKt.setClickAction(this.actionButton, clickAction, null);
        }
    }
}
