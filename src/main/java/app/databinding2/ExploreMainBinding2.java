/*
 * Connects one ExploreActivity model to the explore map view, the buttons over it and five
 * included bindings. Data flows down: each executeBindings pass re-reads and re-registers the
 * LiveData or ObservableField of every local field whose bit is set and hands the value to a map
 * adapter, while the selection handlers run only when a model is present. Eleven values flow back
 * up: the map and the preview sheet call InverseBindingListener objects, registered only on a full
 * rebind, that write the view's current value into the model. The model, owner and data object
 * setters mark their own bits, and the model bit forces every local field to be re-read.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.click.ClickBindingsKt;
import app.explore.binding.HuntingMapBindingsKt;
import app.explore.binding.ListViewBindings;
import app.explore.binding.MapActionBindingsKt;
import app.explore.binding.PreviewPanelBindingsKt;
import app.explore.binding.RegionMapBindingsKt;
import app.explore.host.ExploreActivity;
import app.map.filter.ContentKind;
import app.map.filter.DetailMode;
import app.map.filter.FilterType;
import app.map.layer.LayerIdentifier;
import app.map.layer.ZoomLayerVisibility;
import app.map.preview.MapClickContext;
import app.map.source.MapSource;
import app.miledex.MapClickBindingsKt;
import app.miledex.MapViewBindingsKt;
import app.miledex.MapZoomBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView;
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea;
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem;
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.feature.FeatureItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapPointHolder;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapTapResult;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapHolder;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapOwner;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapRef;
import au.gov.belleren.ffm.mte.android.R;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.List;

/**
 * Binds the Explore view model (ExploreActivity) to the explore map, its buttons and the included
 * toolbar, list, preview panel, zoom and track recording layouts. Each observed value (local
 * field n, 0 to 36, listed at the constants below) has its own dirty bit 2^n, so an adapter runs
 * only when its own source changes; bits 37 to 39 are the three variables and bit 40 a full
 * rebind, which alone registers the map's listeners for the two-way values.
 */
public class ExploreMainBinding2 extends ExploreMapBinding {

    // Local fields: the values the map observes.
    private static final int ZOOM = 0;
    private static final int MARKERS = 1;
    private static final int LAYERS = 2;
    private static final int LINES = 3;
    private static final int MAP_POINTS = 4;
    private static final int RELIC_POIS = 5;
    private static final int SMALL_FEATURES = 6;
    private static final int EDIT_OFFLINE = 7;
    private static final int EXISTING_OFFLINE = 8;
    private static final int TRACK_START_SITES = 9;
    private static final int SELECTED_TYPE = 10;
    private static final int MY_TRACK_LINE = 11;
    private static final int MY_TRACK_POIS = 12;
    private static final int MY_TRACK_CAMERA_POIS = 13;
    private static final int MAP_READY = 14;
    private static final int MAP_CLICK = 15;
    private static final int HUNTING_INIT = 16;
    private static final int HUNTING_UPDATE = 17;
    private static final int HUNTING_MODE = 18;
    private static final int MAP_BUSY = 19;
    private static final int VISIBLE_REGION = 20;
    private static final int LIST_SITE = 21;
    private static final int LIST_AREA = 22;
    private static final int ACCESSIBILITY = 23;
    private static final int DEBUG_FEATURE = 24;
    private static final int SEARCH_SITE = 25;
    private static final int SEARCH_PLACE = 26;
    private static final int SELECTED_SITE = 27;
    private static final int OFFLINE_BOUNDS = 28;
    private static final int PREVIEW_SITE = 29;
    private static final int PANEL_STATUS = 30;
    private static final int PANEL_CONTENT = 31;
    private static final int CREATE_OFFLINE = 32;
    private static final int REGION_TAP = 33;
    private static final int INIT_REGION = 34;
    private static final int REGION_POINT = 35;
    private static final int RESIZE_MODE = 36;
    /**
     * Passed to the superclass as the number of observed slots and used as the bound in
     * onFieldChange; the variable bits start at 37, so adding a local field means moving MODEL,
     * OWNER, DATA_OBJECT and FULL up, and all bits must stay below 64 to fit the long.
     */
    private static final int LOCAL_FIELD_COUNT = 37;

    // Dirty bits of the variables and of a full rebind.
    private static final long MODEL = 1L << 37;
    private static final long OWNER = 1L << 38;
    private static final long DATA_OBJECT = 1L << 39;
    /**
     * invalidateAll writes this bit alone; changed() tests it for every local field, and only it
     * registers the map listeners.
     */
    private static final long FULL = 1L << 40;

    /**
     * Thirteen slots: views 0 to 7 of the layout and the five includes at 8 to 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar, the list and the preview panel sit in the root (0) as bindings 8 to 10;
        // the zoom buttons and the track recording buttons sit over the map in view 3 as 11 and 12.
        sIncludes.setIncludes(0, new String[]{"explore_toolbar", "explore_list", "explore_preview_panel_container"},
                new int[]{8, 9, 10},
                new int[]{R.layout.explore_toolbar, R.layout.explore_list, R.layout.explore_preview_panel_container});
        // View 3, the frame over the map, holds the zoom buttons at 11 and the track recording
        // buttons at 12.
        sIncludes.setIncludes(3, new String[]{"map_zoom_main", "explore_record_track_buttons"},
                new int[]{11, 12},
                new int[]{R.layout.map_zoom_main, R.layout.explore_record_track_buttons});
        sViewsWithIds = null;
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final FrameLayout wrapContainer;
    @NonNull
    private final ImageView searchButton;
    @NonNull
    private final ImageView offlineButton;
    @NonNull
    private final ImageView debugButton;
    /**
     * Receives the whole model through setExploreModel and the lifecycle owner through setOwner.
     */
    @NonNull
    private final ExploreMainBinding toolbarInclude;
    /**
     * Receives six of the model's controllers and the data object; the list layouts take their
     * models from these.
     */
    @NonNull
    private final ExploreListBinding listInclude;
    /**
     * Its root is also the view whose sheet state is applied and read back by the preview panel
     * adapters.
     */
    @NonNull
    private final ExplorePreviewBinding previewInclude;
    /**
     * Receives the whole model through setItem.
     */
    @NonNull
    private final MyTracksControlsBinding recordInclude;

    /**
     * Every bit set at first; the constructor's invalidateAll overwrites it with FULL.
     */
    private long dirtyFlags = -1L;

    // The two-way values: each listener reads the view's value back into the view model.
    private final InverseBindingListener zoomCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is read at call time, so a model set after the listener was registered is
            // still used; with no model the view's value is dropped.
            ExploreActivity model = mapViewModel;
            if (model != null) {
                // Setting the observed LiveData marks ZOOM again, so the next pass hands the same
                // level back to setZoomLevel.
                model.getMapResourceHelper().getZoomLiveData().setValue(MapZoomBindingsKt.getZoomLevel(map));
            }
        }
    };
    private final InverseBindingListener mapReadyCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            ExploreActivity model = mapViewModel;
            if (model != null) {
                model.getTrackHeadTailController().getMapReady().setValue(MapViewBindingsKt.getHasFinishedMapViewInit(map));
            }
        }
    };
    private final InverseBindingListener mapClickCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            ExploreActivity model = mapViewModel;
            if (model != null) {
                // This one writes an ObservableField, which is observed through fieldValue rather
                // than liveValue.
                model.getLineController().getSelectionState().set(MapClickBindingsKt.getMapClickResult(map));
            }
        }
    };
    private final InverseBindingListener huntingInitCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            ExploreActivity model = mapViewModel;
            if (model != null) {
                model.getExploreController().getExploreItems().set(HuntingMapBindingsKt.getMapInitHuntingResult(map));
            }
        }
    };
    private final InverseBindingListener huntingUpdateCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            ExploreActivity model = mapViewModel;
            if (model != null) {
                model.getExploreController().getExploreFilters().set(HuntingMapBindingsKt.getMapUpdateHuntingResult(map));
            }
        }
    };
    private final InverseBindingListener visibleRegionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            ExploreActivity model = mapViewModel;
            if (model != null) {
                model.getConnectivityController().getMapBounds().setValue(ListViewBindings.getCurrentVisibleRegion(map));
            }
        }
    };
    private final InverseBindingListener sheetStateCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            ExploreActivity model = mapViewModel;
            if (model != null) {
                // Unlike the others, this reads the preview include's root rather than the map,
                // and writes the sheet state into the same status code that PANEL_STATUS observes.
                model.getTrackController().getStatusCode().setValue(PreviewPanelBindingsKt.getSheetState(previewInclude.getRoot()));
            }
        }
    };
    private final InverseBindingListener regionTapCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            ExploreActivity model = mapViewModel;
            if (model != null) {
                // The four offline region callbacks write into ObservableFields of the offline
                // region controller that local fields 33 to 36 observe.
                model.getOfflineRegionController().getPointFeatures().set(RegionMapBindingsKt.getClickForRegion(map));
            }
        }
    };
    private final InverseBindingListener initRegionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            ExploreActivity model = mapViewModel;
            if (model != null) {
                model.getOfflineRegionController().getCameraTarget().set(RegionMapBindingsKt.getPositionForInitRegion(map));
            }
        }
    };
    private final InverseBindingListener regionPointCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            ExploreActivity model = mapViewModel;
            if (model != null) {
                model.getOfflineRegionController().getRegionChange().set(RegionMapBindingsKt.getPositionForRegion(map));
            }
        }
    };
    private final InverseBindingListener resizeModeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            ExploreActivity model = mapViewModel;
            if (model != null) {
                model.getOfflineRegionController().getPointEditing().set(RegionMapBindingsKt.getResizeRegionMode(map));
            }
        }
    };

    public ExploreMainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, matching the size of sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ExploreMainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views 1 to 4 and the zoom include at binding 11 go to the superclass constructor;
        // mapContainer, map, locationButton and offlineIndicator used here are inherited fields.
        super(bindingComponent, root, LOCAL_FIELD_COUNT, (FrameLayout) bindings[1], (FrameLayout) bindings[3],
                (ExploreMapView) bindings[2], (ImageView) bindings[4], (DetailModelBinding) bindings[11]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clearing each tag after mapping leaves the tags free for other use; the includes keep
        // theirs and are linked with setContainedBinding instead.
        this.rootLayout.setTag(null);
        this.mapContainer.setTag(null);
        this.map.setTag(null);
        this.wrapContainer = (FrameLayout) bindings[3];
        this.wrapContainer.setTag(null);
        this.locationButton.setTag(null);
        this.searchButton = (ImageView) bindings[5];
        this.searchButton.setTag(null);
        this.offlineButton = (ImageView) bindings[6];
        this.offlineButton.setTag(null);
        this.debugButton = (ImageView) bindings[7];
        this.debugButton.setTag(null);
        this.toolbarInclude = (ExploreMainBinding) bindings[8];
        setContainedBinding(this.toolbarInclude);
        this.listInclude = (ExploreListBinding) bindings[9];
        setContainedBinding(this.listInclude);
        this.previewInclude = (ExplorePreviewBinding) bindings[10];
        setContainedBinding(this.previewInclude);
        this.recordInclude = (MyTracksControlsBinding) bindings[12];
        setContainedBinding(this.recordInclude);
        setRootTag(root);
        // Queues the first pass with only FULL set, which reads every local field and registers
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = FULL;
        }
        // Every include is invalidated as well, so each one fully rebinds in its pass at the end
        // of executeBindings.
        toolbarInclude.invalidateAll();
        listInclude.invalidateAll();
        previewInclude.invalidateAll();
        offlineIndicator.invalidateAll();
        recordInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes the whole binding report pending, checked in the
        // same order as they are invalidated.
        return toolbarInclude.hasPendingBindings() || listInclude.hasPendingBindings()
                || previewInclude.hasPendingBindings() || offlineIndicator.hasPendingBindings()
                || recordInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 42 the view model, 16 the lifecycle owner and 7 the data binding component, as
        // ExploreFragment sets them.
        boolean variableSet = true;
        // A wrong type for a known id fails the cast with ClassCastException; an unknown id
        // returns false and sets nothing.
        if (42 == variableId) {
            setViewModel((ExploreActivity) variable);
        } else if (16 == variableId) {
            setOwner((LifecycleOwner) variable);
        } else if (7 == variableId) {
            setDataObject(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExploreActivity viewModel) {
        // mapViewModel is the inherited field that both executeBindings and every inverse listener
        // read.
        this.mapViewModel = viewModel;
        markDirty(MODEL, 42);
    }

    public void setOwner(@Nullable LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        // Only the toolbar include uses this owner; it is separate from the owner given to
        // setLifecycleOwner.
        markDirty(OWNER, 16);
    }

    public void setDataObject(@Nullable Object dataObject) {
        // The data object is stored in mapLifecycleOwner and reaches only the list include,
        // through setDataObject.
        this.mapLifecycleOwner = dataObject;
        markDirty(DATA_OBJECT, 7);
    }

    /** The field is written before its bit is set, so the pass that sees the bit sees the value. */
    private void markDirty(long flag, int variableId) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        // The property change for the variable id is sent before the rebind request, under the
        // same ids as setVariable.
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so the LiveData they observe follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        listInclude.setLifecycleOwner(lifecycleOwner);
        previewInclude.setLifecycleOwner(lifecycleOwner);
        offlineIndicator.setLifecycleOwner(lifecycleOwner);
        recordInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 2^n. Only field id 0, a new value, marks it.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= LOCAL_FIELD_COUNT) {
            return false;
        }
        synchronized (this) {
            // The shift is on a long, so high fields keep their own bits: RESIZE_MODE, 36, sets 1L
            // << 36 rather than wrapping past bit 31.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Whether the value in this local field must be read again: it, the model or everything changed. */
    private static boolean changed(long dirty, int localFieldId) {
        // For ZOOM the mask is bit 0 plus bits 37 and 40, so a new zoom value or a new model
        // re-reads it, but a new value for MARKERS does not.
        return (dirty & ((1L << localFieldId) | MODEL | FULL)) != 0L;
    }

    /** Observes data in this local field (null drops the old one) and returns its value. */
    private Object liveValue(int localFieldId, @Nullable LiveData<?> data) {
        // A different LiveData replaces the one observed in this slot, so only the current model's
        // data triggers passes.
        updateLiveDataRegistration(localFieldId, data);
        return data != null ? data.getValue() : null;
    }

    /** Observes field in this local field (null drops the old one) and returns its value. */
    private Object fieldValue(int localFieldId, @Nullable ObservableField<?> field) {
        // The ObservableField version of liveValue: updateRegistration observes it, and get()
        // returns its current value.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Taking and clearing under the lock means a change that arrives during the pass sets
            // a fresh bit for the next pass.
            dirtyFlags = 0L;
        }
        // The fields are read once into locals, so a setter called during the pass cannot mix two
        // models in one pass.
        final ExploreActivity model = this.mapViewModel;
        final LifecycleOwner owner = this.lifecycleOwner;
        final Object dataObject = this.mapLifecycleOwner;
        // With no model, every source below is null, so each slot is unregistered and each map
        // adapter receives null.
        final boolean hasModel = model != null;
        final ExploreMapView map = this.map;

        // The camera and the map data.
        if (changed(dirty, ZOOM)) {
            // The cast is unchecked at run time; a value of another type fails here with
            // ClassCastException.
            MapZoomBindingsKt.setZoomLevel(map, (Double) liveValue(ZOOM,
                    hasModel ? model.getMapResourceHelper().getZoomLiveData() : null));
        }
        if (changed(dirty, MARKERS)) {
            MapViewBindingsKt.setImageData(map, (List<LayerIdentifier>) liveValue(MARKERS,
                    hasModel ? model.getMapStateHolder().getMarkers() : null));
        }
        if (changed(dirty, LAYERS)) {
            MapViewBindingsKt.setLayerData(map, (List<ZoomLayerVisibility>) liveValue(LAYERS,
                    hasModel ? model.getMapLayerHelper().getLayers() : null));
        }
        if (changed(dirty, LINES)) {
            MapViewBindingsKt.setMapBoxLineData(map, (MapSource) liveValue(LINES,
                    hasModel ? model.getFeatureController().getLineSource() : null));
        }
        if (changed(dirty, MAP_POINTS)) {
            MapViewBindingsKt.setMapBoxMapPinData(map, (MapSource) liveValue(MAP_POINTS,
                    hasModel ? model.getFeatureController().getMapPointSource() : null));
        }
        if (changed(dirty, RELIC_POIS)) {
            MapViewBindingsKt.setRelicPoiData(map, (MapSource) liveValue(RELIC_POIS,
                    hasModel ? model.getFeatureController().getRelicPoiSource() : null));
        }
        if (changed(dirty, SMALL_FEATURES)) {
            MapViewBindingsKt.setSmallFeatureData(map, (MapSource) liveValue(SMALL_FEATURES,
                    hasModel ? model.getFeatureController().getSmallFeatureSource() : null));
        }
        if (changed(dirty, EDIT_OFFLINE)) {
            MapViewBindingsKt.setEditOfflineData(map, (MapSource) liveValue(EDIT_OFFLINE,
                    hasModel ? model.getFeatureController().getEditSource() : null));
        }
        if (changed(dirty, EXISTING_OFFLINE)) {
            MapViewBindingsKt.setExistingOfflineData(map, (MapSource) liveValue(EXISTING_OFFLINE,
                    hasModel ? model.getFeatureController().getExistingSource() : null));
        }
        // The track start sites are filtered on the quick filter's selected type.
        if (changed(dirty, TRACK_START_SITES) || changed(dirty, SELECTED_TYPE)) {
            // Both values are re-read when either changes, because setTrackStartSiteData needs the
            // sites and the selected type together.
            MapSource sites = (MapSource) liveValue(TRACK_START_SITES,
                    hasModel ? model.getFeatureController().getTrackStartSiteSource() : null);
            FilterType selectedType = (FilterType) liveValue(SELECTED_TYPE,
                    hasModel ? model.getDownloadController().getSelectedTypeLiveData() : null);
            MapViewBindingsKt.setTrackStartSiteData(map, sites, selectedType);
        }
        // The track being recorded: its line, start and finish points and photo points, under the
        // JVM names the adapters and the controller give them.
        if (changed(dirty, MY_TRACK_LINE)) {
            MapViewBindingsKt.setTrackSummaryData(map, (MapSource) liveValue(MY_TRACK_LINE,
                    hasModel ? model.getTrackLocationController().getMyTrackSummary() : null));
        }
        if (changed(dirty, MY_TRACK_POIS)) {
            MapViewBindingsKt.setTrackAltitudeData(map, (MapSource) liveValue(MY_TRACK_POIS,
                    hasModel ? model.getTrackLocationController().getMyTrackAltitude() : null));
        }
        if (changed(dirty, MY_TRACK_CAMERA_POIS)) {
            MapViewBindingsKt.setTrackDurationData(map, (MapSource) liveValue(MY_TRACK_CAMERA_POIS,
                    hasModel ? model.getTrackLocationController().getMyTrackDuration() : null));
        }
        // Two-way values the map also writes back through the listeners registered below.
        if (changed(dirty, MAP_READY)) {
            MapViewBindingsKt.setHasFinishedMapViewInit(map, (Boolean) liveValue(MAP_READY,
                    hasModel ? model.getTrackHeadTailController().getMapReady() : null));
        }
        if (changed(dirty, MAP_CLICK)) {
            // Two-way: this sets the map's click result, and mapClickCallback writes the map's
            // result back into the same field.
            MapClickBindingsKt.setMapClickResult(map, (MapClickContext) fieldValue(MAP_CLICK,
                    hasModel ? model.getLineController().getSelectionState() : null));
        }
        if (changed(dirty, HUNTING_INIT)) {
            HuntingMapBindingsKt.setMapInitHuntingResult(map, (MapboxMapHolder) fieldValue(HUNTING_INIT,
                    hasModel ? model.getExploreController().getExploreItems() : null));
        }
        if (changed(dirty, HUNTING_UPDATE)) {
            HuntingMapBindingsKt.setMapUpdateHuntingResult(map, (MapboxMapOwner) fieldValue(HUNTING_UPDATE,
                    hasModel ? model.getExploreController().getExploreFilters() : null));
        }
        if (changed(dirty, VISIBLE_REGION)) {
            // visibleRegionCallback writes the map's region back into this same LiveData, so a
            // region change returns here through VISIBLE_REGION.
            ListViewBindings.setCurrentVisibleRegion(map, (LatLngBounds) liveValue(VISIBLE_REGION,
                    hasModel ? model.getConnectivityController().getMapBounds() : null));
        }
        // Hunting mode and map refreshes.
        if (changed(dirty, HUNTING_MODE)) {
            HuntingMapBindingsKt.applyHuntingAreaMode(map, (Boolean) liveValue(HUNTING_MODE,
                    hasModel ? model.getExploreController().getHuntingModeEnabled() : null));
        }
        if (changed(dirty, MAP_BUSY)) {
            HuntingMapBindingsKt.requestMapRefresh(map, (Boolean) liveValue(MAP_BUSY,
                    hasModel ? model.getTrackStartSiteListController().getMapBusy() : null));
        }
        if (changed(dirty, ACCESSIBILITY)) {
            MapActionBindingsKt.moveMapViewCameraForAccessibility(map, (Boolean) liveValue(ACCESSIBILITY,
                    hasModel ? model.getAccessibilityController().getAccessibilityEnabled() : null));
        }
        // Items picked in the list, the search, the debug page or the offline screens are shown on
        // the map by the map controller; these adapters need a model.
        if (changed(dirty, LIST_SITE)) {
            // The value is read, and the registration updated, even without a model, so a removed
            // model stops the observing; the handler runs only with a model.
            TrackStartSite site = (TrackStartSite) liveValue(LIST_SITE,
                    hasModel ? model.getTrackStartSiteListController().getSelectedSite() : null);
            if (hasModel) {
                MapActionBindingsKt.handleListViewTrackStartSiteClickOnMapView(map, model.getTrackHeadTailController(), site);
            }
        }
        if (changed(dirty, LIST_AREA)) {
            HuntingArea area = (HuntingArea) liveValue(LIST_AREA,
                    hasModel ? model.getHuntingAreaListController().getSelectedHuntingArea() : null);
            if (hasModel) {
                MapActionBindingsKt.handleListViewHuntingAreaClickOnMapView(map, model.getTrackHeadTailController(), area);
            }
        }
        if (changed(dirty, DEBUG_FEATURE)) {
            FeatureItem feature = (FeatureItem) liveValue(DEBUG_FEATURE,
                    hasModel ? model.getRouteController().getDebugFeatureSelection() : null);
            if (hasModel) {
                MapActionBindingsKt.handleDebugFeatureResultItemOnMapView(map, model.getRouteController(), feature);
            }
        }
        if (changed(dirty, SEARCH_SITE)) {
            TrackStartSite site = (TrackStartSite) liveValue(SEARCH_SITE,
                    hasModel ? model.getSearchController().getTrackStartSiteLiveData() : null);
            if (hasModel) {
                MapActionBindingsKt.handleSelectedSearchFeatureItem(map, model.getTrackHeadTailController(), site);
            }
        }
        if (changed(dirty, SEARCH_PLACE)) {
            SearchItem place = (SearchItem) liveValue(SEARCH_PLACE,
                    hasModel ? model.getSearchController().getSearchItemLiveData() : null);
            if (hasModel) {
                MapActionBindingsKt.handleSelectedSearchPlaceItem(map, model.getTrackHeadTailController(), place);
            }
        }
        if (changed(dirty, SELECTED_SITE)) {
            TrackStartSite site = (TrackStartSite) liveValue(SELECTED_SITE,
                    hasModel ? model.getTrackHeadTailController().getSelectedSite() : null);
            if (hasModel) {
                MapActionBindingsKt.handleSelectedViewOnMapFeature(map, model.getTrackHeadTailController(), site);
            }
        }
        if (changed(dirty, OFFLINE_BOUNDS)) {
            LatLngBounds bounds = (LatLngBounds) liveValue(OFFLINE_BOUNDS,
                    hasModel ? model.getTrackHeadTailController().getOfflineRegionBounds() : null);
            if (hasModel) {
                MapActionBindingsKt.handleSelectedOfflineRegion(map, model.getTrackHeadTailController(), bounds);
            }
        }
        if (changed(dirty, PREVIEW_SITE)) {
            TrackStartSite site = (TrackStartSite) liveValue(PREVIEW_SITE,
                    hasModel ? model.getTrackHeadTailController().getPreviewSite() : null);
            if (hasModel) {
                MapActionBindingsKt.handleSelectedFeatureDetailForNewOfflineRegion(map, model.getTrackHeadTailController(), site);
            }
        }
        // The preview panel's sheet follows the status code for the current content kind; the
        // sheet writes its resting state back into the status code.
        if (changed(dirty, PANEL_STATUS) || changed(dirty, PANEL_CONTENT)) {
            // Status and content kind are re-read together, since applyPreviewPanelState needs
            // both; the sheet's own state comes back through sheetStateCallback.
            Integer status = (Integer) liveValue(PANEL_STATUS,
                    hasModel ? model.getTrackController().getStatusCode() : null);
            ContentKind contentKind = (ContentKind) liveValue(PANEL_CONTENT,
                    hasModel ? model.getTrackController().getContentType() : null);
            if (hasModel) {
                PreviewPanelBindingsKt.applyPreviewPanelState(previewInclude.getRoot(), status, contentKind,
                        model.getTrackController());
            }
        }
        // Creating an offline region on the map.
        if (changed(dirty, CREATE_OFFLINE)) {
            // The offline creation mode is observed as an ObservableField; the other four region
            // values below also use fieldValue.
            RegionMapBindingsKt.applyOfflineMapCreationMode(map, (Boolean) fieldValue(CREATE_OFFLINE,
                    hasModel ? model.getOfflineRegionController().getCreateOfflineMode() : null));
        }
        if (changed(dirty, REGION_TAP)) {
            RegionMapBindingsKt.setClickForRegion(map, (MapTapResult) fieldValue(REGION_TAP,
                    hasModel ? model.getOfflineRegionController().getPointFeatures() : null));
        }
        if (changed(dirty, INIT_REGION)) {
            RegionMapBindingsKt.setPositionForInitRegion(map, (MapboxMapRef) fieldValue(INIT_REGION,
                    hasModel ? model.getOfflineRegionController().getCameraTarget() : null));
        }
        if (changed(dirty, REGION_POINT)) {
            RegionMapBindingsKt.setPositionForRegion(map, (MapPointHolder) fieldValue(REGION_POINT,
                    hasModel ? model.getOfflineRegionController().getRegionChange() : null));
        }
        if (changed(dirty, RESIZE_MODE)) {
            RegionMapBindingsKt.setResizeRegionMode(map, (Boolean) fieldValue(RESIZE_MODE,
                    hasModel ? model.getOfflineRegionController().getPointEditing() : null));
        }

        // The listeners are added once: each call adds one more, and each reads the model anew.
        if ((dirty & FULL) != 0L) {
            // The callbacks are fields of this binding, so every registration hands the map the
            // same listener objects; null is passed in the middle argument of each call.
            MapZoomBindingsKt.setOnMapViewCameraChangedListener(map, null, zoomCallback);
            MapViewBindingsKt.setMapFinishedInitListener(map, null, mapReadyCallback);
            MapClickBindingsKt.setMapViewClickCallback(map, null, mapClickCallback);
            HuntingMapBindingsKt.bindMapInitHuntingChange(map, null, huntingInitCallback);
            HuntingMapBindingsKt.bindMapUpdateHuntingChange(map, null, huntingUpdateCallback);
            ListViewBindings.bindMapVisibleRegionChange(map, null, visibleRegionCallback);
            RegionMapBindingsKt.bindClickForRegionTriggered(map, null, regionTapCallback);
            RegionMapBindingsKt.bindMapPositionForInitRegionChange(map, null, initRegionCallback);
            RegionMapBindingsKt.bindMapPositionForRegionChange(map, null, regionPointCallback);
            RegionMapBindingsKt.bindMapRegionResizeModeChange(map, null, resizeModeCallback);
            // The sheet listener goes on the preview include's root, which is the view that
            // applyPreviewPanelState drives.
            PreviewPanelBindingsKt.setSheetStateListener(previewInclude.getRoot(), null, sheetStateCallback);
        }

        // The buttons over the map and the included layouts take the model's controllers.
        if ((dirty & (MODEL | FULL)) != 0L) {
            // This block runs only for a new model or a full rebind; with no model each button
            // gets a null action.
            ClickBindingsKt.setClickAction(this.locationButton,
                    hasModel ? model.getLocationController().getRequestTrigger() : null, null);
            ClickBindingsKt.setClickAction(this.searchButton,
                    hasModel ? model.getSearchController().getLaunchSearchAction() : null, null);
            ClickBindingsKt.setClickAction(this.offlineButton,
                    hasModel ? model.getNavigationController().getOfflineManageEvent() : null, null);
            ClickBindingsKt.setClickAction(this.debugButton,
                    hasModel ? model.getRouteController().getNavigationEvent() : null, DetailMode.DEBUG);
            ClickBindingsKt.setClickLongAction(this.debugButton,
                    hasModel ? model.getRouteController().getNavigationEvent() : null, DetailMode.INSPECT);
            this.toolbarInclude.setExploreModel(model);
            // The list include gets six controllers, so a new model replaces all of them at once.
            this.listInclude.setFooterModel(hasModel ? model.getTrackStartSiteListController() : null);
            this.listInclude.setSummaryModel(hasModel ? model.getDownloadController() : null);
            this.listInclude.setStateModel(hasModel ? model.getAdvancedFiltersController() : null);
            this.listInclude.setHeaderModel(hasModel ? model.getHuntingAreaListController() : null);
            this.listInclude.setItemModel(hasModel ? model.getConnectivityController() : null);
            this.listInclude.setCardModel(hasModel ? model.getAccessibilityController() : null);
            this.previewInclude.setViewModel(model);
            // The zoom include held by the superclass gets the map resource helper, the same
            // object whose zoom LiveData feeds ZOOM.
            this.offlineIndicator.setDetailModel(hasModel ? model.getMapResourceHelper() : null);
            this.recordInclude.setItem(model);
        }
        if ((dirty & (OWNER | FULL)) != 0L) {
            // The owner reaches only the toolbar include, and only when its own bit or FULL is
            // set.
            this.toolbarInclude.setOwner(owner);
        }
        if ((dirty & (DATA_OBJECT | FULL)) != 0L) {
            // The data object reaches only the list include, under the same rule.
            this.listInclude.setDataObject(dataObject);
        }

        // The includes run after their variables were set above, so each binds this pass's values
        // without waiting for another frame.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.listInclude);
        ViewDataBinding.executeBindingsOn(this.previewInclude);
        ViewDataBinding.executeBindingsOn(this.offlineIndicator);
        ViewDataBinding.executeBindingsOn(this.recordInclude);
    }
}
