/*
 * Binds a photo preview to a MarkerPhotoViewModel. The model's selectedPhotoPath LiveData is read
 * and handed, together with the ImageView, to TrackViewBinder.setTrackTimeLineImage. The
 * constructor maps the coordinator root and the image and invalidates everything for the first
 * pass. Bits 0x1 (path value change), 0x2 (new model via setPhoto) and 0x4 (full invalidation) all
 * pass the single 0x7 mask, so any of them reloads the image.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.display.TrackViewBinder;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MarkerPhotoViewModel;

public class PhotoPreviewBinding extends PhotoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;
    private final ImageView photoImage;
    private long mDirtyFlags = -1L;

    public PhotoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhotoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, filled with selectedPhotoPath.
        super(bindingComponent, root, 1);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoImage = (ImageView) bindings[1];
        this.photoImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 mask, so the image adapter runs on the first pass even before
                // any model exists.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (42 == variableId) {
                // Id 42 is routed to setPhoto; the value lands in this.viewModel.
                setPhoto((MarkerPhotoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model in the inherited viewModel field, which executeBindings reads.
     */
    public void setPhoto(MarkerPhotoViewModel Photo) {
        this.viewModel = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds selectedPhotoPath despite the handler's name.
                return onChangeTitleLiveData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLiveData(MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only a value change (field id 0) marks bit 0x1 and asks for a rebind;
                        // other ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.selectedPhotoPath
        MutableLiveData<java.lang.String> viewModelSelectedPhotoPath = null;
        // viewModel.selectedPhotoPath.getValue()
        java.lang.String viewModelSelectedPhotoPathDJavaLangObjectNull = null;
        // viewModel
        MarkerPhotoViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSelectedPhotoPath = viewModel.getSelectedPhotoPath();
            }
            // Slot 0 is re-registered on every pass, so a replaced model's path is observed and
            // the old one dropped; null only unregisters.
            updateLiveDataRegistration(0, viewModelSelectedPhotoPath);
            if (viewModelSelectedPhotoPath != null) {
                viewModelSelectedPhotoPathDJavaLangObjectNull = viewModelSelectedPhotoPath.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The path is null when the model, its LiveData or the value is missing, and it is
            // passed on as null.
            TrackViewBinder.setTrackTimeLineImage(this.photoImage, viewModelSelectedPhotoPathDJavaLangObjectNull);
        }
    }


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
