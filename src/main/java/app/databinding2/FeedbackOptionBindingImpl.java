/*
 * Binds a framed card holding a title, a subtitle and a button from three strings and one click
 * action stored on the base class. Setters record which variable changed as a bit in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits and updates each view only
 * when its mask matches. Visibility follows nullness: each text view and the button get false for
 * visibility when their string is null. The message value drives subtitleView, while buttonText
 * drives the button's text and visibility.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.ffm.mte.android.R;

public class FeedbackOptionBindingImpl extends ButtonImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // box_line and icon carry ids but no binding expressions, so they are placed by id into
        // slots 4 and 5 of the mapped array rather than found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.box_line, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }

    /**
     * Bits: 0x1 title, 0x2 buttonText, 0x4 buttonAction, 0x8 message, 0x10 full refresh set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout root;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView titleView;

    public FeedbackOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 for the tagged views, 4 and 5 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeedbackOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 5 go to the base class in that order; the remaining slots become this
        // class's own fields.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (Button) bindings[3]
                , (ImageView) bindings[5]
        );
        // button is an inherited field; its tag is cleared here like those of the views held
        // locally.
        this.button.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Unknown ids return false. The action cast is unchecked, so any ClickAction is accepted
        // whatever its type argument, while an object of another class fails the cast.
        if (21 == variableId) {
            setTitle((String) variable);
        } else if (6 == variableId) {
            setButtonText((String) variable);
        } else if (5 == variableId) {
            setButtonAction((ClickAction<Object>) variable);
        } else if (38 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonAction(@Nullable ClickAction<Object> ImageModel) {
        // 0x4 falls only inside the 0x14 mask, so changing the action rebinds the button's click
        // without touching any text.
        this.buttonAction = ImageModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setButtonText(@Nullable String Subtitle) {
        this.buttonText = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fields
        String title = this.title;
        // Local names differ from the fields they read: subtitle holds buttonText and buttonText
        // holds message. The blocks below use these locals.
        String subtitle = this.buttonText;
        ClickAction imageModel = this.buttonAction;
        String buttonText = this.message;
        // calculations
        final boolean titleVisible = (title != null);
        final boolean subtitleVisible = (subtitle != null);
        final boolean buttonVisible = buttonText != null;
        // void setClickAction( android.widget.Button, ClickAction, Object)
        if ((dirtyFlags & 0x14L) != 0) {
            // null is passed as the argument object for the button's click action.
            ClickBindingsKt.setClickAction(button, imageModel, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 means message changed or a full refresh. Example: setMessage(null) sets
            // 0x8, so subtitleView gets false for visibility and null text, while the title and
            // button keep their current state.
            ViewVisibilityBindingsKt.setVisibility(subtitleView, buttonVisible);
            TextViewBindingAdapter.setText(subtitleView, buttonText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // 0x11 means title changed or a full refresh.
            ViewVisibilityBindingsKt.setVisibility(titleView, titleVisible);
            TextViewBindingAdapter.setText(titleView, title);
        }
        if (((dirtyFlags & 0x12L) != 0)) {
            // 0x12 means buttonText changed or a full refresh. A null buttonText passes false for
            // the button's visibility even when an action is set.
            ViewVisibilityBindingsKt.setVisibility(button, subtitleVisible);
            // android:text
            TextViewBindingAdapter.setText(button, subtitle);
        }
    }

    @Override
    public void setMessage(@Nullable String ButtonText) {
        // Follows the same pattern as the other setters; bit 0x8 feeds the subtitleView block in
        // executeBindings.
        this.message = ButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
}
