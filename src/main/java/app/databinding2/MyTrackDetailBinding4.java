/*
 * Binds a track detail screen: the save button's background, text and click action, the toolbar
 * navigation icon, and a two-way link between the nested scroll position and the view model's
 * track-count LiveData, plus the included content layout. Bits 0x1 to 0x8 in mDirtyFlags mark the
 * track-count LiveData, the save-button-state LiveData, the view model reference and a full
 * invalidation. Observers and setViewModel set these bits and ask for a rebind. executeBindings
 * takes and clears the bits, reads only what they cover, applies the results and finally flushes
 * the included content binding. The scroll listener, attached on full invalidation, writes the
 * scroll position back into the track count, which marks 0x1 for a later pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;
import app.miledex.ViewBindingAdaptersKt;

public class MyTrackDetailBinding4 extends MyTrackDetailBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The nested scroll view at slot 1 holds the included content layout, whose binding object
        // is stored in slot 5 of the seven.
        sIncludes.setIncludes(1, new String[] {"my_track_detail_content_view"}, new int[] {5}, new int[] {R.layout.my_track_detail_content_view});
        sViewsWithIds = new SparseIntArray();
        // Found by id only, since no expression binds the separator.
        sViewsWithIds.put(R.id.toolbar_separator, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBar;
    @Nullable
    private final app.databinding2.MyTrackDetailBinding trackDetailContent;

    public MyTrackDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyTrackDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData fields are observed: track count at local id 0 and save button state at
        // local id 1. The toolbar, separator and button come from slots 4, 6 and 2.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[2]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.nestedScroll = (androidx.core.widget.NestedScrollView) bindings[1];
        this.nestedScroll.setTag(null);
        this.trackDetailContent = (app.databinding2.MyTrackDetailBinding) bindings[5];
        // Makes the content binding's rebind requests go through this binding's pass.
        setContainedBinding(this.trackDetailContent);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.appBar.setTag(null);
        this.toolbar.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for the full-invalidation bit, which every mask below
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        this.trackDetailContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work until the included content has also bound.
        if (trackDetailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrackCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                // Slot 1 holds the save-button-state LiveData registered in executeBindings, and a
                // change to it sets 0x2.
                return onChangeTrackDetails((androidx.lifecycle.MediatorLiveData<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.buttonstate.SaveTrackButtonState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrackCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> TrackCount, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // A track-count change marks only 0x1, which re-applies the scroll position
                    // and elevation but leaves the button and icon untouched.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTrackDetails(androidx.lifecycle.MediatorLiveData<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.buttonstate.SaveTrackButtonState> TrackDetails, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.trackDetailContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel announces is accepted. Other ids return false.
        if (42 == variableId) {
            setViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        // Bit 0x4 feeds every mask below except 0x8-only, so a new view model re-reads all its
        // properties.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrackCount = null;
        androidx.lifecycle.LiveData<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.buttonstate.SaveTrackButtonState> viewModelSaveButtonState = null;
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.buttonstate.SaveTrackButtonState viewModelSaveButtonStateGetValue = null;
        int viewModelSaveButtonStateGetValueGetStringRes = 0;
        app.click.ClickAction saveClickAction = null;
        int viewModelSaveButtonStateGetValueGetBackgroundRes = 0;
        boolean viewModelIsEditMode = false;
        java.lang.Integer viewModelTrackCountGetValue = null;
        android.graphics.drawable.Drawable toolbarNavigationIcon = null;
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModel viewModel = mViewModel;
        android.content.Context toolbarContext1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is track count, view model or full invalidation. Example: flags 0x1 give 0x1 &
            // 0xd = 0x1, which enters here, while 0x1 & 0xe = 0 skips the button block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.trackCount
                    viewModelTrackCount = viewModel.getTrackCount();
                }
                // Moves the observer for slot 0 to the current view model's LiveData, or drops it
                // when there is none.
                updateLiveDataRegistration(0, viewModelTrackCount);


                if (viewModelTrackCount != null) {
                    // read viewModel.trackCount.getValue()
                    viewModelTrackCountGetValue = viewModelTrackCount.getValue();
                }
            }
            // 0xe is button state, view model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                // The click action is read directly and not observed, so it changes only with the
                // view model reference or a full invalidation.
                if (viewModel != null) {
                    // read viewModel.saveClickAction
                    saveClickAction = viewModel.getSaveClickAction();
                    // read viewModel.saveButtonState
                    viewModelSaveButtonState = viewModel.getSaveButtonState();
                }
                updateLiveDataRegistration(1, viewModelSaveButtonState);


                if (viewModelSaveButtonState != null) {
                    // read viewModel.saveButtonState.getValue()
                    viewModelSaveButtonStateGetValue = viewModelSaveButtonState.getValue();
                }


                // With no state value, both resource ids stay 0 and the click binding receives a
                // null state.
                if (viewModelSaveButtonStateGetValue != null) {
                    // read viewModel.saveButtonState.getValue().getBackgroundRes()
                    viewModelSaveButtonStateGetValueGetBackgroundRes = viewModelSaveButtonStateGetValue.getBackgroundRes();
                    // read viewModel.saveButtonState.getValue().getStringRes()
                    viewModelSaveButtonStateGetValueGetStringRes = viewModelSaveButtonStateGetValue.getStringRes();
                }
            }
            // isEditMode is read only when the view model reference changes or on full
            // invalidation, because it is not observed. A later change on the same view model
            // keeps the old icon. Example: true gives the close icon, while false or a missing
            // view model gives the back icon.
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModel != null) {
                    // read viewModel.isEditMode
                    viewModelIsEditMode = viewModel.isEditMode();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsEditMode) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read toolbar.getContext()
                    toolbarContext1 = toolbar.getContext();

                // read viewModel.isEditMode ? @drawable/app_toolbar_close_icon : @drawable/app_toolbar_back_icon
                toolbarNavigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbarContext1, viewModelIsEditMode ? R.drawable.app_toolbar_close_icon : R.drawable.app_toolbar_back_icon);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The scroll position and the app bar elevation both follow the track-count value,
                // which may be null before any value is set.
                app.miledex.ViewBindingAdaptersKt.setScrollPosition(this.nestedScroll, viewModelTrackCountGetValue);
                app.miledex.ViewBindingAdaptersKt.setToolbarElevation(this.appBar, viewModelTrackCountGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only under the full-invalidation bit, so the listener is not re-set on
            // ordinary changes. The inverse listener is passed with no plain scroll-change
            // listener.
            app.miledex.ViewBindingAdaptersKt.setOnScrollListener(this.nestedScroll, (androidx.core.widget.NestedScrollView.OnScrollChangeListener)null, this.trackCountListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The content view model and the navigation icon depend only on the reference, so they
            // share the 0xc mask.
            this.trackDetailContent.setViewModel(viewModel);
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.ui.binding.ViewBackgroundBindingsKt.setBackgroundRes(this.actionButton, viewModelSaveButtonStateGetValueGetBackgroundRes);
            this.actionButton.setText(viewModelSaveButtonStateGetValueGetStringRes);
            // The click binding receives the same state value that chose the background and text
            // above.
            app.click.ClickBindingsKt.setClickAction(this.actionButton, saveClickAction, viewModelSaveButtonStateGetValue);
        }
        // Flushed last, so the content binds with the view model set in this pass.
        ViewDataBinding.executeBindingsOn(this.trackDetailContent);
    }
    // writes the scroll position back into viewModel.trackCount
    private androidx.databinding.InverseBindingListener trackCountListener = new androidx.databinding.InverseBindingListener() {
        // Does nothing when there is no view model or the view model returns no LiveData.
        @Override
        public void onChange() {
            // ViewBindingAdaptersKt.getScrollPosition(nestedScroll)
            int ViewBindingAdaptersKtGetScrollPositionNestedScroll = app.miledex.ViewBindingAdaptersKt.getScrollPosition(nestedScroll);
            // viewModel
            au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.trackCount
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrackCount = null;
            // viewModel.trackCount != null
            boolean viewModelTrackCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelTrackCount = viewModel.getTrackCount();

                viewModelTrackCountJavaLangObjectNull = (viewModelTrackCount) != (null);
                if (viewModelTrackCountJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. When observed, it calls back
                    // into slot 0, which sets 0x1 and schedules a pass that pushes this value
                    // through setScrollPosition.
                    viewModelTrackCount.setValue(ViewBindingAdaptersKtGetScrollPositionNestedScroll);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trackCount
        flag 1 (0x2L): viewModel.saveButtonState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isEditMode ? @drawable/app_toolbar_close_icon : @drawable/app_toolbar_back_icon
        flag 5 (0x20L): viewModel.isEditMode ? @drawable/app_toolbar_close_icon : @drawable/app_toolbar_back_icon
    flag mapping end*/
}
