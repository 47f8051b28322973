/*
 * Binds a frame holding a single text label; it has no variables and observes nothing, so its only
 * work is setting the label's semi-bold font on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.TextViewBindingsKt;

import au.gov.belleren.ffm.mte.android.R;

/**
 * Binding of a layout with a single title text in a frame; only sets the title font.
 */
public class FeatureTitleBindingImpl extends BaseLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x1, the only bit
     * executeBindings checks.
     */
    private long dirtyFlags = -1L;

    // native views
    private final FrameLayout container;
    private final TextView label;
    public FeatureTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeatureTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] inflationInfo) {
        // Zero observed-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // native views
        this.container = (FrameLayout) inflationInfo[0];
        this.container.setTag(null);
        this.label = (TextView) inflationInfo[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        // supports no variables
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so each full rebind applies the font
        // once.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // handles dirty flag
        if ((dirtyFlags & 0x1L) != 0) { // if dirty flag is changed
            TextViewBindingsKt.setFont(label, R.font.vic_semi_bold);
        }
    }
}
