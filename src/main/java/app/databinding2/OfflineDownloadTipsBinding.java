/*
 * Fills a static tips layout: a title text view and three included tip item bindings get their
 * text and font, with no variables or observables involved. The only dirty bit is the all-fields
 * bit, so executeBindings applies its own values only after invalidateAll. Every pass still
 * flushes the three child bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.TextViewBindingsKt;

import au.gov.belleren.ffm.mte.android.R;

@SuppressWarnings("unchecked")
public class OfflineDownloadTipsBinding extends EmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: 0 is the root, 1 the title, and 2 to 4 the three tip item
        // includes, all inflated from the same layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"offline_download_tip_item", "offline_download_tip_item", "offline_download_tip_item"}, new int[]{2, 3, 4}, new int[]{R.layout.offline_download_tip_item, R.layout.offline_download_tip_item, R.layout.offline_download_tip_item});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextBinding tipTwoBinding;
    @NonNull
    private final TextBinding tipOneBinding;
    @NonNull
    private final TextBinding tipThreeBinding;

    public OfflineDownloadTipsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OfflineDownloadTipsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // There are zero observable slots, because nothing here is observed.
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Slots 2, 3 and 4 hold the first, second and third tips, in the order of the include
        // list.
        this.tipTwoBinding = (TextBinding) bindings[3];
        setContainedBinding(this.tipTwoBinding);
        this.tipOneBinding = (TextBinding) bindings[2];
        setContainedBinding(this.tipOneBinding);
        this.tipThreeBinding = (TextBinding) bindings[4];
        setContainedBinding(this.tipThreeBinding);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and it triggers setting the texts and the font. The children
            // are invalidated along with it.
            dirtyFlags = 0x1L;
        }
        tipOneBinding.invalidateAll();
        tipTwoBinding.invalidateAll();
        tipThreeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any child that still has pending work keeps this binding pending.
        if (tipOneBinding.hasPendingBindings()) {
            return true;
        }
        if (tipTwoBinding.hasPendingBindings()) {
            return true;
        }
        if (tipThreeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tipOneBinding.setLifecycleOwner(lifecycleOwner);
        this.tipTwoBinding.setLifecycleOwner(lifecycleOwner);
        this.tipThreeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The tip texts are looked up through the root view's resources on each full bind, so
            // they come from the current configuration.
            this.tipOneBinding.setText(getRoot().getResources().getString(R.string.offline_download_tip_1_text));
            this.tipTwoBinding.setText(getRoot().getResources().getString(R.string.offline_download_tip_2_text));
            this.tipThreeBinding.setText(getRoot().getResources().getString(R.string.offline_download_tip_3_text));
            TextViewBindingsKt.setFont(this.titleView, R.font.vic_semi_bold);
        }
        // The children are executed on every pass, even when this binding has nothing of its own
        // to apply.
        executeBindingsOn(tipOneBinding);
        executeBindingsOn(tipTwoBinding);
        executeBindingsOn(tipThreeBinding);
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
