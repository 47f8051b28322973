/*
 * Shows an error banner on a map feature detail screen while the MapFeatureDetailViewModel's
 * content state is LoadState.ERROR. A retry button is bound to reloadFeatureEvent and the icon to
 * closeEvent. The content-state LiveData is observed in slot 0, so a state change sets bit 0x1 and
 * recomputes only the container's visibility. Setting a new view model (0x2) also rebinds both
 * click actions. The accessibility action text and the divider's inset height are applied once, on
 * the pass carrying bit 0x4 from invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.LoadState;
import au.gov.belleren.ffm.mte.android.R;

public class MapErrorBannerBindingImpl extends MapFeatureBinding10  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.error_message, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.ImageView icon;

    public MapErrorBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: container, button, divider, icon and error_message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MapErrorBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot for the content state; the button, error_message and divider go to the
        // superclass, which is why their tags are cleared through mButton and mDivider.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mButton.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[3];
        this.icon.setTag(null);
        this.mDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in every mask tested in executeBindings (0x7, 0x6 and 0x4), so one pass
                // binds everything.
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
        // 42 is the id of the viewModel variable; any other id returns false.
        if (42 == variableId) {
            setViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeStatus((androidx.lifecycle.MutableLiveData<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.LoadState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.LoadState> Status, int fieldId) {
        // Only fieldId 0 marks the content state dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel viewModel = mViewModel;
        app.click.ClickAction viewModelCloseEvent = null;
        app.click.ClickAction viewModelReloadFeatureEvent = null;
        androidx.lifecycle.LiveData<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.LoadState> viewModelStatus = null;
        boolean statusIsError = false;
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.LoadState statusValue = null;

        // Any of the three bits re-reads the content state, but the click events are re-read only
        // for 0x6 (new view model or full rebind), not for a state change alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModel != null) {
                    // read viewModel.closeEvent
                    viewModelCloseEvent = viewModel.getCloseEvent();
                    // read viewModel.reloadFeatureEvent
                    viewModelReloadFeatureEvent = viewModel.getReloadFeatureEvent();
                }
            }


                // read viewModel.getStatus()

                viewModelStatus = (viewModel != null) ? viewModel.getContentState() : null;
                // Moves the slot 0 observation to the current model's getContentState LiveData; a
                // null view model registers null here.
                updateLiveDataRegistration(0, viewModelStatus);


                // read viewModel.getStatus().getValue()
                statusValue = (viewModelStatus != null) ? viewModelStatus.getValue() : null;

                // read viewModel.getStatus().getValue() == LoadState.ERROR
                statusIsError = (statusValue) == (LoadState.ERROR);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Resolved from the button's resources on the full-rebind pass only; later passes
                // leave the action as it was set.
                app.ui.binding.AccessibilityActionsKt.setAccessibilityActions(mButton, this.mButton.getResources().getString(R.string.accessibility_feature_detail_trackstartsite_error_retry_button_action), null);

                app.miledex.ViewBindingAdaptersKt.applyInsetsHeight(this.mDivider, true);

        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both actions are passed as null.
                app.click.ClickBindingsKt.setClickAction(this.mButton, viewModelReloadFeatureEvent, null);

                app.click.ClickBindingsKt.setClickAction(this.icon, viewModelCloseEvent, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.container, statusIsError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Bit 0x2 falls in 0x6 and 0x7, so a new view model rebinds both click actions and
     * re-registers the content state.
     */
    @Override
    public void setViewModel(@Nullable au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
