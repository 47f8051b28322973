/*
 * Binds one tab of a tab bar: a page type supplies the icon and label, and both are tinted with
 * the selected or unselected color depending on whether the view model's selected tab is that same
 * page type. The view model also supplies the click action, which is given the tab's page type as
 * its argument. The selected tab is LiveData observed in slot 0, so a change there marks bit 0x1
 * and recolors the tab; setting the page type marks 0x2, the view model 0x4 and invalidateAll 0x8.
 * executeBindings snapshots and clears these bits and applies only the view updates whose masks
 * they match.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.ImageBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model.PageType;
import au.gov.belleren.ffm.mte.android.R;

public class TabItemBinding extends MainPageBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView label;

    public TabItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model's selectedTab LiveData.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over data bindings when
     * the old binding was replaced by a new one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask in executeBindings, so a full invalidation
                // rebinds icon, label, colors, click action and font.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * @return true if the old binding has pending updates, false otherwise.
     */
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
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 takes the page type and id 42 the view model; any other id returns false.
        if (39 == variableId) {
            setTabItem((PageType) variable);
        }
        else if (42 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabItem(@Nullable PageType TabItem) {
        this.mItem = TabItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedTabChanged((androidx.lifecycle.MutableLiveData<PageType>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedTabChanged(androidx.lifecycle.MutableLiveData<PageType> SelectedTab, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        PageType item = mItem;
        // viewModel
        MainViewModel viewModel = mViewModel;
        // Any of the four bits recomputes selection and colors, because a new item, a new view
        // model or a selectedTab change can each alter whether this tab is selected.
        long tabDirty = dirtyFlags & 0xfL;
        // item.iconRes
        int itemIconRes = 0;
        // item.labelRes
        int itemLabelRes;
        int labelColor;
        // viewModel.tabChangeTrigger
        ClickAction viewModelTabChangeTrigger;
        int iconColor;

        if (tabDirty != 0) {
            // Icon and label resources depend only on the item (0x2) or invalidation (0x8); a null
            // item gives resource id 0 for both.
            if ((dirtyFlags & 0xaL) != 0 && item != null) {
                // read item.labelRes
                itemLabelRes = item.getLabelRes();
                // read item.iconRes
                itemIconRes = item.getIconRes();
            }
            else {
                itemLabelRes = 0;
                itemIconRes = 0;
            }
            // viewModel.selectedTab
            LiveData viewModelSelectedTab;
            if (viewModel != null) {
                // read viewModel.selectedTab
                viewModelSelectedTab = viewModel.getSelectedTab();
            }
            else {
                viewModelSelectedTab = null;
            }
            // Re-registers slot 0 on the current view model's LiveData so selection changes reach
            // onSelectedTabChanged; a null view model drops the previous registration.
            updateLiveDataRegistration(0, viewModelSelectedTab);

            // read viewModel.selectedTab.getValue() == item
            boolean viewModelSelectedTabGetValueJavaLangObjectItem = (viewModelSelectedTab != null ? (PageType) viewModelSelectedTab.getValue() : null) == (item);
            // Selection is a reference comparison of the LiveData value with this item. With no
            // view model the value is null, so a null item also counts as selected.
            if (tabDirty != 0) {
                if (viewModelSelectedTabGetValueJavaLangObjectItem) {
                        // Scratch bits 0x20 and 0x80 mark selected, 0x10 and 0x40 unselected, in
                        // the local copy only.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Each color is resolved through its own view's context. Example: when selected, both
            // label and icon get the selected tint resource; otherwise both get the unselected
            // one.
            labelColor = viewModelSelectedTabGetValueJavaLangObjectItem
                    ? getColorFromResource(this.label, R.color.tab_bar_item_selected_tint_color)
                    : getColorFromResource(this.label, R.color.tab_bar_item_unselected_tint_color);
            iconColor = viewModelSelectedTabGetValueJavaLangObjectItem
                    ? getColorFromResource(this.icon, R.color.tab_bar_item_selected_tint_color)
                    : getColorFromResource(this.icon, R.color.tab_bar_item_unselected_tint_color);
            // read viewModel.tabChangeTrigger
            viewModelTabChangeTrigger = (dirtyFlags & 0xeL) != 0 && viewModel != null ? viewModel.getTabChangeTrigger() : null;
        }
        else {
            viewModelTabChangeTrigger = null;
            iconColor = 0;
            labelColor = 0;
            itemLabelRes = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The click action is given this tab's page type as its argument; a null view model
            // leaves the action null.
            ClickBindingsKt.setClickAction(this.container, viewModelTabChangeTrigger, (java.lang.Object) item);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindingsKt.setDrawableRes(this.icon, itemIconRes);
            TextViewBindingsKt.setTextRes(this.label, itemLabelRes, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // setImageTintList exists only from API 21, so earlier devices show the icon without
            // this tint while the label is still recolored.
            if(getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(iconColor));
            }
            this.label.setTextColor(labelColor);
        }
        // The font depends on no variable, so it is applied only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingsKt.setFont(this.label, R.font.vic_semi_bold);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
