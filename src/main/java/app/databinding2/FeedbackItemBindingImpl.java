/*
 * Binds one selectable feedback image row. A container, an icon image and a label are filled from
 * four variables (selection, icon, option, labelText) held on the base class. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose mask matches. The 0x10
 * bit, set by invalidateAll in the constructor, makes every view be written once, including the
 * accessibility action and label font, which are applied only then.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.AccessibilityActionsKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.model.FeedbackImageSource;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackImageSelectionViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class FeedbackItemBindingImpl extends FeedbackBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 0x1 selection, 0x2 icon, 0x4 option, 0x8 labelText, 0x10 full refresh. The field
     * starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final TextView label;

    public FeedbackItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views of the layout into a three-slot array,
        // indexes 0 to 2, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeedbackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding there are no observable fields to track, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured; from here on the views are reached
        // through these fields.
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a bit set on another thread is
        // seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the ones each setter reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (27 == variableId) {
            setSelection((FeedbackImageSource) variable);
        } else if (8 == variableId) {
            setIcon((Drawable) variable);
        } else if (42 == variableId) {
            setOption((FeedbackImageSelectionViewModel) variable);
        } else if (36 == variableId) {
            setLabelText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            // 0x2 falls only inside the 0x12 mask, so a new icon refreshes the image's drawable
            // and visibility but leaves the click action and label alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSelection(@Nullable FeedbackImageSource Selection) {
        this.selection = Selection;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLabelText(@Nullable String LabelText) {
        this.labelText = LabelText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setOption(@Nullable FeedbackImageSelectionViewModel Option) {
        this.option = Option;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fields
        FeedbackImageSource selection = this.selection;
        Drawable icon = this.icon;
        FeedbackImageSelectionViewModel option = this.option;
        String labelText = this.labelText;
        // calculations
        final boolean imageVisible = icon != null;
        ClickAction clickAction = null;
        // void setClickAction( android.widget.LinearLayout, ClickAction, Object)
        if ((dirtyFlags & 0x15L) != 0) {
            if (option != null) {
                clickAction = option.getPickerEvent();
            }
            ClickBindingsKt.setClickAction(container, clickAction, selection);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only bit 0x10 reaches here, so these fixed resources are applied on a full refresh
            // and skipped on ordinary setter updates.
            AccessibilityActionsKt.setAccessibilityActionsRes(container, R.string.accessibility_feedback_image_selection_action, null);
            TextViewBindingsKt.setFont(label, R.font.vic_medium);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(image, imageVisible);
            // android:src
            ImageViewBindingAdapter.setImageDrawable(image, icon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 means labelText changed or a full refresh; a null label is handed to the text
            // adapter as is.
            TextViewBindingAdapter.setText(label, labelText);
        }
    }
}
