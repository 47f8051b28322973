/*
 * Binds one row of a grade information list. The GradeInformationListItem gives the type icon and
 * the grade name, which the TextView both shows and announces. The list view model's
 * informationHandler becomes the row's click action and is called with the item's
 * GradeInformation. No fields are observed: the two setters and invalidateAll set dirty bits, and
 * executeBindings reads each value along a null-checked chain and rewrites only the views tied to
 * those bits. The font and the accessibility label are constant and are set only on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.gov.belleren.dewlp.ffmv.jalvania.model.grade.GradeInformation;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.type.ActivityType;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.item.GradeInformationListItem;
import au.gov.belleren.ffm.mte.android.R;
import app.click.ClickAction;
import app.click.ClickBindingsKt;
import f.a.a.a.a.a.n.c.b.accessibility.ViewAccessibilityKt;
import app.ui.binding.AccessibilityActionsKt;
import app.ui.binding.ImageBindingsKt;
import app.ui.binding.TextViewBindingsKt;

public class GradeItemBinding extends GradeListBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView1;

    public GradeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the LinearLayout root, 1 the icon ImageView and 2 the
        // name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GradeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed-field slots, so onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is included in both masks 0x5 and 0x7.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (13 == variableId) {
                setGradeItem((GradeInformationListItem) variable);
            }
            else if (42 == variableId) {
                setGradeListItem((GradeInformationListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setGradeItem(@Nullable GradeInformationListItem GradeItem) {
        // The item is stored in itemModel; bit 0x1 refreshes the icon, the name and the click
        // binding.
        this.itemModel = GradeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setGradeListItem(@Nullable GradeInformationListViewModel GradeListItem) {
        // The view model is stored in listModel; bit 0x2 refreshes only the click action.
        this.listModel = GradeListItem;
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
            // The snapshot and clear happen under the lock shared with the setters, so late
            // changes survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GradeInformationListItem gradeItem = itemModel;
        ClickAction gradeListItemInformationHandler = null;
        GradeInformation gradeItemGradeItem = null;
        String gradeItemGradeItemName = null;
        GradeInformationListViewModel gradeListItem = listModel;
        ActivityType gradeItemType = null;
        int gradeItemTypeIconRes = 0;

        // This block runs for any bit, because the click binding needs both the item's
        // GradeInformation and the handler. The GradeInformation read here is reused by the 0x5
        // block, whose bits are a subset of 0x7.
        if ((dirtyFlags & 0x7L) != 0) {

                if (gradeItem != null) {
                    // read gradeItem.gradeItem
                    gradeItemGradeItem = gradeItem.getGradeItem();
                }

                if (gradeListItem != null) {
                    // read gradeListItem.informationHandler
                    gradeListItemInformationHandler = gradeListItem.getInformationHandler();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The name stays null when the item or its GradeInformation is null.
                if (gradeItemGradeItem != null) {
                    // read gradeItem.gradeItem.name
                    gradeItemGradeItemName = gradeItemGradeItem.getName();
                }

                if (gradeItem != null) {
                    // read gradeItem.type
                    gradeItemType = gradeItem.getType();
                }

                // The icon resource stays 0 when the item or its type is null. For example, an
                // item with a type but no GradeInformation gets an icon and a null name.
                if (gradeItemType != null) {
                    // read gradeItem.type.iconRes
                    gradeItemTypeIconRes = gradeItemType.getIconRes();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The handler receives this row's GradeInformation, which may be null. A null view
            // model gives a null action.
            ClickBindingsKt.setClickAction(this.mboundView0, gradeListItemInformationHandler, gradeItemGradeItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            AccessibilityActionsKt.setAccessibilityActionsRes(this.mboundView0, R.string.accessibility_grade_information_list_item_action, null);
            // These are constant resources, applied only on a full rebind.
            TextViewBindingsKt.setFont(this.mboundView2, R.font.vic_medium);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingsKt.setDrawableRes(this.mboundView1, gradeItemTypeIconRes);
            // The content description is set to the same name as the text, so the two always
            // change together.
            ViewAccessibilityKt.setContentDescriptionText(this.mboundView2, gradeItemGradeItemName);
            TextViewBindingAdapter.setText(this.mboundView2, gradeItemGradeItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gradeItem
        flag 1 (0x2L): gradeListItem
        flag 2 (0x4L): null
    flag mapping end*/
}
