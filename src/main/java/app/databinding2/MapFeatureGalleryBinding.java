/*
 * Binds an image gallery section to a MapFeatureDetailViewModel. The has-images flag in slot 0
 * switches between a shimmer placeholder and the scrolling gallery, and together with the image
 * list in slot 1 it decides whether the whole container shows. Incoming bits are 0x1 and 0x2 for
 * the slots, 0x8 for the view model and 0x10 for full invalidation. executeBindings adds 0x20 or
 * 0x40 for the flag being false or true, and 0x80 or 0x100 for the list being null or non-null.
 * The placeholder images get their loading drawable only on full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import obdelio.list.BindableLinearLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.binding.FeatureDetailBindings;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.DrawableItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.ffm.mte.android.R;

import app.ui.binding.ViewVisibilityBindingsKt;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class MapFeatureGalleryBinding extends FeatureMapBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ShimmerFrameLayout shimmer;
    @NonNull
    private final ImageView primaryImage;
    @NonNull
    private final ImageView secondaryImage;
    @NonNull
    private final HorizontalScrollView scroll;
    @NonNull
    private final BindableLinearLayout gallery;
    /**
     * Accessed only inside synchronized(this); the constructor's invalidateAll sets it to 0x10.
     */
    private long dirtyFlags = -1;

    public MapFeatureGalleryBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Six views are mapped in order: container, shimmer, two images, scroll view and gallery
        // list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private MapFeatureGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: slot 0 for getHasImages and slot 1 for getImageItems.
        super(bindingComponent, root, 2);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.shimmer = (ShimmerFrameLayout) bindings[1];
        this.shimmer.setTag(null);
        this.primaryImage = (ImageView) bindings[2];
        this.primaryImage.setTag(null);
        this.secondaryImage = (ImageView) bindings[3];
        this.secondaryImage.setTag(null);
        this.scroll = (HorizontalScrollView) bindings[4];
        this.scroll.setTag(null);
        this.gallery = (BindableLinearLayout) bindings[5];
        this.gallery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask tested in executeBindings, so it forces every branch.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 13 selects the feature and 42 the view model; other ids return false.
            if (13 == variableId) {
                setFeature((FeatureDetailMapFeature) variable);
            }
            else if (42 == variableId) {
                setViewModel((MapFeatureDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapFeatureDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x1b, 0x19 and 0x1a, so a new view model re-reads both sources.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGalleryItems((androidx.lifecycle.LiveData<java.util.List<DrawableItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGalleryItems(androidx.lifecycle.LiveData<List<DrawableItem>> GalleryItems, int fieldId) {
        // Only a whole-object change (field id 0) is recorded; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MapFeatureDetailViewModel viewModel = mViewModel;
        // 0x1b is invalidation, view model and slots 1 and 0, covering every input to the
        // container's visibility.
        long loadingDirty = dirtyFlags & 0x1bL;
        boolean mViewModelLoadingValue;
        boolean scrollVisible;
        boolean shimmerVisible;
        LiveData<List<DrawableItem>> mViewModelGalleryItems;
        List<DrawableItem> mViewModelGalleryItemsGetValue;

        if (loadingDirty != 0) {
            LiveData<Boolean> mViewModelLoading;
            if (viewModel != null) {
                mViewModelLoading = viewModel.getHasImages();
            } else {
                mViewModelLoading = null;
            }
            updateLiveDataRegistration(0, mViewModelLoading);
            // A null or unset flag unboxes to false.
            mViewModelLoadingValue = ViewDataBinding.safeUnbox(mViewModelLoading != null ? mViewModelLoading.getValue() : null);
            if (loadingDirty != 0) {
                if (mViewModelLoadingValue) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x19 leaves out the list bit because the shimmer and scroll view depend only on the
            // flag: true shows the shimmer and hides the scroll view, false does the reverse.
            if ((dirtyFlags & 0x19L) != 0) {
                scrollVisible = !mViewModelLoadingValue;
                shimmerVisible = mViewModelLoadingValue;
            } else {
                scrollVisible = false;
                shimmerVisible = false;
            }
            // 0x1a leaves out the flag bit: the list is re-read when it, the view model or
            // everything changed.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    mViewModelGalleryItems = viewModel.getImageItems();
                } else {
                    mViewModelGalleryItems = null;
                }
                updateLiveDataRegistration(1, mViewModelGalleryItems);
                if (mViewModelGalleryItems != null) {
                    mViewModelGalleryItemsGetValue = mViewModelGalleryItems.getValue();
                } else {
                    mViewModelGalleryItemsGetValue = null;
                }
            } else {
                mViewModelGalleryItemsGetValue = null;
                mViewModelGalleryItems = null;
            }
        } else {
            mViewModelGalleryItemsGetValue = null;
            mViewModelLoadingValue = false;
            scrollVisible = false;
            mViewModelGalleryItems = null;
            shimmerVisible = false;
        }
        // When the flag is false (0x20), the list source is fetched again even if the branch above
        // skipped it, because the container needs its current value; with a null view model the
        // earlier local is reused.
        long galleryItemsDirty = dirtyFlags & 0x20L;
        boolean hasGalleryItems;
        if (galleryItemsDirty != 0) {
            LiveData<List<DrawableItem>> mViewModelGalleryItems1 = viewModel != null ? viewModel.getImageItems() : mViewModelGalleryItems;
            updateLiveDataRegistration(1, mViewModelGalleryItems1);
            if (mViewModelGalleryItems1 != null) {
                mViewModelGalleryItemsGetValue = mViewModelGalleryItems1.getValue();
            }
            // This tests only for non-null; emptiness is checked next, under 0x100.
            hasGalleryItems = mViewModelGalleryItemsGetValue != null;
            if (galleryItemsDirty != 0) {
                if (hasGalleryItems) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            hasGalleryItems = false;
        }
        // Evaluated only for a non-null list; the round trip through safeUnbox yields the negation
        // of isEmpty.
        boolean galleryNotEmpty = (dirtyFlags & 0x100L) != 0
                ? !ViewDataBinding.safeUnbox(Boolean.valueOf(mViewModelGalleryItemsGetValue != null ? mViewModelGalleryItemsGetValue.isEmpty() : false))
                : false;
        // The section shows while loading, or once a non-empty gallery list is available.
        long containerDirty = 0x1bL & dirtyFlags;
        // Example: the flag false with an empty list sets 0x100, galleryNotEmpty is false and the
        // container is hidden. With two items it is shown, a null list sets 0x80 and keeps it
        // hidden, and the flag true shows it whatever the list holds.
        boolean containerShowGallerySection = containerDirty != 0
                ? !mViewModelLoadingValue ? (0x20L & dirtyFlags) == 0 || !hasGalleryItems ? false : galleryNotEmpty : true
                : false;
            if (containerDirty != 0) {
                ViewVisibilityBindingsKt.setVisibility(this.container, containerShowGallerySection);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ViewVisibilityBindingsKt.setVisibility(this.shimmer, shimmerVisible);
                ViewVisibilityBindingsKt.setVisibility(this.scroll, scrollVisible);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // Both preview images get the loading-shape drawable once per full invalidation.
                FeatureDetailBindings.setFeatureGalleryImage(this.primaryImage, AppCompatResources.getDrawable(this.primaryImage.getContext(), R.drawable.feature_detail_mapfeature_gallery_image_loading_shape));
                FeatureDetailBindings.setFeatureGalleryImage(this.secondaryImage, AppCompatResources.getDrawable(this.secondaryImage.getContext(), R.drawable.feature_detail_mapfeature_gallery_image_loading_shape));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Gallery items inflate feature_detail_mapfeature_gallery_item, with every
                // remaining argument null.
                obdelio.list.BindableLinearLayoutKt.setItems(this.gallery, mViewModelGalleryItemsGetValue, R.layout.feature_detail_mapfeature_gallery_item, null, null, null, null, null);
            }
    }
    @Override
    public void setFeature(@Nullable FeatureDetailMapFeature Feature) {
    }
}
