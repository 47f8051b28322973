/*
 * Binds an offline download view model into a root layout built from five included layouts, each
 * with its own child binding. The model goes to three of the children and a fixed hint string to a
 * fourth; this binding observes no fields of its own. Invalidation, the lifecycle owner and
 * pending-work checks are forwarded to every child. executeBindings ends by running each child's
 * bindings in the same pass. Flag 0x1 marks a new model and flag 0x2 a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class OfflineDownloadBinding2 extends OfflineDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0 and the five includes at 1 to 5, given in the same order as
        // their layout names and resources under parent index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0
            , new String[]{"offline_download_tips", "offline_download_title_input", "offline_download_image_option", "offline_download_zoom_option", "offline_download_hint"}
            , new int[]{1, 2, 3, 4, 5}
            , new int[]{au.gov.belleren.ffm.mte.android.R.layout.offline_download_tips, au.gov.belleren.ffm.mte.android.R.layout.offline_download_title_input, au.gov.belleren.ffm.mte.android.R.layout.offline_download_image_option, au.gov.belleren.ffm.mte.android.R.layout.offline_download_zoom_option, au.gov.belleren.ffm.mte.android.R.layout.offline_download_hint});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Child bindings of the included layouts, registered as contained bindings in the constructor.
     */
    @NonNull
    private final EmptyBinding tipsLayout;
    @NonNull
    private final DownloadBinding titleInputLayout;
    @NonNull
    private final OfflineDownloadBinding3 imageOptionLayout;
    @NonNull
    private final OfflineDownloadBinding6 zoomOptionLayout;
    @NonNull
    private final TitleBinding hintLayout;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills six slots, with slots 1 to 5 holding the child bindings of the includes.
     */
    public OfflineDownloadBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OfflineDownloadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.tipsLayout = (EmptyBinding) bindings[1];
        // Registers each include's binding as a contained child of this binding.
        setContainedBinding(this.tipsLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleInputLayout = (DownloadBinding) bindings[2];
        setContainedBinding(this.titleInputLayout);
        this.imageOptionLayout = (OfflineDownloadBinding3) bindings[3];
        setContainedBinding(this.imageOptionLayout);
        this.zoomOptionLayout = (OfflineDownloadBinding6) bindings[4];
        setContainedBinding(this.zoomOptionLayout);
        this.hintLayout = (TitleBinding) bindings[5];
        setContainedBinding(this.hintLayout);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here. Children are checked in declaration
        // order, stopping at the first that reports work.
        if (tipsLayout.hasPendingBindings()) {
            return true;
        }
        if (titleInputLayout.hasPendingBindings()) {
            return true;
        }
        if (imageOptionLayout.hasPendingBindings()) {
            return true;
        }
        if (zoomOptionLayout.hasPendingBindings()) {
            return true;
        }
        if (hintLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate flag. Each child is invalidated too, and then one rebind
            // is requested for the whole tree.
            mDirtyFlags = 0x2L;
        }
        tipsLayout.invalidateAll();
        titleInputLayout.invalidateAll();
        imageOptionLayout.invalidateAll();
        zoomOptionLayout.invalidateAll();
        hintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the children observe LiveData with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        tipsLayout.setLifecycleOwner(lifecycleOwner);
        titleInputLayout.setLifecycleOwner(lifecycleOwner);
        imageOptionLayout.setLifecycleOwner(lifecycleOwner);
        zoomOptionLayout.setLifecycleOwner(lifecycleOwner);
        hintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 42 sets the model; any other id returns false.
        if (42 == variableId) {
            setDownloadModel((OfflineDownloadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownloadModel(@Nullable OfflineDownloadViewModel DownloadModel) {
        this.downloadModel = DownloadModel;
        synchronized (this) {
            // Bit 0x1 marks the new model, and mask 0x3 below then passes it down to the children.
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // downloadModel
        OfflineDownloadViewModel downloadModel = this.downloadModel;

        // Mask 0x3 passes the model on a new model or on a full invalidation. The tips and hint
        // layouts receive no model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleInputLayout.setDownloadModel(downloadModel);
            this.imageOptionLayout.setViewModel(downloadModel);
            this.zoomOptionLayout.setDownloadItem(downloadModel);
        }
        // The hint text is a fixed string resource, so it is set only on a full invalidation and
        // not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            hintLayout.setTitle(getRoot().getResources().getString(R.string.offline_download_download_hint));
        }
        // Runs each child's pending bindings now, in this order, so values just passed down reach
        // their views in the same pass.
        ViewDataBinding.executeBindingsOn(tipsLayout);
        ViewDataBinding.executeBindingsOn(titleInputLayout);
        ViewDataBinding.executeBindingsOn(imageOptionLayout);
        ViewDataBinding.executeBindingsOn(zoomOptionLayout);
        ViewDataBinding.executeBindingsOn(hintLayout);
    }

    /* flag mapping
        flag 0 (0x1L): downloadModel
        flag 1 (0x2L): null
    flag mapping end*/
}
