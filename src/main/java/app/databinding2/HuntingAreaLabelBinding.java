/*
 * Binds an ExploreItem to a LinearLayout that holds three text views and a nested list.
 * setItemModel or setVariable stores the item, sets a dirty bit and requests a rebind.
 * executeBindings later copies the item's title, label, code and items into the views. A second
 * dirty bit, set only by invalidateAll, applies the fonts. The constructor calls invalidateAll, so
 * the first pass sets the fonts and the item values together. Each access to dirtyFlags inside the
 * methods happens under synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obdelio.list.BindableRecyclerViewLayout;

import app.data.sync.ExploreItem;
import app.explore.binding.PreviewPanelBindingsKt;
import app.ui.binding.TextViewBindingsKt;

import au.gov.belleren.ffm.mte.android.R;

import java.util.ArrayList;

public class HuntingAreaLabelBinding extends ItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout labelRoot;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final BindableRecyclerViewLayout labelList;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2. Bit 1
     * marks a new item and bit 2 a full refresh.
     */
    private long dirtyFlags = -1L;

    public HuntingAreaLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the five views of the inflated layout into an array indexed 0 to 4,
        // which the private constructor unpacks in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HuntingAreaLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange never has a change to
        // report.
        super(bindingComponent, root, 0);
        this.labelRoot = (LinearLayout) bindings[0];
        this.labelRoot.setTag((Object) null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag((Object) null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag((Object) null);
        this.labelList = (BindableRecyclerViewLayout) bindings[4];
        this.labelList.setTag((Object) null);
        this.setRootTag(root);
        // Without this call nothing is bound until a setter runs, and the fonts are never applied,
        // because only invalidateAll sets bit 2.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. This is enough because bit 2 also falls inside the item
            // mask 3 in executeBindings, so a pending item bit is still covered.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 13 is accepted; any other id returns false so the caller knows the
        // variable was not bound here. A value that is not an ExploreItem fails the cast with a
        // ClassCastException.
        if (13 == variableId) {
            this.setItemModel((ExploreItem) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setItemModel(@Nullable ExploreItem item) {
        // The field is written outside the lock; only the dirty bit is updated under it.
        this.itemModel = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass rather than being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ExploreItem item = this.itemModel;
        String label = null;
        String code = null;
        String title = null;
        ArrayList items = null;
        // Mask 3 covers both a new item and a full refresh. Example: right after invalidateAll,
        // dirty is 2, and 2 & 3 = 2, so the item values are rebound as well as the fonts.
        long itemDirty = dirty & 3L;
        // With a null item the locals stay null, so the next block clears the three texts, passes
        // a null list and hands the content description a null item.
        if (itemDirty != 0L && item != null) {
            items = item.getItems();
            code = item.getCode();
            title = item.getTitle();
            label = item.getLabel();
        }

        if (itemDirty != 0L) {
            PreviewPanelBindingsKt.setHuntingAreaContentDescription(this.labelRoot, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, code);
            // The list uses the label-item row layout for each entry; the remaining adapter
            // arguments are all null.
            obdelio.list.BindableRecyclerViewLayoutKt.setItems(this.labelList, items, R.layout.preview_feature_huntingarea_label_item, null, null, null, null, null);
        }

        // Fonts change only on a full refresh, never on a plain item change.
        if ((dirty & 2L) != 0L) {
            TextViewBindingsKt.setFont(this.titleView, R.font.vic_semi_bold);
            TextViewBindingsKt.setFont(this.subtitleView, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.statusView, R.font.vic_medium);
        }

    }
}
