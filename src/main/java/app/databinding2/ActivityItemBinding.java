/*
 * Binds a list row to four variables: page, title, subtitle and pageCount. It shows an icon, a
 * title, an optional subtitle and an overflow amount. Each setter stores its value, sets one bit
 * in dirtyFlags and requests a rebind. executeBindings then takes the flags and updates only the
 * views whose inputs changed. A null or zero pageCount shows the icon and hides the overflow
 * frame, while any other count does the reverse.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ImageBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.ffm.mte.android.R;

public class ActivityItemBinding extends DualTextBinding {

    // views
    private final TextView amountText;
    private final ImageView iconView;
    private final FrameLayout overflowFrame;
    private final LinearLayout root;

    // include ids
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no views bound only by id, so mapBindings returns just the
     * six tagged views, at slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits are 0x1 page, 0x2 title, 0x4 subtitle, 0x8 pageCount and 0x10 full rebind. 0x20 and
     * 0x40 are set only inside executeBindings, for a null or non-null subtitle. The initial -1 is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 4 becomes subtitleView and slot 5 becomes titleView in the superclass. invalidateAll at
     * the end schedules the first full bind.
     */
    private ActivityItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );

        amountText = (TextView) bindings[3];
        amountText.setTag(null);

        iconView = (ImageView) bindings[1];
        iconView.setTag(null);

        overflowFrame = (FrameLayout) bindings[2];
        overflowFrame.setTag(null);

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        subtitleView.setTag(null);
        titleView.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    /**
     * Returns true if this binding still has bindings to execute.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough, because every update mask in executeBindings includes
            // it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /*
     * Notifies that a value has changed.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass is built with zero observable slots, so there is no field change to act
        // on.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Maps the four variable ids to their setters through a cast. Any other id returns false
        // and changes nothing.
        if (9 == variableId) {

            setPage((Integer) variable);
        } else if (3 == variableId) {

            setTitle((String) variable);
        } else if (2 == variableId) {

            setSubtitle((String) variable);
        } else if (22 == variableId) {

            setPageCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(final Integer page) {
        this.page = page;
        // The bit is set under the same lock executeBindings uses to take the flags, so a change
        // made during a pass is kept for the next one.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);

        super.requestRebind();
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);

        super.requestRebind();
    }

    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Override
    public void setPageCount(final Integer pageCount) {
        this.pageCount = pageCount;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        String stringResourceAsString = null;
        Integer pageCount = null;
        String subtitle = null;
        boolean subtitleNotNull = false;
        Integer page = null;
        boolean pageCountEmpty = false;
        boolean subtitleNotEmpty_0 = false;
        boolean pageCountNotEmpty = false;
        boolean subtitleNotEmpty = false;

        synchronized (this) {
            // The flags are copied and cleared under the lock. Changes that arrive while the views
            // update then start a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        page = this.page;

        title = this.title;

        subtitle = this.subtitle;

        pageCount = this.pageCount;

        long dirtyFlags_0 = dirtyFlags & 0x14L;
        // This records which null branch applies: 0x40 for a non-null subtitle and 0x20 for a null
        // one. isEmpty is therefore only called on a non-null string.
        if (dirtyFlags_0 != 0) {

            subtitleNotNull = subtitle != null;
            if (dirtyFlags_0 != 0) {
                if (subtitleNotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        dirtyFlags_0 = dirtyFlags & 0x18L;
        if (dirtyFlags_0 != 0) {

            // safeUnbox turns a null count into 0. Example: a count of 3 makes pageCountNotEmpty
            // true, which shows overflowFrame with the formatted amount and hides iconView.
            stringResourceAsString = amountText.getResources().getString(R.string.feature_activity_item_overflow_amount, pageCount);

            int pageCount_0 = safeUnbox(pageCount);
            pageCountNotEmpty = pageCount_0 != 0;
            pageCountEmpty = pageCount_0 == 0;
        }

        dirtyFlags_0 = dirtyFlags & 0x40L;
        if (dirtyFlags_0 != 0) {

            boolean subtitleEmpty = subtitle != null ? subtitle.isEmpty() : false;
            subtitleNotEmpty_0 = !safeUnbox(subtitleEmpty);
        }

        dirtyFlags_0 = dirtyFlags & 0x14L;
        if (dirtyFlags_0 != 0) {

            // Example: null gives false through the 0x20 branch, "" gives false, and "Info" gives
            // true, which shows subtitleView.
            subtitleNotEmpty = subtitleNotNull ? subtitleNotEmpty_0 : false;
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // The page value is passed to the drawable helper for the icon.
            ImageBindingsKt.setDrawableRes(iconView, page);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            ViewVisibilityBindingsKt.setVisibility(iconView, pageCountEmpty);
            ViewVisibilityBindingsKt.setVisibility(overflowFrame, pageCountNotEmpty);
            TextViewBindingAdapter.setText(amountText, stringResourceAsString);
        }

        if ((dirtyFlags & 0x14L) != 0) {

            ViewVisibilityBindingsKt.setVisibility(subtitleView, subtitleNotEmpty);
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }

        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(titleView, title);
        }
    }
}
