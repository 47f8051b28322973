/*
 * Binds a hunting-area section item to a title, an optional subtitle and two item lists. The item
 * has no observable slots, so the views refresh only after setViewModel (bit 0x1) or invalidateAll
 * (bit 0x2), followed by executeBindings, which reads every property at once. The meta list's
 * visibility is worked out in two steps through temporary flags 0x4 and 0x8. Those flags exist
 * only inside a single executeBindings pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import obdelio.list.BindableLinearLayout;

import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class HuntingAreaBinding11 extends HuntingAreaBinding10  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final obdelio.list.BindableLinearLayout statusList;
    private final obdelio.list.BindableLinearLayout metaList;

    // runtime
    private long mDirtyFlags = -1L;

    public HuntingAreaBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five tagged views, with no includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HuntingAreaBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.statusList = (BindableLinearLayout) bindings[3];
        this.statusList.setTag(null);
        this.metaList = (BindableLinearLayout) bindings[4];
        this.metaList.setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaSectionItem) variable);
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

    /**
     * Marks 0x1 and requests a rebind. The fonts depend only on 0x2, so this setter does not
     * reapply them.
     */
    public void setViewModel(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaSectionItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change made during binding
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaSectionItem viewModel = this.viewModel;
        List viewModelMetaItems = null;
        boolean viewModelMetaItemsNotEmpty = false;
        java.lang.Integer viewModelSubtitleRes = null;
        List viewModelSpeciesItems = null;
        int viewModelTitleRes = 0;
        boolean viewModelMetaItemsNotNull = false;
        boolean viewModelSubtitleResNotNull = false;
        boolean viewModelMetaItemsVisible = false;

        // Either bit re-reads all four properties. With a null item the lists are null, the title
        // resource is 0 and the subtitle is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.speciesItems
                    viewModelSpeciesItems = viewModel.getSpeciesItems();
                    // read viewModel.titleRes
                    viewModelTitleRes = viewModel.getTitleRes();
                    // read viewModel.metaItems
                    viewModelMetaItems = viewModel.getMetaItems();
                    // read viewModel.subtitleRes
                    viewModelSubtitleRes = viewModel.getSubtitleRes();
                }

                    // read viewModel.metaItems != null
                    viewModelMetaItemsNotNull = (viewModelMetaItems) != (null);
                    // read viewModel.subtitleRes != null
                    viewModelSubtitleResNotNull = viewModelSubtitleRes != null;
                // 0x8 records that metaItems is non-null and 0x4 that it is null; these bits live
                // only in the local copy and are never stored back.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelMetaItemsNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Example: a two-item list sets 0x8 and isEmpty returns false, so NotEmpty becomes true. A
        // null list never enters here, and NotEmpty stays false.
        if ((dirtyFlags & 0x8L) != 0) {
            // read !viewModel.metaItems.isEmpty()
            viewModelMetaItemsNotEmpty = !(viewModelMetaItems != null ? viewModelMetaItems.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0 && viewModelMetaItemsNotNull) {
            // the meta list is only shown when it has items
            viewModelMetaItemsVisible = viewModelMetaItemsNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.binding.TextViewBindingsKt.setTextRes(this.titleView, viewModelTitleRes, null);
            // Visibility depends on subtitleRes being non-null, while setTextRes receives the
            // possibly null Integer as it is.
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.subtitleView, viewModelSubtitleResNotNull);
            app.ui.binding.TextViewBindingsKt.setTextRes(this.subtitleView, viewModelSubtitleRes, null);
            // Each list gets its own fixed row layout through setItems; the remaining arguments
            // are passed as null.
            obdelio.list.BindableLinearLayoutKt.setItems(this.statusList, viewModelSpeciesItems, R.layout.feature_detail_huntingarea_section_status_item, null, null, null, null, null);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.metaList, viewModelMetaItemsVisible);
            obdelio.list.BindableLinearLayoutKt.setItems(this.metaList, viewModelMetaItems, R.layout.feature_detail_huntingarea_section_meta_item, null, null, null, null, null);
        }
        // Fonts are reapplied only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            app.ui.binding.TextViewBindingsKt.setFont(this.titleView, (R.font.vic_medium));
            app.ui.binding.TextViewBindingsKt.setFont(this.subtitleView, (R.font.vic_medium));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.metaItems != null ? !viewModel.metaItems.isEmpty() : false == false
        flag 3 (0x8L): viewModel.metaItems != null ? !viewModel.metaItems.isEmpty() : false == true
    flag mapping end*/
}
