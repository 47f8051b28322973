/*
 * Concrete binding that shows an ExploreItem's title and subtitle in two text views, hiding each
 * view when the item or that text is missing. setViewModel sets dirty bit 1 and invalidateAll sets
 * bit 2; executeBindings takes and clears them under the lock, recomputes text and visibility when
 * either bit is set, and applies fonts only for bit 2. No observable fields are registered, so
 * changed text appears only after the item is set again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.data.sync.ExploreItem;
import au.gov.belleren.ffm.mte.android.R;

public class TitleSubtitleBinding extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mRoot;
    private final TextView mSubtitleView;
    private final TextView mTitleView;
    private long mDirtyFlags;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 13, the ExploreItem, is accepted; other ids return false.
        if (13 == variableId) {
            setViewModel((ExploreItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExploreItem exploreItem) {
        this.mViewModel = exploreItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags2;
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExploreItem exploreItem = this.mViewModel;
        String subtitleText = null;
        boolean titleShow = true;
        boolean isViewModelAvailable;
        String title;
        String subTitle;
        boolean isTitleMissing;
        boolean isSubtitleMissing;
        // Mask 3 covers a new item and invalidateAll; outside it no view is written and all
        // derived values keep their defaults.
        if ((3 & mDirtyFlags2) != 0) {
            isViewModelAvailable = exploreItem != null;
            if ((3 & mDirtyFlags2) != 0) {
                // Bits 8 and 512 mark a present item and are the ones the visibility checks below
                // read; they exist only in this local copy, never in mDirtyFlags.
                if (isViewModelAvailable) {
                    mDirtyFlags2 = mDirtyFlags2 | 8 | 512;
                } else {
                    mDirtyFlags2 = mDirtyFlags2 | 4 | 256;
                }
            }
            if (exploreItem != null) {
                title = exploreItem.getTitle();
                subTitle = exploreItem.getSubtitle();
            } else {
                subTitle = null;
                title = null;
            }
            isTitleMissing = title == null;
            isSubtitleMissing = subTitle == null;
            if ((3 & mDirtyFlags2) != 0) {
                mDirtyFlags2 |= isTitleMissing ? 128 : 64;
            }
            if ((3 & mDirtyFlags2) != 0) {
                mDirtyFlags2 |= isSubtitleMissing ? 32 : 16;
            }
        } else {
            subTitle = null;
            title = null;
            isViewModelAvailable = false;
            isTitleMissing = false;
            isSubtitleMissing = false;
        }
        // The subtitle can show only when the item is present (bit 512) and its subtitle is
        // non-null.
        boolean subtitleShowCondition = (512 & mDirtyFlags2) != 0 && subTitle != null;
        // titleShow starts true and is turned off here unless bit 8 is set and the title is
        // non-null.
        if ((8 & mDirtyFlags2) == 0 || title == null) {
            titleShow = false;
        }
        String titleText;
        if ((3 & mDirtyFlags2) != 0) {
            // Missing text is substituted; e.g. an item with a title and a null subtitle shows the
            // title view with its text and hides the subtitle view.
            subtitleText = isSubtitleMissing ? "" : subTitle;
            titleText = isTitleMissing ? "" : title;
        } else {
            titleText = null;
        }
        boolean titleVisible = false;
        boolean subtitleVisible;
        if ((3 & mDirtyFlags2) != 0) {
            // A null item hides both views.
            if (!isViewModelAvailable) {
                titleShow = false;
            }
            subtitleVisible = isViewModelAvailable ? subtitleShowCondition : false;
            titleVisible = titleShow;
        } else {
            subtitleVisible = false;
        }
        if ((2 & mDirtyFlags2) != 0) {
            // The title gets the medium font and the subtitle the regular one, independent of the
            // item.
            TextViewBindingsKt.setFont(this.mTitleView, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.mSubtitleView, R.font.vic_regular);
        }
        if ((3 & mDirtyFlags2) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.mTitleView, titleVisible);
            TextViewBindingAdapter.setText(this.mTitleView, titleText);
            ViewVisibilityBindingsKt.setVisibility(this.mSubtitleView, subtitleVisible);
            TextViewBindingAdapter.setText(this.mSubtitleView, subtitleText);
        }
    }

    private TitleSubtitleBinding(DataBindingComponent decl, View view, Object[] root) {
        super(decl, view, 0);
        // The -1 is replaced by invalidateAll at the end, which sets bit 2 so the first pass
        // writes fonts, text and visibility.
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) root[0];
        this.mRoot.setTag(null);
        this.mTitleView = (TextView) root[1];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (TextView) root[2];
        this.mSubtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1, but 2 is inside mask 3, so the item is still
            // re-read.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, nothing can report a change.
        return false;
    }
}
