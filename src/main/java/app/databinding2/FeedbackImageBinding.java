/*
 * Binds one feedback photo row. The FeedbackImageItem's preview drawable goes into the first
 * ImageView. The second ImageView gets a click action from the FeedbackFormViewModel's
 * removePhotoEvent, which is called with the same image item, plus an accessibility action label.
 * No fields are observed, so only the two setters and invalidateAll mark work. executeBindings
 * then takes and clears the dirty bits and rewrites only the views those bits cover.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.list.FeedbackImageItem;
import au.gov.belleren.ffm.mte.android.R;
import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.AccessibilityActionsKt;

public class FeedbackImageBinding extends FeedbackBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final FrameLayout mboundView0;

    public FeedbackImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the FrameLayout root, 1 the preview ImageView and 2
        // the remove ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both masks 0x5 and 0x7 include it, and the
                // accessibility step runs only on it.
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
                setFeedbackImage((FeedbackImageItem) variable);
            }
            else if (42 == variableId) {
                setFeedbackItem((FeedbackFormViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFeedbackImage(@Nullable FeedbackImageItem FeedbackImage) {
        // The image item is stored in feedbackItem, which executeBindings reads. Bit 0x1 refreshes
        // both the preview and the click binding, because the click passes this item.
        this.feedbackItem = FeedbackImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setFeedbackItem(@Nullable FeedbackFormViewModel FeedbackItem) {
        // The view model is stored in feedbackModel; bit 0x2 refreshes only the click action.
        this.feedbackModel = FeedbackItem;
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
        // The snapshot and reset happen under the setters' lock, so a change made during this pass
        // stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackImageItem feedbackImage = feedbackItem;
        ClickAction feedbackViewModelRemovePhotoEvent = null;
        FeedbackFormViewModel feedbackViewModel = feedbackModel;
        Drawable feedbackImagePreviewImage = null;

        // 0x5 is the image bit plus the full bit; a null item leaves the preview null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (feedbackImage != null) {
                    // read feedbackImage.previewImage
                    feedbackImagePreviewImage = feedbackImage.getPreviewImage();
                }
        }
        // 0x7 covers all three bits because the click binding depends on both the view model and
        // the item.
        if ((dirtyFlags & 0x7L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.removePhotoEvent
                    feedbackViewModelRemovePhotoEvent = feedbackViewModel.getRemovePhotoEvent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, feedbackImagePreviewImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The event receives this row's own image item as its argument. With a null view model
            // the action passed is null.
            ClickBindingsKt.setClickAction(this.mboundView2, feedbackViewModelRemovePhotoEvent, feedbackImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The label resource never changes, so it is applied only on a full rebind.
            AccessibilityActionsKt.setAccessibilityActionsRes(this.mboundView2, R.string.accessibility_feedback_remove_image_action, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackImage
        flag 1 (0x2L): feedbackItem
        flag 2 (0x4L): null
    flag mapping end*/
}
