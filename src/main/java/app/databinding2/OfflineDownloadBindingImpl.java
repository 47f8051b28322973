/*
 * Binds the offline download screen: a scroll view holding an included content layout, an app bar,
 * a toolbar and a retry button, all driven by one view model. The view model's zoomLevel LiveData
 * is observed as local field 0 and also written back. When the scroll view reports a change,
 * downloadCountCallback copies the scroll position into zoomLevel, and each zoomLevel update sets
 * the scroll position and toolbar elevation again. The included binding downloadContent shares
 * this binding's view model, lifecycle owner, pending state and invalidation, and its bindings run
 * at the end of executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.miledex.ViewBindingAdaptersKt;
import app.ui.binding.TextViewBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class OfflineDownloadBindingImpl extends DownloadToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in total. Index 1, the scroll view, hosts the included
        // offline_download_content layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"offline_download_content"},
                new int[]{4},
                new int[]{R.layout.offline_download_content});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expressions, so it is found by id and put in slot 5.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * Bits: 0x1 zoomLevel value changed, 0x2 viewModel replaced, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    private final Button retryButton;
    @NonNull
    private final OfflineDownloadBinding downloadContent;
    // listeners
    private InverseBindingListener downloadCountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the scroll listener reports a change. It reads the view's current position
            // and stores it in zoomLevel only if both the view model and its zoomLevel exist;
            // otherwise the position is dropped.
            int scrollPosition = ViewBindingAdaptersKt.getScrollPosition(scrollView);
            OfflineDownloadViewModel viewModel = OfflineDownloadBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelZoomLevel = viewModel.getZoomLevel();
                boolean viewModelZoomLevelJavaLangObjectNull = (viewModelZoomLevel) != (null);
                if (viewModelZoomLevelJavaLangObjectNull) {
                    viewModelZoomLevel.setValue(scrollPosition);
                }
            }

        }
    };

    public OfflineDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OfflineDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used below for the zoomLevel LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.downloadContent = (OfflineDownloadBinding) bindings[4];
        // setContainedBinding links the included binding to this one as its container.
        setContainedBinding(this.downloadContent);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.appBar.setTag(null);
        this.retryButton = (Button) bindings[3];
        this.retryButton.setTag(null);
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
        // Pending work in the included layout counts as pending here, so a caller checking this
        // binding also waits on the child.
        if (downloadContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full refresh cascades into the included layout before this binding's own rebind is
        // requested.
        downloadContent.invalidateAll();
        requestRebind();
    }

    private boolean onProgressChanged(MutableLiveData<Integer> ViewModelZoomLevel, int fieldId) {
        // Only fieldId 0 sets the LiveData bit; any other id is ignored and reported as no change.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProgressChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        downloadContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((OfflineDownloadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OfflineDownloadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.zoomLevel
        MutableLiveData<java.lang.Integer> viewModelZoomLevel = null;
        // fields
        OfflineDownloadViewModel viewModel = this.viewModel;
        // viewModel.downloadAction
        ClickAction viewModelDownloadAction = null;
        // viewModel.zoomLevel.getValue()
        java.lang.Integer viewModelZoomLevelGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // downloadAction is read only when the view model changed or on a full refresh. On a
            // zoomLevel-only change the local stays null, and the block that would apply it is
            // skipped.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.downloadAction
                viewModelDownloadAction = viewModel.getDownloadAction();
            }
            if (viewModel != null) {
                viewModelZoomLevel = viewModel.getZoomLevel();
            }
            // Points observable slot 0 at the current zoomLevel and drops any previous one; with
            // no view model, null clears the slot.
            updateLiveDataRegistration(0, viewModelZoomLevel);

            if (viewModelZoomLevel != null) {
                viewModelZoomLevelGetValue = viewModelZoomLevel.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The included binding gets the same view model; its own bindings run at the end
            // through executeBindingsOn.
            this.downloadContent.setDownloadModel(viewModel);
            ClickBindingsKt.setClickAction(this.retryButton, viewModelDownloadAction, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: zoomLevel set to 3 is observed as bit 0x1, so only this block runs. The
            // scroll view and app bar elevation are set from 3, and the retry click and included
            // model are left as they were. A null value is passed through unchanged.
            ViewBindingAdaptersKt.setScrollPosition(this.scrollView, viewModelZoomLevelGetValue);
            ViewBindingAdaptersKt.setToolbarElevation(this.appBar, viewModelZoomLevelGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener and font are applied on a full refresh only, so the scroll listener
            // with downloadCountCallback as its change hook is attached once per full refresh.
            ViewBindingAdaptersKt.setOnScrollListener(this.scrollView, null, downloadCountCallback);
            TextViewBindingsKt.setFont(this.retryButton, R.font.vic_bold);
        }
        // Runs the included binding's pending bindings right after this layout's own, in the same
        // pass.
        executeBindingsOn(downloadContent);
    }
}
