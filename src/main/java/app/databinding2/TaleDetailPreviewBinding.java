/*
 * Binds a tale detail preview panel: a view pager, the poiList indicator list, download, remove
 * and ready buttons, a feature frame and two included layouts. It is fed by a panel view model
 * (talesContentModel), a detail view model, and pageData, which serves as the lifecycle owner for
 * the list adapters. The three setters and seven observed sources (six LiveData and one
 * ObservableInt) each set one bit in dirtyFlags, and invalidateAll sets 0x400. executeBindings
 * copies and clears the flags, re-reads and re-registers only the sources whose masks match,
 * writes values to the views, and then runs the included bindings. The page position flows back
 * into the model through countCallback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import obdelio.list.BindableLinearLayout;

import app.click.ClickAction;
import app.data.sync.ExploreItem;
import app.ui.tale.items.PanelItem;
import app.ui.tale.items.PanelMode;

import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale;
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleOfflineDownloadState;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager.SlideItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.binding.TalesViewBindings;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PreviewPanelViewModel;

import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class TaleDetailPreviewBinding extends TalesDetailBinding3 {


    /**
     * preview_panel_info_box is included under view 0 as binding slot 8, and preview_feature_full
     * under view 1 as slot 9; 10 is the total slot count handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0
                , new String[]{"preview_panel_info_box"}
                , new int[]{8}
                , new int[]{R.layout.preview_panel_info_box});
        INCLUDES.setIncludes(1
                , new String[]{"preview_feature_full"}
                , new int[]{9}
                , new int[]{R.layout.preview_feature_full});
    }

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    private final BaseLayoutBinding infoBox;
    /**
     * A local list in executeBindings shares this name, so that method writes this.poiList when it
     * means the view.
     */
    private final obdelio.list.BindableLinearLayout poiList;
    private final android.widget.RelativeLayout previewRoot;

    private final ShimmerPlaceBinding featureFull;
    private final FrameLayout featureFrame;

    private final FrameLayout indicatorFrame;

    private final Button downloadButton;

    private final Button removeButton;

    private final Button readyButton;

    // listeners
    private androidx.databinding.InverseBindingListener countCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of talesContentModel.pageState
            int count = TalesViewBindings.getCurrentPageIndex(pager);
            // Set it back on the observable
            PreviewPanelViewModel talesContentModel = TaleDetailPreviewBinding.this.talesContentModel;
            if ((talesContentModel != null)) {

                ObservableInt model = talesContentModel.getPageState();
                if ((model != null)) {
                    model.set(count);
                }
            }
        }
    }
            ;
    // state
    private long dirtyFlags = -1L;

    public TaleDetailPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 are the seven registrations made in executeBindings. Each case
        // casts to the type registered at that index, and dirty bits 0x1 to 0x40 follow the same
        // order.
        switch (localFieldId) {
            case 0:
                return onTaleChanged((MediatorLiveData<Tale>) object, fieldId);
            case 1:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onStatusChanged((MutableLiveData<ExploreItem>) object, fieldId);
            case 3:
                return onPagerChanged((ObservableInt) object, fieldId);
            case 4:
                return onPoiListChanged((MutableLiveData<List<SlideItem>>) object, fieldId);
            case 5:
                return onDownloadListChanged((MutableLiveData<List<PanelItem>>) object, fieldId);
            case 6:
                return onStateChanged((MutableLiveData<PanelMode>) object, fieldId);
        }
        return false;
    }

    /**
     * This handler and the six below each mark one bit for their source, 0x1 for the tale through
     * 0x40 for the panel mode, and return true so a rebind is requested; other field ids are
     * ignored.
     */
    private boolean onTaleChanged(MediatorLiveData<Tale> model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onStatusChanged(MutableLiveData<ExploreItem> model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onPagerChanged(ObservableInt model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onPoiListChanged(MutableLiveData<List<SlideItem>> model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onDownloadListChanged(MutableLiveData<List<PanelItem>> model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onStateChanged(MutableLiveData<PanelMode> model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings count as pending too, so this binding reports pending work while
        // either child still has some.
        if (infoBox.hasPendingBindings()) {
            return true;
        }
        if (featureFull.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x400 alone. Every mask in executeBindings contains 0x400,
            // so a full rebind reruns every block, and it is the only bit that attaches
            // countCallback.
            dirtyFlags = 0x400L;
        }
        infoBox.invalidateAll();
        featureFull.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner boundTo) {
        // Passing the owner to both children lets their LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(boundTo);
        infoBox.setLifecycleOwner(boundTo);
        featureFull.setLifecycleOwner(boundTo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 35, 16 and 23 map to the three setters; any other id returns false.
        if (35 == variableId) {
            setTalesDetailModel((TalesDetailViewModel) variable);
        } else if (16 == variableId) {
            setPageData((Object) variable);
        } else if (23 == variableId) {
            setTalesContentModel((PreviewPanelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageData(Object pageData) {
        this.pageData = pageData;
        synchronized (this) {
            // Apart from the outer guards, 0x100 appears only in masks 0x7a0 and 0x710, the two
            // list adapters that receive pageData as their LifecycleOwner.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setTalesContentModel(PreviewPanelViewModel talesContentModel) {
        this.talesContentModel = talesContentModel;
        synchronized (this) {
            // 0x200 is in every mask that reads from talesContentModel, so a new panel model
            // re-reads and re-registers all of its sources; the panel mode block (0x4c0) is not
            // affected.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setTalesDetailModel(TalesDetailViewModel talesDetailModel) {
        this.talesDetailModel = talesDetailModel;
        synchronized (this) {
            // 0x80 reaches only the panel mode read (0x4c0) and the download list adapter (0x7a0),
            // the two places that use talesDetailModel.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive mid-bind set fresh bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TalesDetailViewModel talesDetailModel = this.talesDetailModel;
        PanelMode stateModelGet = null;
        boolean talesContentModelGetNotifyVisible = false;
        ClickAction talesContentModelGetShowFeatureNameEvent = null;
        ExploreItem statusModelGet = null;
        String talesContentModelGetShowFeatureNameEventStatusModelGetName = null;
        ClickAction talesContentModelGetShowFeatureEvent = null;
        Tale taleModelGet = null;
        TaleOfflineDownloadState taleStateOfflineDownloadState = null;
        String talesContentModelGetShowFeatureEventTaleModelGetId = null;
        boolean taleStateOfflineDownloadStateDOWNLOADING = false;
        boolean taleStateOfflineDownloadStateCOMPLETED = false;
        boolean taleStateOfflineDownloadStateNONE = false;
        int pageGet = 0;
        ClickAction talesContentModelGetPlaybackEvent = null;
        Object pageData = this.pageData;
        java.util.List<app.ui.tale.items.PanelItem> downloadList = null;
        List<SlideItem> poiList = null;
        boolean stateModelGetPREVIEW = false;
        PreviewPanelViewModel talesContentModel = this.talesContentModel;
        Boolean talesContentModelGetNotifyLiveDataVisible = null;

        // Outer guard for the panel mode block; the inner mask 0x4c0 stands for a full rebind, a
        // new detail model or a panel mode change.
        if ((dirtyFlags & 0x7e0L) != 0) {


            if ((dirtyFlags & 0x4c0L) != 0) {

                LiveData<PanelMode> model = null;
                if (talesDetailModel != null) {
                    model = talesDetailModel.getTalesState();
                }
                updateLiveDataRegistration(6, model);


                if (model != null) {
                    // read state.getValue()
                    stateModelGet = model.getValue();
                }

                // A null mode, from a null model or null LiveData value, compares unequal to
                // PREVIEW, so the indicator frame gets false.
                stateModelGetPREVIEW = stateModelGet == PanelMode.PREVIEW;
            }
        }
        // Covers every bit except 0x40, since the panel mode is the only source that does not come
        // from talesContentModel.
        if ((dirtyFlags & 0x7bfL) != 0) {


            // The page state is an ObservableInt, so it uses updateRegistration rather than the
            // LiveData variant; a null model leaves the page at 0.
            if ((dirtyFlags & 0x608L) != 0) {

                ObservableInt pager = null;
                if (talesContentModel != null) {
                    pager = talesContentModel.getPageState();
                }
                updateRegistration(3, pager);


                if (pager != null) {
                    // read pageState.get()
                    pageGet = pager.get();
                }
            }
            // The mask adds 0x80 and 0x100 because the adapter that uses this list also receives
            // talesDetailModel and pageData.
            if ((dirtyFlags & 0x7a0L) != 0) {

                LiveData<List<PanelItem>> model = null;
                if (talesContentModel != null) {
                    model = talesContentModel.getDownloadList();
                }
                updateLiveDataRegistration(5, model);


                if (model != null) {
                    // read downloadList.getValue()
                    downloadList = model.getValue();
                }
            }
            if ((dirtyFlags & 0x710L) != 0) {

                LiveData<List<SlideItem>> model = null;
                if (talesContentModel != null) {
                    model = talesContentModel.getOnboardingItemsLiveData();
                }
                updateLiveDataRegistration(4, model);


                if (model != null) {
                    // read onboardingItemsLiveData.getValue()
                    poiList = model.getValue();
                }
            }
            // Example: the tale emits with state DOWNLOADING, so flags 0x1 match 0x601 and the
            // three booleans below become false, true, false; only the remove button gets true. A
            // null tale leaves the state null and all three false.
            if ((dirtyFlags & 0x601L) != 0) {

                LiveData<Tale> model = null;
                if (talesContentModel != null) {
                    model = talesContentModel.getTaleLiveData();
                }
                updateLiveDataRegistration(0, model);


                if (model != null) {
                    // read taleLiveData.getValue()
                    taleModelGet = model.getValue();
                }

                if (taleModelGet != null) {
                    // read taleLiveData.getValue().id
                    talesContentModelGetShowFeatureEventTaleModelGetId = taleModelGet.id;
                    // read taleLiveData.getValue().offlineDownloadState
                    taleStateOfflineDownloadState = taleModelGet.getOfflineDownloadState();
                }


                taleStateOfflineDownloadStateDOWNLOADING = taleStateOfflineDownloadState == TaleOfflineDownloadState.DOWNLOADING;
                taleStateOfflineDownloadStateCOMPLETED = taleStateOfflineDownloadState == TaleOfflineDownloadState.COMPLETED;
                taleStateOfflineDownloadStateNONE = taleStateOfflineDownloadState == TaleOfflineDownloadState.NONE;
            }
            // The playback event is read directly and not observed, so it refreshes only when a
            // new panel model is set or on a full rebind.
            if ((dirtyFlags & 0x600L) != 0) {

                if ((talesContentModel) != null) {
                    // read talesContentModel.getPlaybackEvent()
                    talesContentModelGetPlaybackEvent = talesContentModel.getPlaybackEvent();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                LiveData<ExploreItem> model = null;
                if (talesContentModel != null) {
                    model = talesContentModel.getNotificationStateLiveData();
                }
                updateLiveDataRegistration(2, model);


                if (model != null) {
                    // read notificationStateLiveData.getValue()
                    statusModelGet = model.getValue();
                }

                // A null item leaves the name null; the name is the argument paired with the
                // frame's click action below.
                if (statusModelGet != null) {
                    // read notificationStateLiveData.getValue().name
                    talesContentModelGetShowFeatureNameEventStatusModelGetName = statusModelGet.getName2();
                }

                // The feature frame's click action comes from getShowFeatureEvent and is read
                // under the same mask as the item whose name goes with it.
                if ((talesContentModel) != null) {
                    // read talesContentModel.getShowFeatureNameEvent()
                    talesContentModelGetShowFeatureNameEvent = talesContentModel.getShowFeatureEvent();
                }
            }
            // The download button's action comes from getDownloadActionEvent and is paired with
            // the tale id, so both refresh together under 0x601.
            if ((dirtyFlags & 0x601L) != 0) {

                if ((talesContentModel) != null) {
                    // read talesContentModel.getShowFeatureEvent()
                    talesContentModelGetShowFeatureEvent = talesContentModel.getDownloadActionEvent();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                LiveData<Boolean> model = null;
                if (talesContentModel != null) {
                    model = talesContentModel.getNotifyLiveData();
                }
                updateLiveDataRegistration(1, model);


                if (model != null) {
                    // read notifyLiveData.getValue()
                    talesContentModelGetNotifyLiveDataVisible = model.getValue();
                }

                // A null notify value unboxes to false.
                talesContentModelGetNotifyVisible = ViewDataBinding.safeUnbox(talesContentModelGetNotifyLiveDataVisible);
            }
        }
        // Each write block reuses the mask of the read block that produced its values, so a view
        // is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x602L) != 0) {

                app.ui.binding.ViewVisibilityBindingsKt.setVisibility(previewRoot, talesContentModelGetNotifyVisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                app.click.ClickBindingsKt.setClickAction(featureFrame, talesContentModelGetShowFeatureNameEvent, talesContentModelGetShowFeatureNameEventStatusModelGetName);
                featureFull.setItem(statusModelGet);
        }
        if ((dirtyFlags & 0x710L) != 0) {

                // pageData must be null or a LifecycleOwner, or this cast throws
                // ClassCastException; talesContentModel is also handed to each indicator item.
                obdelio.list.BindableLinearLayoutKt.setItems(this.poiList, poiList, R.layout.tales_detail_preview_panel_poi_list_indicator_item, talesContentModel, null, null, (LifecycleOwner) pageData, null);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

                app.ui.binding.ViewVisibilityBindingsKt.setVisibility(indicatorFrame, stateModelGetPREVIEW);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                // Each button's visibility follows exactly one download state, so at most one of
                // the three buttons gets true.
                app.ui.binding.ViewVisibilityBindingsKt.setVisibility(downloadButton, taleStateOfflineDownloadStateNONE);
                app.click.ClickBindingsKt.setClickAction(downloadButton, talesContentModelGetShowFeatureEvent, talesContentModelGetShowFeatureEventTaleModelGetId);
                app.ui.binding.ViewVisibilityBindingsKt.setVisibility(removeButton, taleStateOfflineDownloadStateDOWNLOADING);
                app.ui.binding.ViewVisibilityBindingsKt.setVisibility(readyButton, taleStateOfflineDownloadStateCOMPLETED);
        }
        if ((dirtyFlags & 0x600L) != 0) {

                app.click.ClickBindingsKt.setClickAction(readyButton, talesContentModelGetPlaybackEvent, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // pager is the ViewPager that the constructor passed to the superclass.
            TalesViewBindings.setCurrentPage(pager, pageGet);
        }
        if ((dirtyFlags & 0x7a0L) != 0) {
            // pageData is cast here too, so the same LifecycleOwner rule applies.
            TalesViewBindings.setPoiActivitiesForTalesDetailPreviewPanel(pager, downloadList, talesDetailModel, (LifecycleOwner) pageData);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full rebind, so the callback is attached once and not after every
            // page change.
            TalesViewBindings.setPageChangeCallback(pager, null, countCallback);
        }
        // The children run after this binding's own updates, so featureFull has already received
        // its item from the block above.
        ViewDataBinding.executeBindingsOn(infoBox);
        ViewDataBinding.executeBindingsOn(featureFull);
    }


    private TaleDetailPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields; the ViewPager in slot 2 goes to the superclass, which holds
        // the pager field used throughout.
        super(bindingComponent, root, 7
                , (androidx.viewpager.widget.ViewPager) bindings[2]);

        this.infoBox = (BaseLayoutBinding) bindings[8];
        // Registers the child so that invalidation, lifecycle and pending checks can reach it
        // through this binding.
        setContainedBinding(this.infoBox);
        this.previewRoot = (android.widget.RelativeLayout) bindings[0];
        this.previewRoot.setTag(null);
        this.featureFrame = (FrameLayout) bindings[1];
        this.featureFrame.setTag(null);
        this.featureFull = (ShimmerPlaceBinding) bindings[9];
        setContainedBinding(this.featureFull);
        this.poiList = (BindableLinearLayout) bindings[3];
        this.poiList.setTag(null);
        this.indicatorFrame = (FrameLayout) bindings[4];
        this.indicatorFrame.setTag(null);
        this.downloadButton = (Button) bindings[5];
        this.downloadButton.setTag(null);
        this.removeButton = (Button) bindings[6];
        this.removeButton.setTag(null);
        this.readyButton = (Button) bindings[7];
        this.readyButton.setTag(null);
        // The pager's tag is cleared here because the superclass assigned the field.
        this.pager.setTag(null);

        setRootTag(root);
        // Sets the flags to 0x400 and requests the first full bind.
        invalidateAll();
    }
}
