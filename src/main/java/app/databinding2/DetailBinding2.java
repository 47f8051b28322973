/*
 * Binds a title and an optional subtitle string to two text views inside a linear layout. setTitle
 * and setSubtitle store the value, set a dirty bit and request a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose input changed. Fonts are applied only
 * on a full invalidate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;

public class DetailBinding2 extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
        /**
         * Bit 0x1 is the title, 0x2 the subtitle and 0x4 a full invalidate. The constructor's
         * invalidateAll replaces the -1 start value with 0x4.
         */
        private long dirtyFlags = -1L;
    public DetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the slot count is 0 and onFieldChange has nothing
        // to route.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }    @Override    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable 38 goes to setTitle and 36 to setSubtitle; any other id returns false. A value
        // that is not a String fails the cast.
        if (38 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }    @Override    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }    @Override    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        boolean subtitleNull = false;

        // Mask 0x6 is the subtitle bit or the invalidate bit. The flag is true when a subtitle is
        // present, so setSubtitle(null) passes false to setVisibility and null to setText, while a
        // title-only change (0x1) leaves the subtitle view untouched.
        long dirtyFlagsAndWhatever57And4 = dirtyFlags & 0x6L;
        if (dirtyFlagsAndWhatever57And4 != 0) {
            subtitleNull = subtitle != null;
        }
        // Fonts are set only on construction or invalidateAll, since neither setter can change
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            app.ui.binding.TextViewBindingsKt.setFont(this.titleView, R.font.vic_medium);
            app.ui.binding.TextViewBindingsKt.setFont(this.subtitleView, R.font.vic_regular);
        }
        long dirtyFlagsAndWhatever55And1 = dirtyFlags & 0x5L;
        // Mask 0x5: the title text is rewritten only when the title bit or the invalidate bit is
        // set.
        if (dirtyFlagsAndWhatever55And1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        long dirtyFlagsAndWhatever56And4 = dirtyFlags & 0x6L;
        if (dirtyFlagsAndWhatever56And4 != 0) {
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.subtitleView, subtitleNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
