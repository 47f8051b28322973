/*
 * Shows one hunting-area detail row. A HuntingAreaMetaItem supplies two string resource ids that
 * become the texts of firstLabel and secondLabel. setHuntingAreaState stores the item and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings applies fonts only on the 0x2 pass and the
 * texts whenever either bit is set. Nothing is observed, so the labels change only when the item
 * is set again or everything is invalidated.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;

public class HuntingAreaItemBindingImpl extends HuntingAreaBinding12  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView firstLabel;
    @NonNull
    private final android.widget.TextView secondLabel;

    public HuntingAreaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HuntingAreaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: the item is a plain object, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[1];
        this.firstLabel.setTag(null);
        this.secondLabel = (android.widget.TextView) bindings[2];
        this.secondLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside 0x3, so a full invalidation reloads both texts as well as the
                // fonts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the huntingAreaState variable; other ids return false and change
        // nothing.
        if (13 == variableId) {
            setHuntingAreaState((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaMetaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaMetaItem huntingAreaState = this.mItem;
        int huntingAreaStateValueRes = 0;
        int huntingAreaStateTitleRes = 0;

        // A null item yields resource id 0 for both labels, and setTextRes then receives 0.
        if ((dirtyFlags & 0x3L) != 0) {


                // read huntingAreaState.titleRes
                huntingAreaStateTitleRes = (huntingAreaState != null) ? huntingAreaState.getTitleRes() : 0;
                // read huntingAreaState.valueRes
                huntingAreaStateValueRes = (huntingAreaState != null) ? huntingAreaState.getValueRes() : 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                app.ui.binding.TextViewBindingsKt.setFont(this.firstLabel, R.font.vic_medium);

                app.ui.binding.TextViewBindingsKt.setFont(this.secondLabel, R.font.vic_medium);

        }
        // Both labels share one mask, so the title and value are always replaced together.
        if ((dirtyFlags & 0x3L) != 0) {

                app.ui.binding.TextViewBindingsKt.setTextRes(this.firstLabel, huntingAreaStateTitleRes, null);
                app.ui.binding.TextViewBindingsKt.setTextRes(this.secondLabel, huntingAreaStateValueRes, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Stores into mItem, which executeBindings reads as huntingAreaState, then sets bit 0x1; the
     * views change on the next executeBindings, not here.
     */
    public void setHuntingAreaState(@Nullable au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaMetaItem HuntingAreaState) {
        this.mItem = HuntingAreaState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): huntingAreaState
        flag 1 (0x2L): null
    flag mapping end*/
}
