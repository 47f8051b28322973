/*
 * Binds one tip list row: an icon, a label and a clickable root, driven by a TipItem (variable 13)
 * and a TipsViewModel (variable 42). Each setter stores its value, sets its dirty bit and
 * schedules a rebind. executeBindings clears the flags and reads the item's tint and its tip
 * type's resources only when the item changed or a full pass is due, while the click action is
 * rebound on any change. Flag 0x1 is the item, 0x2 the view model, and 0x4 the one-time full pass
 * that also sets the accessibility action and the label font.
 */
package app.databinding2;

import android.view.View;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.di.provider2.TipsViewModel;
import app.tips.item.TipItem;
import app.tips.type.TipType;
import app.ui.binding.AccessibilityActionsKt;
import app.ui.binding.ImageBindingsKt;
import app.ui.binding.TextViewBindingsKt;

public class PlaceListItemBinding extends EmergencyItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.ImageView icon;
    private final android.widget.TextView label;

    public PlaceListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaceListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local field slots: nothing here is observed, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask in executeBindings, so a single full pass rebinds
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // 13: item, 42: view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for id 13 or 42 throws
        // ClassCastException.
        if (13 == variableId) {
            setPlaceViewModel((TipItem) variable);
        }
        else if (42 == variableId) {
            setPlaceDetailModel((TipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaceViewModel(TipItem PlaceViewModel) {
        // 0x1 makes executeBindings re-read the item's tint, tip type, icon and title.
        this.placeViewModel = PlaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setPlaceDetailModel(TipsViewModel PlaceDetailModel) {
        // 0x2 alone affects only the click action, which takes the navigation action from this
        // model.
        this.placeDetailModel = PlaceDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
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
            // Copy and clear under the lock, so a setter called during this pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TipItem placeViewModel = this.placeViewModel;
        TipsViewModel placeDetailModel = this.placeDetailModel;
        int placeViewModelPlaceTypeIconRes = 0;
        int placeViewModelResolvedTintColor;
        TipType placeViewModelPlaceType;
        ClickAction placeDetailModelNavigation;
        int placeViewModelPlaceTypeTitleRes;

        if ((dirtyFlags & 0x7L) != 0) {
                // The tint is read only under 0x5 (item or full pass); otherwise it stays 0, and
                // it is applied only under the same mask.
                if ((dirtyFlags & 0x5L) != 0 && placeViewModel != null) {
                    // read placeViewModel.getResolvedTintColor()
                    placeViewModelResolvedTintColor = placeViewModel.getResolvedTintColor();
                } else {
                    placeViewModelResolvedTintColor = 0;
                }
                // The tip type is read under any flag, because the click action bound under 0x7
                // needs it.
                if (placeViewModel != null) {
                    // read placeViewModel.getTipType()
                    placeViewModelPlaceType = placeViewModel.getTipType();
                } else {
                    placeViewModelPlaceType = null;
                }
                if (placeDetailModel != null) {
                    // read placeDetailModel.navigation
                    placeDetailModelNavigation = placeDetailModel.getNavigation();
                } else {
                    placeDetailModelNavigation = null;
                }
                // Example: with only the view model changed (flags 0x2), the tip type and
                // navigation are read, but 0x5 is clear, so the icon and title resources are
                // skipped and the icon and label are left as they were while the click action is
                // rebound.
                if ((dirtyFlags & 0x5L) != 0 && placeViewModelPlaceType != null) {
                    // read placeViewModel.getTipType().getIconRes()
                    placeViewModelPlaceTypeIconRes = placeViewModelPlaceType.getIconRes();
                    // read placeViewModel.getTipType().getTitleRes()
                    placeViewModelPlaceTypeTitleRes = placeViewModelPlaceType.getTitleRes();
                } else {
                    placeViewModelPlaceTypeTitleRes = 0;
                }
        } else {
            placeViewModelPlaceType = null;
            placeDetailModelNavigation = null;
            placeViewModelPlaceTypeTitleRes = 0;
            placeViewModelResolvedTintColor = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rebound on any change, since it depends both on the item's tip type and on the view
            // model's navigation action.
            ClickBindingsKt.setClickAction(this.root, placeDetailModelNavigation, placeViewModelPlaceType);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Constant bindings are set only on the full pass; the accessibility action is set
            // with a null third argument.
            AccessibilityActionsKt.setAccessibilityActionsRes(this.root, au.gov.belleren.ffm.mte.android.R.string.accessibility_tips_list_item_action, null);
            TextViewBindingsKt.setFont(this.label, au.gov.belleren.ffm.mte.android.R.font.vic_medium);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingsKt.setDrawableRes(this.icon, placeViewModelPlaceTypeIconRes);
            this.label.setText(placeViewModelPlaceTypeTitleRes);
            // setImageTintList exists only from API 21, so on older devices the icon stays
            // untinted.
            if (getBuildSdkInt() >= 21) {
                    this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(placeViewModelResolvedTintColor));
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeViewModel
        flag 1 (0x2L): placeDetailModel
        flag 2 (0x4L): null
    flag mapping end*/
}
