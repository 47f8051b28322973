/*
 * Concrete binding that copies a PanelItem's title, subtitle, icon resource and count into a
 * FeatureActivityLayout. setViewModel or setVariable stores the item, raises dirty bit 1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and, when bit
 * 1 or bit 2 is set, writes all four values to the layout. invalidateAll sets bit 2, so the first
 * pass after construction writes to the layout even before any item is set, and changes inside an
 * item only appear after it is set again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.tale.items.PanelItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.view.FeatureActivityLayout;

public class FeatureActivityBinding2 extends CardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final FeatureActivityLayout mActivityLayout;
    private final FrameLayout mContainer;
    private long mDirtyFlags;

    public FeatureActivityBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects two views, the container at index 0 and the activity layout at
        // index 1, which the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 13 is accepted; any other id is left unset and reported as false.
        if (13 == variableId) {
            setViewModel((PanelItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PanelItem panelItem) {
        this.mViewModel = panelItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Integer num;
        long mDirtyFlags2;
        String str;
        Integer num2;
        String str2;
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PanelItem panelItem = this.mViewModel;
        // Mask 3 covers bit 1 (new item) and bit 2 (invalidateAll); with neither set, or with no
        // item, all four values stay null.
        if ((3 & mDirtyFlags2) == 0 || panelItem == null) {
            str = null;
            num2 = null;
            str2 = null;
            num = null;
        } else {
            String title = panelItem.getTitle();
            Integer icon = panelItem.getIconRes();
            String subTitle = panelItem.getSubtitle();
            num = panelItem.getCount();
            num2 = icon;
            str2 = subTitle;
            str = title;
        }
        // A null item under a dirty mask still writes, clearing the layout; e.g. flags 2 right
        // after construction with no item set calls every setter with null.
        if ((3 & mDirtyFlags2) != 0) {
            this.mActivityLayout.setActivityIconRes(num2);
            this.mActivityLayout.setOverflowIcon(num);
            this.mActivityLayout.setActivitySubTitle(str2);
            this.mActivityLayout.setActivityTitle(str);
        }
    }

    private FeatureActivityBinding2(DataBindingComponent decl, View view, Object[] root) {
        super(decl, view, 0);
        // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves bit 2
        // for the first pass.
        this.mDirtyFlags = -1;
        this.mContainer = (FrameLayout) root[0];
        this.mContainer.setTag(null);
        this.mActivityLayout = (FeatureActivityLayout) root[1];
        this.mActivityLayout.setTag(null);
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
            // Assigning replaces a pending bit 1, but 2 is also inside mask 3, so the next pass
            // still rebinds every value.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }
}
