/*
 * Binds one onboarding page indicator dot. It shows a selected shape when the bound slide's index
 * equals the view model's current page, and an unselected shape otherwise. Setting the slide or
 * the view model, or a change in the observed current-page ObservableInt, sets a dirty bit and
 * requests a rebind. executeBindings then reads both values and swaps the drawable. The
 * current-page observable is registered inside executeBindings, so page changes are followed only
 * after a pass has run with a view model bound.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager.SlideItem;
import au.gov.belleren.ffm.mte.android.R;

public class OnboardingIndicatorBinding extends OnboardingBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 is the current-page observable, 2 the slide, 4 the view model and 8 a full
     * invalidation. Bits 16 and 32 exist only in executeBindings' local copy.
     */
    private long dirtyFlags;
    private final FrameLayout container;
    private final ImageView indicator;

    public OnboardingIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // Two indexed views, container and indicator, with no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private OnboardingIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the current page.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.indicator = imageView;
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for the mask 15 to match on the next pass, which rebuilds the
            // drawable.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelPageIndex((ObservableInt) observable, fieldId);
    }

    private boolean onChangeViewModelPageIndex(ObservableInt currentPage, int fieldId) {
        // Only a whole-object change (fieldId 0) of the current page marks it dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void setViewState(SlideItem slideItem) {
        this.onboardingPageModel = slideItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setPage(OnboardingViewModel onboardingViewModel) {
        this.onboardingModel = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // 13 routes to setViewState with a SlideItem and 42 to setPage with the view model; other
        // ids return false.
        if (13 != variableId) {
            if (42 == variableId) {
                setPage((OnboardingViewModel) value);
                return true;
            }
            return false;
        }
        setViewState((SlideItem) value);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        Drawable bg_indicatorDrawable;
        boolean selected;
        long selectedFlag;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SlideItem slideItem = this.onboardingPageModel;
        OnboardingViewModel onboardingViewModel = this.onboardingModel;
        // 15 covers every source bit, so any setter, observed change or invalidation recomputes
        // the drawable.
        long bindingDirty = dirtyFlags & 15;
        int bg_id = 0;
        if (bindingDirty != 0) {
            ObservableInt currentPage = null;
            // A missing slide counts as index 0 and a missing current page as page 0, so with
            // neither bound the dot shows as selected.
            int pagePosition = slideItem != null ? slideItem.getIndex() : 0;
            if (onboardingViewModel != null) {
                currentPage = onboardingViewModel.getCurrentPage();
            }
            // Registering here connects the current page's changes to onFieldChange slot 0; a null
            // view model removes the observer.
            updateRegistration(0, currentPage);
            int currentPageIndex = currentPage != null ? currentPage.get() : 0;
            // Example: slide index 2 with current page 2 is selected. When the current page moves
            // to 3, slot 0 fires and sets bit 1, and the next pass switches this dot to the
            // unselected shape.
            if (pagePosition != currentPageIndex) {
                selected = false;
            } else {
                selected = true;
            }
            if (bindingDirty != 0) {
                if (selected) {
                    selectedFlag = 32;
                } else {
                    selectedFlag = 16;
                }
                dirtyFlags |= selectedFlag;
            }
            if (selected) {
                bg_id = R.drawable.onboarding_page_selected_indicator_shape;
            } else {
                bg_id = R.drawable.onboarding_page_unselected_indicator_shape;
            }
            // The drawable is resolved through AppCompatResources with the indicator's own
            // context, so it uses that view's theme.
            bg_indicatorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.indicator.getContext(), bg_id);
        } else {
            bg_indicatorDrawable = null;
        }
        if ((dirtyFlags & 15) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.indicator, bg_indicatorDrawable);
        }
    }
}
