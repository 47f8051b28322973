/*
 * Binds one grade section item to a row with an icon, a name and a description. Each string is set
 * both as the visible text and as the accessibility content description. No LiveData is observed,
 * so only setGradeDetail (bit 0x1) and invalidateAll (bit 0x2) mark work. executeBindings
 * snapshots and clears those bits, then rebinds from the item's getType() and getSection().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.grade.GradeInformationSection;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.item.GradeSectionItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.model.TrailActivityGrade;
import f.a.a.a.a.a.n.c.b.accessibility.ViewAccessibilityKt;
import app.ui.binding.ImageBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.ffm.mte.android.R;

public class GradeDetailBinding2 extends GradeDetailBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout layout;
    private final ImageView gradeImage;
    private final TextView nameText;
    private final TextView descriptionText;

    public GradeDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped, and the private constructor reads them back by index 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GradeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed LiveData slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.gradeImage = (ImageView) bindings[1];
        this.gradeImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     *
     */
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough for a full pass: it lies inside mask 0x3 for the data and is the
            // only bit that applies the fonts.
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
        GradeInformationSection viewModelSection = null;
        TrailActivityGrade viewModelType = null;
        int viewModelTypeIconRes = 0;
        String viewModelSectionDescription = null;
        GradeSectionItem viewModel = null;
        String viewModelSectionName = null;
        viewModel = this.gradeDetail;
        // A null item, type or section leaves the icon resource at 0 and both strings at null.
        // Those defaults are still passed to the adapters below rather than skipped.
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.getType();
                // read viewModel.section
                viewModelSection = viewModel.getSection();
            }
            if (viewModelType != null) {
                // read viewModel.type.iconRes
                viewModelTypeIconRes = viewModelType.getIconRes();
            }
            if (viewModelSection != null) {
                // read viewModel.section.description
                viewModelSectionDescription = viewModelSection.getDescription();
                // read viewModel.section.name
                viewModelSectionName = viewModelSection.getName();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            ImageBindingsKt.setDrawableRes(this.gradeImage, viewModelTypeIconRes);
            ViewAccessibilityKt.setContentDescriptionText(this.nameText, viewModelSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelSectionName);
            ViewAccessibilityKt.setContentDescriptionText(this.descriptionText, viewModelSectionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelSectionDescription);
        }
        // The fonts do not depend on the item, so setting a new item (bit 0x1 only) skips them.
        if ((dirtyFlags & 0x2) != 0) {
            TextViewBindingsKt.setFont(this.nameText, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.descriptionText, R.font.vic_regular);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled; a value of another type fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setGradeDetail((GradeSectionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGradeDetail(GradeSectionItem i) {
        // The item is stored before the bit is set and the rebind requested, so the pending pass
        // reads it.
        this.gradeDetail = i;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

}
