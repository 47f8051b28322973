/*
 * Binds one explore item to a preview panel: a thumbnail, a title and subtitle, a selection
 * marker, a shimmer detail view, up to four indicator icons and an overflow row, whose visibility
 * depends on getPosition(). setItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits, reads every value from the item once, and rewrites
 * all item-driven views whenever a new item or a full invalidate is pending. Fonts are applied
 * only on a full invalidate, and the thumbnail is loaded through the binding component's image
 * adapter.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;

public class PreviewPanelBinding extends ShimmerPlaceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout previewPanel;
    private final android.widget.ImageView thumbnail;
    private final android.widget.TextView titleView;
    private final android.widget.RelativeLayout fullTypePanel;
    private final android.widget.ImageView leftIcon;
    private final android.widget.ImageView rightIcon;
    private final android.widget.TextView moreTextView;
    private final android.widget.LinearLayout selectedView;
    private final com.facebook.shimmer.ShimmerFrameLayout detailView;
    private final android.widget.TextView titleLabel;
    private final android.widget.ImageView firstIndicator;
    private final android.widget.ImageView secondIndicator;
    private final android.widget.ImageView thirdIndicator;
    private final android.widget.ImageView fourthIndicator;
    private app.data.sync.ExploreItem viewModel;
        /**
         * Bit 0x1 means a new item and 0x2 a full invalidate. The constructor's invalidateAll
         * replaces the -1 start value with 0x2. executeBindings adds further bits, but only to its
         * local copy.
         */
        private long dirtyFlags = -1L;
    public PreviewPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots are collected, indexes 0 to 14, matching the highest index read in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PreviewPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight tagged views are handed to the superclass, and several of them (bindings[13],
        // [11], [2] and [10] down to [7]) are also kept in this class's own fields below, so both
        // refer to the same view objects. The slot count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // Makes construction fail at once when no binding component is supplied, because
        // executeBindings loads the thumbnail through mBindingComponent.getImageAdapter().
        this.ensureBindingComponentIsNotNull(app.miledex.ImageAdapter.class);
        this.selectedView = (android.widget.LinearLayout) bindings[13];
        this.selectedView.setTag(null);
        this.detailView = (com.facebook.shimmer.ShimmerFrameLayout) bindings[11];
        this.detailView.setTag(null);
        // The root panel is bindings[0]; it receives the item's content description.
        this.previewPanel = (android.widget.RelativeLayout) bindings[0];
        this.previewPanel.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[12];
        this.thumbnail.setTag(null);
        this.titleView = (android.widget.TextView) bindings[14];
        this.titleView.setTag(null);
        this.fullTypePanel = (android.widget.RelativeLayout) bindings[3];
        this.fullTypePanel.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[4];
        this.leftIcon.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[5];
        this.rightIcon.setTag(null);
        this.moreTextView = (android.widget.TextView) bindings[6];
        this.moreTextView.setTag(null);
        // subtitleView comes from the superclass and is not assigned here; only its tag is
        // cleared.
        this.subtitleView.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[2];
        this.titleLabel.setTag(null);
        this.firstIndicator = (android.widget.ImageView) bindings[10];
        this.firstIndicator.setTag(null);
        this.secondIndicator = (android.widget.ImageView) bindings[9];
        this.secondIndicator.setTag(null);
        this.thirdIndicator = (android.widget.ImageView) bindings[8];
        this.thirdIndicator.setTag(null);
        this.fourthIndicator = (android.widget.ImageView) bindings[7];
        this.fourthIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }    @Override    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }    @Override    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set. Every item-driven step tests mask 0x3, so this also rebinds all
            // item values, and it is the only path that sets the fonts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted. The value must be an ExploreItem or the cast fails, and
        // any other id returns false.
        if (13 == variableId) {
            setItem((app.data.sync.ExploreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }    @Override    public void setItem(app.data.sync.ExploreItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem that arrives mid-pass
        // queues a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelPosition = 0;
        java.lang.Integer viewModelIdAt4 = null;
        java.lang.Integer viewModelIdAt2 = null;
        java.lang.Integer viewModelIdAt3 = null;
        java.lang.Integer viewModelIdAt0 = null;
        boolean viewModelIsSelected = false;
        app.data.sync.ExploreItem viewModel = this.viewModel;
        java.lang.String javaLangStringFormatPreview_panel_full_type_more_text = null;
        java.lang.String viewModelDetail = null;
        java.lang.String viewModelTitle = null;
        java.lang.Integer viewModelIdAt1 = null;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelNull = false;

        long dirtyFlagsAndWhatever3And1 = dirtyFlags & 0x3L;
        boolean viewModelNullDirtyFlags = false;
        boolean viewModelNullDirtyFlags1 = false;
        boolean viewModelNullDirtyFlags2 = false;
        boolean viewModelNullDirtyFlags3 = false;
        boolean viewModelNullDirtyFlags5 = false;
        boolean viewModelTitleNullDirtyFlags = false;
        boolean viewModelNullDirtyFlags7 = false;
        boolean viewModelNullDirtyFlags9 = false;
        boolean viewModelCountGt4DirtyFlags = false;
        boolean viewModelIsSelectedDirtyFlags = false;
        boolean viewModelCountGt2DirtyFlags = false;
        int viewModelCountEq5DirtyFlags = 0;
        boolean viewModelCountGt5DirtyFlags = false;
        boolean viewModelCountGt3DirtyFlags = false;
        boolean viewModelCountGt4DirtyFlagsAndWhatever7 = false;
        int viewModelCountSub4 = 0;
        boolean viewModelCountGt1DirtyFlags = false;
        if (dirtyFlagsAndWhatever3And1 != 0) {
            // A null item leaves every value at its default: position 0, selected false, and all
            // strings and icon ids null. The icons are read as getIdAt(0) to getIdAt(4) and end
            // up, in that index order, on firstIndicator, secondIndicator, thirdIndicator,
            // fourthIndicator and leftIcon.
            if (viewModel != null) {
                viewModelIdAt4 = viewModel.getIdAt(4);
                viewModelDetail = viewModel.getDetail();
                viewModelIsSelected = viewModel.isSelected();
                viewModelTitle = viewModel.getTitle();
                viewModelIdAt1 = viewModel.getIdAt(3);
                viewModelSubtitle = viewModel.getSubtitle();
                viewModelPosition = viewModel.getPosition();
                viewModelIdAt3 = viewModel.getIdAt(2);
                viewModelIdAt0 = viewModel.getIdAt(0);
                viewModelIdAt2 = viewModel.getIdAt(1);
            }
            viewModelNull = viewModel != null;
            // Bit 0x8 records that the item is non-null and 0x4 that it is null. Bit 0x8 is tested
            // later to decide whether the shimmer detail view may be shown.
            if (dirtyFlagsAndWhatever3And1 != 0) {
                if (viewModelNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            viewModelNullDirtyFlags3 = viewModelDetail ==null;
            viewModelNullDirtyFlags5 = viewModelIdAt4 ==null;
            viewModelTitleNullDirtyFlags = viewModelTitle ==null;
            viewModelNullDirtyFlags7 = viewModelIdAt1 ==null;
            viewModelNullDirtyFlags9 = viewModelSubtitle ==null;
            viewModelCountEq5DirtyFlags = safeUnbox(viewModelPosition);
            viewModelNullDirtyFlags = viewModelIdAt3 ==null;
            viewModelNullDirtyFlags2 = viewModelIdAt0 ==null;
            viewModelNullDirtyFlags1 = viewModelIdAt2 ==null;
            // Each following pair records in the local copy which way a null check went, for
            // example 0x800 when the detail is null and 0x400 when it is present. The outer 0x3
            // test always holds inside this block, since bits are only added.
            if ((dirtyFlags & 0x3L) != 0) {            if (viewModelNullDirtyFlags3) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            }
            if ((dirtyFlags & 0x3L) != 0) {            if (viewModelNullDirtyFlags5) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            }
            if ((dirtyFlags & 0x3L) != 0) {            if (viewModelTitleNullDirtyFlags) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            }
            if ((dirtyFlags & 0x3L) != 0) {            if (viewModelNullDirtyFlags7) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            }
            if ((dirtyFlags & 0x3L) != 0) {            if (viewModelNullDirtyFlags9) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            }
            if ((dirtyFlags & 0x3L) != 0) {            if (viewModelNullDirtyFlags) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            }
            if ((dirtyFlags & 0x3L) != 0) {            if (viewModelNullDirtyFlags2) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            }
            if ((dirtyFlags & 0x3L) != 0) {            if (viewModelNullDirtyFlags1) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            }
            // Thresholds on the position p: the first to fourth indicators show when p is above 0,
            // 1, 2 and 3 respectively; the full-type panel shows when p > 4; the left icon only
            // when p == 5; the right icon and the more-text when p > 5.
            viewModelCountGt4DirtyFlagsAndWhatever7 = viewModelCountEq5DirtyFlags > 4;
            viewModelCountGt2DirtyFlags = viewModelCountEq5DirtyFlags > 1;
            viewModelCountGt5DirtyFlags = viewModelCountEq5DirtyFlags == 5;
            viewModelCountGt3DirtyFlags = viewModelCountEq5DirtyFlags > 5;
            viewModelCountGt4DirtyFlags = viewModelCountEq5DirtyFlags > 2;
            viewModelIsSelectedDirtyFlags = viewModelCountEq5DirtyFlags > 3;
            viewModelCountGt1DirtyFlags = viewModelCountEq5DirtyFlags > 0;
            // The more-text formats p - 4, the count beyond the first four. Example: p = 7 gives 3
            // and turns on the right icon and more-text. For p = 5 the left icon is on instead and
            // the more-text visibility flag is false. A null item gives p = 0 and formats -4 with
            // that flag also false.
            viewModelCountSub4 = viewModelCountEq5DirtyFlags - 4;
            javaLangStringFormatPreview_panel_full_type_more_text = java.lang.String.format(moreTextView.getResources().getString(R.string.preview_panel_full_type_more_text), viewModelCountSub4);
        }
        // Of these replacements, only those for title and subtitle change anything: a null title
        // or subtitle becomes an empty string before it reaches setText, while the other values
        // stay null.
        if ((dirtyFlagsAndWhatever3And1) != 0) {
            if (viewModelNullDirtyFlags3) {
                viewModelDetail = null;
            }
            if (viewModelNullDirtyFlags5) {
                viewModelIdAt4 = null;
            }
            if (viewModelTitleNullDirtyFlags) {
                viewModelTitle = "";
            }
            if (viewModelNullDirtyFlags7) {
                viewModelIdAt1 = null;
            }
            if (viewModelNullDirtyFlags9) {
                viewModelSubtitle = "";
            }
            if (viewModelNullDirtyFlags) {
                viewModelIdAt3 = null;
            }
            if (viewModelNullDirtyFlags2) {
                viewModelIdAt0 = null;
            }
            if (viewModelNullDirtyFlags1) {
                viewModelIdAt2 = null;
            }
        }
        boolean viewModelNullViewModelIsSelected = false;
        // The shimmer detail view gets true only when the item is non-null (bit 0x8) and
        // getDetail() is non-null. With a null item the flag stays false through the next block.
        if ((dirtyFlags & 0x8L) != 0) {
                if (viewModelDetail != null) {
                    viewModelNullViewModelIsSelected = true;
                }
        }
        long dirtyFlagsAndWhatever8 = dirtyFlags & 0x8L;
        boolean viewModelNullViewModelNullDirtyFlags = false;
        if (dirtyFlagsAndWhatever8 != 0) {
            viewModelNullViewModelNullDirtyFlags = viewModelNull;
            // read (viewModel == null) ? false : viewModel.getDetail() != null
            if (viewModelNullViewModelNullDirtyFlags) {
                viewModelNullViewModelIsSelected = viewModelNullViewModelIsSelected;
            } else {
                viewModelNullViewModelIsSelected = false;
                }
        }

        // Fonts are applied only when the invalidate bit is set, since item changes never alter
        // them.
        if ((dirtyFlags & 0x2L) != 0) {
            app.ui.binding.TextViewBindingsKt.setFont(titleView, R.font.vic_bold);
            app.ui.binding.TextViewBindingsKt.setFont(moreTextView, R.font.vic_bold);
            app.ui.binding.TextViewBindingsKt.setFont(subtitleView, R.font.vic_regular);
            app.ui.binding.TextViewBindingsKt.setFont(titleLabel, R.font.vic_medium);
        }

        long dirtyFlagsAndWhatever3And13 = dirtyFlags & 0x3L;
        // Every item-driven view is rewritten on any item change or invalidate. Values are read
        // straight from the item rather than observed, so there is no finer per-property tracking.
        if (dirtyFlagsAndWhatever3And13 != 0) {
            // The selection marker follows isSelected(), which is false when there is no item.
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.selectedView, viewModelIsSelected);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.detailView, viewModelNullViewModelIsSelected);
            app.explore.binding.PreviewPanelBindingsKt.setPreviewContentDescription(this.previewPanel, viewModel);
            // The thumbnail source is the getDetail() string, the same value that gates the
            // shimmer view; null is passed through when it is absent.
            mBindingComponent.getImageAdapter().loadImage(this.thumbnail, viewModelDetail);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.fullTypePanel, viewModelCountGt4DirtyFlagsAndWhatever7);
            app.ui.binding.ImageBindingsKt.setDrawableRes(this.leftIcon, viewModelIdAt4);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.leftIcon, viewModelCountGt5DirtyFlags);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.rightIcon, viewModelCountGt3DirtyFlags);
            // The right icon and the more-text share the p > 5 flag, so the count text only
            // appears together with the icon.
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.moreTextView, viewModelCountGt3DirtyFlags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreTextView, javaLangStringFormatPreview_panel_full_type_more_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitle);
            app.ui.binding.ImageBindingsKt.setDrawableRes(this.firstIndicator, viewModelIdAt0);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.firstIndicator, viewModelCountGt1DirtyFlags);
            app.ui.binding.ImageBindingsKt.setDrawableRes(this.secondIndicator, viewModelIdAt2);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.secondIndicator, viewModelCountGt2DirtyFlags);
            app.ui.binding.ImageBindingsKt.setDrawableRes(this.thirdIndicator, viewModelIdAt3);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.thirdIndicator, viewModelCountGt4DirtyFlags);
            app.ui.binding.ImageBindingsKt.setDrawableRes(this.fourthIndicator, viewModelIdAt1);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.fourthIndicator, viewModelIsSelectedDirtyFlags);
        }
    }
}
