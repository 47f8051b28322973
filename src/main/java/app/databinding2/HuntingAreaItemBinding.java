/*
 * Binds one hunting-area species row: the item's background, icon and status-text resource go to
 * the container, image and label whenever an item is set, and the label's font is applied on full
 * invalidation. Nothing is observed, so only setItem and invalidateAll schedule a rebind, marking
 * 0x1 and 0x2 in dirtyFlags.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding.TextViewBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaSpeciesItem;
import au.gov.belleren.ffm.mte.android.R;

public class HuntingAreaItemBinding extends HuntingAreaBinding13 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView label;
    /**
     * Accessed only inside synchronized(this); the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;

    public HuntingAreaItemBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Three views are mapped in order: container, icon and label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private HuntingAreaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 13 is the item's variable id; other ids return false.
            if (13 == variableId) {
                setItem((HuntingAreaSpeciesItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable HuntingAreaSpeciesItem Item) {
        // The item is kept in the inherited mViewModel field, which executeBindings reads back as
        // the item.
        this.mViewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when the item is null: no background, no icon and text resource 0.
        int itemStatusTextRes = 0;
        Drawable itemIcon = null;
        Drawable background = null;
        HuntingAreaSpeciesItem item = mViewModel;

        // 0x3 means the item or everything changed; with no observed fields, every dirty pass
        // takes this branch.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.background
                    background = item.getBackground();
                    // read item.statusTextRes
                    itemStatusTextRes = item.getStatusTextRes();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
            if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter.setBackground(this.container, background);
                ImageViewBindingAdapter.setImageDrawable(this.icon, itemIcon);
                TextViewBindingsKt.setTextRes(this.label, itemStatusTextRes, null);
            }
            if ((dirtyFlags & 0x2L) != 0) {
                // The font is applied only on full invalidation, not on each new item.
                TextViewBindingsKt.setFont(this.label, R.font.vic_semi_bold);
            }
    }
}
