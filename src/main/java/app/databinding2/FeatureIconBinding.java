/*
 * Binds a filter-type item to a frame and a label: the frame's background and the label's text
 * resource come from the item, and the label gets a fixed semi-bold font. setFeature stores the
 * item in the inherited exploreUtilModel field and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the lock, then refreshes only what those bits
 * cover. Nothing inside the item is observed, so its changes show only after another setFeature or
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.FilterTypeItem;

import au.gov.belleren.ffm.mte.android.R;

public class FeatureIconBinding extends ExploreUtilBinding {

    // views
    private final FrameLayout iconView;

    private final TextView labelView;

    // state
    private long dirtyFlags = -1L;


    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;


    public FeatureIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever tracked
        // here.
        return false;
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is the only variable accepted; any other id returns false and changes nothing.
        if (13 == variableId) {
            setFeature((FilterTypeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeature(FilterTypeItem feature) {
        this.exploreUtilModel = feature;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable featureGetBackground = null;
        int featureGetTypeId = 0;
        FilterTypeItem feature = this.exploreUtilModel;

        // Either bit needs the item's values; a null item leaves background null and type id 0,
        // and both are still passed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (feature != null) {
                featureGetBackground = feature.getBackground();
                featureGetTypeId = feature.getTypeId();
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(iconView, featureGetBackground);
                app.ui.binding.TextViewBindingsKt.setTextRes(labelView, featureGetTypeId, null);
        }
        // The font never changes, so setFeature alone (flags 0x1) skips it and only a full rebind
        // applies it.
        if ((dirtyFlags & 0x2L) != 0) {
            app.ui.binding.TextViewBindingsKt.setFont(labelView, R.font.vic_semi_bold);
        }
    }


    private FeatureIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.iconView = (FrameLayout) bindings[0];
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
