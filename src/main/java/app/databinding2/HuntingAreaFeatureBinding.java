/*
 * Binds an explore item to a card with title, subtitle and detail text, plus a nested list of
 * labels drawn with the preview_feature_huntingarea_label_item layout. The item is a plain
 * variable and no LiveData is observed. setDetail marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings then reads getTitle(), getLabel(), getCode() and getItems() once per pass and
 * pushes them to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import obdelio.list.BindableRecyclerViewLayout;

import app.data.sync.ExploreItem;
import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.view.ViewAccessibility;
import au.gov.belleren.ffm.mte.android.R;

import java.util.ArrayList;

public class HuntingAreaFeatureBinding extends DetailBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout layout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView detailText;
    private final BindableRecyclerViewLayout labelList;

    public HuntingAreaFeatureBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped, and the private constructor reads them back by index 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HuntingAreaFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag(null);
        this.labelList = (BindableRecyclerViewLayout) bindings[4];
        this.labelList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     *
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return true if the binding has pending updates that the UI should bind to
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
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
        String viewModelTitle = null;
        ArrayList viewModelLabels = null;
        String viewModelOwner = null;
        ExploreItem viewModel = null;
        String viewModelCode = null;
        viewModel = this.detail;
        // Mask 0x3 covers both a new item and a full invalidation. With a null item every value
        // stays null, and the null values are still passed on below.
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.items
                viewModelLabels = viewModel.getItems();
                // read viewModel.label
                viewModelOwner = viewModel.getLabel();
                // read viewModel.code
                viewModelCode = viewModel.getCode();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // The whole item, even when null, goes to applyContentDescription for the root layout,
            // rather than one of the strings.
            ViewAccessibility.applyContentDescription(this.layout, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelCode);
            // Only the list and its item layout are supplied; the five remaining arguments are
            // null.
            obdelio.list.BindableRecyclerViewLayoutKt.setItems(this.labelList, viewModelLabels, R.layout.preview_feature_huntingarea_label_item, null, null, null, null, null);
        }
        // The three fonts are fixed, so they are applied only on a full invalidation, not when the
        // item changes.
        if ((dirtyFlags & 0x2) != 0) {
            TextViewBindingsKt.setFont(this.titleText, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.subtitleText, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.detailText, R.font.vic_medium);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the only one accepted; setVariable reports false for any other id.
        if (13 == variableId) {
            setDetail((ExploreItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(ExploreItem i) {
        // The item is stored before bit 0x1 is set, so the requested pass reads the new item.
        this.detail = i;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

}
