/*
 * Binds a timeline view model to a track map view and three text views, and copies map camera and
 * click changes back into the model. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, reads only the model values whose
 * bits are set, and pushes them into the map and text adapters. Bits 0x1 to 0x1000 belong to the
 * observed fields with local ids 0 to 12, bit 0x2000 to the timeline model itself, and bit 0x4000
 * to a full invalidation. Three inverse listeners, attached on a full rebind, write the map's
 * zoom, click result and map holder into the model's observables, which in turn raise dirty bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.miledex.MapClickBindingsKt;
import app.miledex.MapViewBindingsKt;
import app.miledex.MapZoomBindingsKt;
import app.map.camera.CameraZoomViewModel;
import app.map.camera.MarkerViewModel;
import app.map.camera.LayerStyler;
import app.map.layer.LayerIdentifier;
import app.map.layer.ZoomLayerVisibility;
import app.map.preview.MapClickContext;
import app.map.source.MapSource;
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.MyTrackTimelineMapView;
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackLocation;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapHolder;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.map_source.MyTrackMapSourceViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.display.TrackViewBinder;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.map.TimelineMapHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.MyTrackTimeLineViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.mapclick.MyTrackMapClickHandler;
import au.gov.belleren.ffm.mte.android.R;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.List;

/**
 * Casts the mapped bindings array into concrete views. The timelineMap view and the timelineModel
 * field are inherited from MyTracksTimelineBinding, which receives the map view and the two
 * id-mapped layouts.
 */
public class MyTrackTimelineBinding extends MyTracksTimelineBinding  {

    /**
     * There are no included layouts, so mapBindings only resolves tagged views and the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: the footer layout lands at index 5 and the
        // time layout at index 6. The other slots, 0 to 4, hold the root, the map and the three
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_layout, 5);
        sViewsWithIds.put(R.id.time_layout, 6);
    }
    /**
     * Root layout and three text views; the text views are written only by the track location
     * block at the end of executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Inverse listener for map clicks. It reads the click result from the map view and stores it
     * in the click handler's track points field. Each link of timelineModel, getMapClickHandler()
     * and getTrackPoints() is checked for null, and if any link is missing the click result is
     * dropped rather than stored.
     */
    private InverseBindingListener mtrackCallback2 = new InverseBindingListener () {
        @Override
        public void onChange() {
            // inverse binding
            MapClickContext mapmapClickResultGet = MapClickBindingsKt.getMapClickResult(MyTrackTimelineBinding.this.timelineMap);
            // timelineModel != null
            boolean timelineModelJavaLangObjectNull = false;
            // timelineModel
            MyTrackTimeLineViewModel timelineModel = MyTrackTimelineBinding.this.timelineModel;



            timelineModelJavaLangObjectNull = (timelineModel) != (null);
            if (timelineModelJavaLangObjectNull) {


                // timelineModel.getMapClickHandler()
                MyTrackMapClickHandler timelineModelMapClickHandler = timelineModel.getMapClickHandler();
                // timelineModel.getMapClickHandler() != null
                boolean timelineModelMapClickHandlerJavaLangObjectNull = false;


                timelineModelMapClickHandlerJavaLangObjectNull = (timelineModelMapClickHandler) != (null);
                if (timelineModelMapClickHandlerJavaLangObjectNull) {




                    // timelineModel.getMapClickHandler().getTrackPoints()
                    androidx.databinding.ObservableField<MapClickContext> timelineModelTrackPoints = timelineModelMapClickHandler.getTrackPoints();
                    // timelineModel.getMapClickHandler().getTrackPoints() != null
                    boolean timelineModelTrackPointsJavaLangObjectNull = false;


                    timelineModelTrackPointsJavaLangObjectNull = (timelineModelTrackPoints) != (null);
                    if (timelineModelTrackPointsJavaLangObjectNull) {




                        // When the value differs, ObservableField notifies its observer registered
                        // under local id 5. That raises bit 0x20, so the next executeBindings
                        // passes this value back to setMapClickResult.
                        timelineModelTrackPoints.set(mapmapClickResultGet);
                    }
                }
            }
        }
    };
    /**
     * Inverse listener for camera changes. It copies the map's current zoom level into the camera
     * zoom model's MutableLiveData, and skips the write when the model, its camera zoom or the
     * LiveData is null.
     */
    private InverseBindingListener mdistanceCallback2 = new InverseBindingListener () {
        @Override
        public void onChange() {
            // inverse binding
            double mapzoomZoomLevelGet = MapZoomBindingsKt.getZoomLevel(MyTrackTimelineBinding.this.timelineMap);
            // timelineModel != null
            boolean timelineModelJavaLangObjectNull = false;
            // timelineModel
            MyTrackTimeLineViewModel timelineModel = MyTrackTimelineBinding.this.timelineModel;



            timelineModelJavaLangObjectNull = (timelineModel) != (null);
            if (timelineModelJavaLangObjectNull) {


                // timelineModel.getCameraZoom()
                CameraZoomViewModel timelineModelCameraZoom = timelineModel.getCameraZoom();
                // timelineModel.getCameraZoom() != null
                boolean timelineModelCameraZoomJavaLangObjectNull = false;


                timelineModelCameraZoomJavaLangObjectNull = (timelineModelCameraZoom) != (null);
                if (timelineModelCameraZoomJavaLangObjectNull) {




                    // timelineModel.getCameraZoom().getZoomLevel()
                    androidx.lifecycle.MutableLiveData<java.lang.Double> timelineModelZoomLevel = timelineModelCameraZoom.getZoomLiveData();
                    // timelineModel.getCameraZoom().getZoomLevel() != null
                    boolean timelineModelZoomLevelJavaLangObjectNull = false;


                    timelineModelZoomLevelJavaLangObjectNull = (timelineModelZoomLevel) != (null);
                    if (timelineModelZoomLevelJavaLangObjectNull) {




                        // LiveData.setValue must run on the main thread. Once observed under local
                        // id 3, the new value raises bit 0x8, which schedules setZoomLevel with
                        // the same number.
                        timelineModelZoomLevel.setValue(mapzoomZoomLevelGet);
                    }
                }
            }
        }
    };
    /**
     * Inverse listener for the map camera. It takes the map holder from the view through
     * TimelineMapHelper and stores it in the model's map bounds field. The value is dropped when
     * the model or the field is null.
     */
    private InverseBindingListener mlocationCallback2 = new InverseBindingListener () {
        @Override
        public void onChange() {
            // inverse binding
            MapboxMapHolder timelinePointsMapHolder = TimelineMapHelper.getMapHolder(MyTrackTimelineBinding.this.timelineMap);
            // timelineModel != null
            boolean timelineModelJavaLangObjectNull = false;
            // timelineModel
            MyTrackTimeLineViewModel timelineModel = MyTrackTimelineBinding.this.timelineModel;



            timelineModelJavaLangObjectNull = (timelineModel) != (null);
            if (timelineModelJavaLangObjectNull) {


                // timelineModel.getMapBounds()
                androidx.databinding.ObservableField<MapboxMapHolder> timelineModelMapBounds = timelineModel.getMapBounds();
                // timelineModel.getMapBounds() != null
                boolean timelineModelMapBoundsJavaLangObjectNull = false;


                timelineModelMapBoundsJavaLangObjectNull = (timelineModelMapBounds) != (null);
                if (timelineModelMapBoundsJavaLangObjectNull) {




                    // A changed holder notifies local id 8 and raises bit 0x100, so setMapHolder
                    // receives it on the next rebind.
                    timelineModelMapBounds.set(timelinePointsMapHolder);
                }
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the root into a seven-slot bindings array and hands it to the private constructor.
     * Until that constructor's invalidateAll replaces it, mDirtyFlags holds -1, with every bit
     * set.
     */
    public MyTrackTimelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyTrackTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local field ids, 0 to 12, that onFieldChange dispatches.
        // Slots 5 and 6 are the id-mapped footer and time layouts, and slot 1 is the map view.
        super(bindingComponent, root, 13
            , (LinearLayout) bindings[5]
            , (MyTrackTimelineMapView) bindings[1]
            , (LinearLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.timelineMap.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        // invalidateAll sets bit 0x4000, so the first executeBindings reads every value and
        // attaches the inverse listeners.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Pending work comes only from this binding's own flags; there are no child bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced by 0x4000. Every mask
            // in executeBindings includes 0x4000, so nothing is skipped.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted, and it is routed to setTimelineModel. Any other id
        // returns false. A non-null value of another type fails the cast with a
        // ClassCastException.
        if (42 == variableId) {
            setTimelineModel((MyTrackTimeLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimelineModel(@Nullable MyTrackTimeLineViewModel TimelineModel) {
        // A new model, or null, raises bit 0x2000, which every read block includes. The next
        // executeBindings therefore re-fetches each observable from the new model and moves every
        // observer registration onto it. A null model unregisters them all.
        this.timelineModel = TimelineModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that property 42 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable's callback by its local id. That id is the one passed to
        // updateRegistration or updateLiveDataRegistration in executeBindings, so ids must stay in
        // step with those calls and with the bit each handler sets. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTrackList((androidx.lifecycle.MutableLiveData<java.util.List<LayerIdentifier>>) object, fieldId);
            case 1 :
                return onChangeMyTrackTimeline((androidx.lifecycle.LiveData<MapSource>) object, fieldId);
            case 2 :
                return onChangeMyTrackDuration((androidx.lifecycle.LiveData<MapSource>) object, fieldId);
            case 3 :
                return onChangeDistance((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeMyTrackAltitude((androidx.lifecycle.LiveData<MapSource>) object, fieldId);
            case 5 :
                return onChangeTrackPoints((androidx.databinding.ObservableField<MapClickContext>) object, fieldId);
            case 6 :
                return onChangeTrackPoint((androidx.lifecycle.LiveData<MapSource>) object, fieldId);
            case 7 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMapBounds((androidx.databinding.ObservableField<MapboxMapHolder>) object, fieldId);
            case 9 :
                return onChangeBounds((androidx.lifecycle.LiveData<com.mapbox.mapboxsdk.geometry.LatLngBounds>) object, fieldId);
            case 10 :
                return onChangeMyTrackSummary((androidx.lifecycle.LiveData<MapSource>) object, fieldId);
            case 11 :
                return onChangeTrackLocation((androidx.lifecycle.LiveData<au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackLocation>) object, fieldId);
            case 12 :
                return onChangeTrackNodeList((androidx.lifecycle.MutableLiveData<java.util.List<ZoomLayerVisibility>>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler here follows one pattern. For field id 0, the whole-value change these
     * observables report, it ORs in bit 1 << localFieldId (id 0 gives 0x1) and returns true so the
     * base class requests a rebind. Other field ids return false and change nothing.
     */
    private boolean onChangeTrackList(androidx.lifecycle.MutableLiveData<java.util.List<LayerIdentifier>> TrackList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTrackTimeline(androidx.lifecycle.LiveData<MapSource> MyTrackTimeline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTrackDuration(androidx.lifecycle.LiveData<MapSource> MyTrackDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistance(androidx.lifecycle.MutableLiveData<java.lang.Double> Distance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTrackAltitude(androidx.lifecycle.LiveData<MapSource> MyTrackAltitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackPoints(androidx.databinding.ObservableField<MapClickContext> TrackPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackPoint(androidx.lifecycle.LiveData<MapSource> TrackPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapBounds(androidx.databinding.ObservableField<MapboxMapHolder> MapBounds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBounds(androidx.lifecycle.LiveData<com.mapbox.mapboxsdk.geometry.LatLngBounds> Bounds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTrackSummary(androidx.lifecycle.LiveData<MapSource> MyTrackSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackLocation(androidx.lifecycle.LiveData<MyTrackLocation> TrackLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 gives bit 0x1000, just below the model bit 0x2000, which is why the layer block's mask
     * reads 0x7000.
     */
    private boolean onChangeTrackNodeList(androidx.lifecycle.MutableLiveData<java.util.List<ZoomLayerVisibility>> TrackNodeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock. A change that arrives while bindings run
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // timelineModel
        MyTrackTimeLineViewModel timelineModel = this.timelineModel;
        // These defaults remain when the model or any link in a chain is null. The map setters
        // then receive null, and the text setters receive 0, null and 0.0.
        MapClickContext timelineModelTrackPointsValue = null;
        // value.altitude
        double valueAltitude = 0.0;
        // value.timeFromStart
        long valueTimeFromStart = 0;
        MapSource timelineModelMyTrackAltitudeValue = null;
        MapSource timelineModelMyTrackDurationValue = null;
        MapSource timelineModelMyTrackTimelineValue = null;
        MapSource timelineModelMyTrackSummaryValue = null;
        java.util.List<ZoomLayerVisibility> timelineModelTrackNodeListValue = null;
        MapboxMapHolder timelineModelMapBoundsValue = null;
        java.util.List<LayerIdentifier> timelineModelTrackListValue = null;
        java.lang.Double timelineModelDistanceValue = null;
        java.lang.Boolean timelineModelLoadingValue = null;
        LatLngBounds timelineModelBoundsValue = null;
        MapSource timelineModelTrackPointValue = null;
        // value.distanceFromStart
        java.lang.String valueDistanceFromStart = null;

        // 0x7fff covers bits 0x1 through 0x4000, every flag this binding uses, so any pending work
        // enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is the field's own bit plus 0x2000 and 0x4000. 0x6008 runs when the zoom
            // LiveData (id 3) changes, when the model is replaced, or when everything is
            // invalidated. A lone zoom change, flags 0x8, skips every other block, and in the
            // apply phase only setZoomLevel runs.
            if ((dirtyFlags & 0x6008L) != 0) {

                CameraZoomViewModel timelineModelCameraZoom = null;
                if (timelineModel != null) {
                    // read timelineModel.getCameraZoom()
                    timelineModelCameraZoom = timelineModel.getCameraZoom();
                }
                LiveData<java.lang.Double> timelineModelDistance = null;
                if (timelineModelCameraZoom != null) {
                    // read timelineModel.getCameraZoom().getZoomLevel()
                    timelineModelDistance = timelineModelCameraZoom.getZoomLiveData();
                }
                // Moves local id 3 onto whichever LiveData is current. Passing null drops the
                // previous observer, so a model without camera zoom stops delivering zoom updates.
                updateLiveDataRegistration(3, timelineModelDistance);
                if (timelineModelDistance != null) {
                    timelineModelDistanceValue = timelineModelDistance.getValue();
                }
            }
            // The marker list comes from the layer list model and is observed under id 0 (bit
            // 0x1).
            if ((dirtyFlags & 0x6001L) != 0) {

                MarkerViewModel timelineModelLayerList = null;
                if (timelineModel != null) {
                    timelineModelLayerList = timelineModel.getLayerListModel();
                }
                LiveData<java.util.List<LayerIdentifier>> timelineModelTrackList = null;
                if (timelineModelLayerList != null) {
                    timelineModelTrackList = timelineModelLayerList.getMarkers();
                }
                updateLiveDataRegistration(0, timelineModelTrackList);
                if (timelineModelTrackList != null) {
                    timelineModelTrackListValue = timelineModelTrackList.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                LiveData<java.lang.Boolean> timelineModelLoading = null;
                if (timelineModel != null) {
                    timelineModelLoading = timelineModel.getLoading();
                }
                updateLiveDataRegistration(7, timelineModelLoading);
                if (timelineModelLoading != null) {
                    // read model.Loading.getValue()
                    timelineModelLoadingValue = timelineModelLoading.getValue();
                }
            }
            // This is an ObservableField rather than LiveData, so it is observed through
            // updateRegistration under id 8.
            if ((dirtyFlags & 0x6100L) != 0) {

                androidx.databinding.ObservableField<MapboxMapHolder> timelineModelMapBounds = null;
                if (timelineModel != null) {
                    timelineModelMapBounds = timelineModel.getMapBounds();
                }
                updateRegistration(8, timelineModelMapBounds);
                if (timelineModelMapBounds != null) {
                    timelineModelMapBoundsValue = timelineModelMapBounds.get();
                }
            }
            // 0x7000 is 0x4000 | 0x2000 | 0x1000: the zoom layer list observed under id 12.
            if ((dirtyFlags & 0x7000L) != 0) {

                LayerStyler timelineModelZoomLayers = null;
                if (timelineModel != null) {
                    timelineModelZoomLayers = timelineModel.getZoomLayerModel();
                }
                LiveData<java.util.List<ZoomLayerVisibility>> timelineModelTrackNodeList = null;
                if (timelineModelZoomLayers != null) {
                    timelineModelTrackNodeList = timelineModelZoomLayers.getLayers();
                }
                updateLiveDataRegistration(12, timelineModelTrackNodeList);
                if (timelineModelTrackNodeList != null) {
                    timelineModelTrackNodeListValue = timelineModelTrackNodeList.getValue();
                }
            }
            // 0x6656 is the union of the six map-source bits 0x2, 0x4, 0x10, 0x40, 0x200 and
            // 0x400, plus the model and full-invalidate bits. The map source model is fetched once
            // here, and each nested block checks its own bit, so one changed child refreshes only
            // that child.
            if ((dirtyFlags & 0x6656L) != 0) {

                MyTrackMapSourceViewModel timelineModelMapSource = null;
                if (timelineModel != null) {
                    timelineModelMapSource = timelineModel.getMapSourceModel();
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                    LiveData<MapSource> timelineModelMyTrackTimeline = null;
                    if (timelineModelMapSource != null) {
                        timelineModelMyTrackTimeline = timelineModelMapSource.getMyTrackTimeline();
                    }
                    updateLiveDataRegistration(1, timelineModelMyTrackTimeline);
                    if (timelineModelMyTrackTimeline != null) {
                        // read model.MyTrackTimeline.getValue()
                        timelineModelMyTrackTimelineValue = timelineModelMyTrackTimeline.getValue();
                    }
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    LiveData<MapSource> timelineModelMyTrackDuration = null;
                    if (timelineModelMapSource != null) {
                        timelineModelMyTrackDuration = timelineModelMapSource.getMyTrackDuration();
                    }
                    updateLiveDataRegistration(2, timelineModelMyTrackDuration);
                    if (timelineModelMyTrackDuration != null) {
                        // read model.MyTrackDuration.getValue()
                        timelineModelMyTrackDurationValue = timelineModelMyTrackDuration.getValue();
                    }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    LiveData<MapSource> timelineModelMyTrackAltitude = null;
                    if (timelineModelMapSource != null) {
                        timelineModelMyTrackAltitude = timelineModelMapSource.getMyTrackAltitude();
                    }
                    updateLiveDataRegistration(4, timelineModelMyTrackAltitude);
                    if (timelineModelMyTrackAltitude != null) {
                        // read model.MyTrackAltitude.getValue()
                        timelineModelMyTrackAltitudeValue = timelineModelMyTrackAltitude.getValue();
                    }
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    LiveData<MapSource> timelineModelTrackPoint = null;
                    if (timelineModelMapSource != null) {
                        timelineModelTrackPoint = timelineModelMapSource.getTrackPoint();
                    }
                    updateLiveDataRegistration(6, timelineModelTrackPoint);
                    if (timelineModelTrackPoint != null) {
                        // read model.TrackPoint.getValue()
                        timelineModelTrackPointValue = timelineModelTrackPoint.getValue();
                    }
                }
                // These are LatLngBounds rather than a MapSource; they are applied later through
                // TimelineMapHelper.setBounds.
                if ((dirtyFlags & 0x6200L) != 0) {
                    LiveData<LatLngBounds> timelineModelBounds = null;
                    if (timelineModelMapSource != null) {
                        timelineModelBounds = timelineModelMapSource.getBounds();
                    }
                    updateLiveDataRegistration(9, timelineModelBounds);
                    if (timelineModelBounds != null) {
                        // read model.Bounds.getValue()
                        timelineModelBoundsValue = timelineModelBounds.getValue();
                    }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    LiveData<MapSource> timelineModelMyTrackSummary = null;
                    if (timelineModelMapSource != null) {
                        timelineModelMyTrackSummary = timelineModelMapSource.getMyTrackSummary();
                    }
                    updateLiveDataRegistration(10, timelineModelMyTrackSummary);
                    if (timelineModelMyTrackSummary != null) {
                        // read model.MyTrackSummary.getValue()
                        timelineModelMyTrackSummaryValue = timelineModelMyTrackSummary.getValue();
                    }
                }
            }
            // The click result field is reached through the map click handler and observed under
            // id 5. This is the same chain that mtrackCallback2 writes to.
            if ((dirtyFlags & 0x6020L) != 0) {

                MyTrackMapClickHandler timelineModelMapClickHandler = null;
                if (timelineModel != null) {
                    timelineModelMapClickHandler = timelineModel.getMapClickHandler();
                }
                androidx.databinding.ObservableField<MapClickContext> timelineModelTrackPoints = null;
                if (timelineModelMapClickHandler != null) {
                    timelineModelTrackPoints = timelineModelMapClickHandler.getTrackPoints();
                }
                updateRegistration(5, timelineModelTrackPoints);
                if (timelineModelTrackPoints != null) {
                    // read model.TrackPoints.get()
                    timelineModelTrackPointsValue = timelineModelTrackPoints.get();
                }
            }
            // The track location under id 11 feeds all three text views. A null location leaves
            // valueAltitude at 0.0, valueTimeFromStart at 0 and valueDistanceFromStart at null.
            if ((dirtyFlags & 0x6800L) != 0) {

                LiveData<MyTrackLocation> timelineModelTrackLocation = null;
                if (timelineModel != null) {
                    timelineModelTrackLocation = timelineModel.getTrackLocation();
                }
                updateLiveDataRegistration(11, timelineModelTrackLocation);
                MyTrackLocation value = null;
                if (timelineModelTrackLocation != null) {
                    // read model.TrackLocation.getValue()
                    value = timelineModelTrackLocation.getValue();
                }
                if (value != null) {
                    // read value.altitude
                    valueAltitude = value.getAltitude();
                    // read value.timeFromStart
                    valueTimeFromStart = value.getTimeFromStart();
                    // read value.distanceFromStart
                    valueDistanceFromStart = value.getDistanceFromStart();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6008L) != 0) {
            // Apply phase: each setter runs under the same mask as its read block, so a view
            // receives only values that were read in this pass.
            MapZoomBindingsKt.setZoomLevel(this.timelineMap, timelineModelDistanceValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TimelineMapHelper.setLoading(this.timelineMap, timelineModelLoadingValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            MapViewBindingsKt.setImageData(this.timelineMap, timelineModelTrackListValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            MapViewBindingsKt.setLayerData(this.timelineMap, timelineModelTrackNodeListValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            MapClickBindingsKt.setMapClickResult(this.timelineMap, timelineModelTrackPointsValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TimelineMapHelper.setMapHolder(this.timelineMap, timelineModelMapBoundsValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            MapViewBindingsKt.setTrackPointData(this.timelineMap, timelineModelTrackPointValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            MapViewBindingsKt.setTrackSummaryData(this.timelineMap, timelineModelMyTrackSummaryValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            MapViewBindingsKt.setTrackTimelineData(this.timelineMap, timelineModelMyTrackTimelineValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            MapViewBindingsKt.setTrackAltitudeData(this.timelineMap, timelineModelMyTrackAltitudeValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            MapViewBindingsKt.setTrackDurationData(this.timelineMap, timelineModelMyTrackDurationValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The bounds go to the map with null and false fixed for the adapter's two remaining
            // arguments.
            TimelineMapHelper.setBounds(this.timelineMap, timelineModelBoundsValue, null, false);
        }
        // Only bit 0x4000, which only invalidateAll sets, reaches here, so replacing the model
        // does not reattach the listeners. The listeners read timelineModel when they fire
        // instead. Null is passed as the previous listener on each attach.
        if ((dirtyFlags & 0x4000L) != 0) {
            // inverse binding listeners, attached once
            TimelineMapHelper.setOnMapCameraListener(this.timelineMap, null, mlocationCallback2);
            MapZoomBindingsKt.setOnMapViewCameraChangedListener(this.timelineMap, null, mdistanceCallback2);
            MapClickBindingsKt.setMapViewClickCallback(this.timelineMap, null, mtrackCallback2);
        }
        // All three text views update together from the single location value read above.
        if ((dirtyFlags & 0x6800L) != 0) {
            TrackViewBinder.setDurationText(this.mboundView2, valueTimeFromStart);
            TextViewBindingAdapter.setText(this.mboundView3, valueDistanceFromStart);
            TrackViewBinder.setDistanceText(this.mboundView4, valueAltitude);
        }
    }
}
