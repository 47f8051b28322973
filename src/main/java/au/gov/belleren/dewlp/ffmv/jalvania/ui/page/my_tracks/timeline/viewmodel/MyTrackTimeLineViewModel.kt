/*
 * Drives a track timeline screen. onInit reads the track id from savedInstanceState, then
 * setupTimeline initialises the child models, starts styling layers whenever a map holder arrives,
 * and launches IO loads of every track point and of the starting selection. Rows read from the
 * database are posted to selectedLocation or handed to trackRepository. fetchImageForMarker opens
 * the photo screen instead. Every loader does nothing until trackId is set, so onInit must run
 * first.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.AppExecutors
import app.map.camera.CameraZoomViewModel
import app.map.camera.LayerStyler
import app.map.camera.MarkerViewModel
import app.nav.request.Navigator
import app.nav.ScreenIntents
import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackLocation
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapStyleFactory
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapHolder
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.map_source.MyTrackMapSourceViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.mapclick.MyTrackMapClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyTrackTimeLineViewModel constructor(
    resourceAccessor: ResourceResolver,
    mapExpressionHelper: MapStyleFactory,
    jsonHelper: JsonHelper,
    private val targetService: Navigator,
    private val mteTrackLocationDatabase: MteTrackLocationDatabase,
    appExecutor: AppExecutors
) : BaseViewModel() {

    /**
     * Stays null until onInit finds "BUNDLE_SELECTED_TRACK_ID". Until then, every loader returns
     * early or skips its body.
     */
    private var trackId: String? = null

    val selectedPosition: MutableLiveData<Int> = MutableLiveData()

    @get:JvmName("getTrackLocation")
    val selectedLocation: MutableLiveData<MyTrackLocation?> = MutableLiveData()

    @get:JvmName("getCameraZoom")
    val resourceProvider: CameraZoomViewModel = CameraZoomViewModel(resourceAccessor)

    @get:JvmName("getZoomLayerModel")
    val mapExpressionHelper: LayerStyler = LayerStyler(resourceAccessor, mapExpressionHelper)

    @get:JvmName("getLayerListModel")
    val trackHelper: MarkerViewModel = MarkerViewModel()

    @get:JvmName("getMapClickHandler")
    val timelinePresenter: MyTrackMapClickHandler = MyTrackMapClickHandler(this, resourceAccessor)

    @get:JvmName("getMapSourceModel")
    val trackRepository: MyTrackMapSourceViewModel = MyTrackMapSourceViewModel(mteTrackLocationDatabase, jsonHelper, appExecutor)

    @get:JvmName("getLoading")
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds the map holder; its getter is exported as getMapBounds.
     */
    @get:JvmName("getMapBounds")
    val huntingResult = ObservableField<MapboxMapHolder>()

    /**
     * Each change to huntingResult restyles every layer on the new holder's map with the flag
     * false. A null holder is skipped.
     */
    private val huntingResultObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            huntingResult.get()?.let {
                this@MyTrackTimeLineViewModel.mapExpressionHelper.styleAllLayers(it.mapboxMap, false)
            }
        }
    }

    fun fetchImageForMarker(trackPosition: Int) {
        // The local copy shadows the property, giving the launched work a non-null snapshot.
        val trackId = trackId ?: return

        fetchImagePath(trackId, trackPosition)
    }

    fun loadTrackLocation(trackPosition: Int) {
        val trackId = trackId ?: return

        viewModelScope.launch(Dispatchers.IO) {
            // This launches a separate coroutine, so the selectedLocation update and the publish
            // below run concurrently with no guaranteed order.
            fetchMyTrackData(trackPosition)
            trackRepository.publishSelectedTimelinePoint(mteTrackLocationDatabase.trackLocationDao().getLocationsSince(trackId, trackPosition))
        }
    }

    private fun fetchImagePath(trackId: String, selectedMarkerId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            mteTrackLocationDatabase.imageCaptureLocationDao().getLocation(trackId, selectedMarkerId)
            // The navigation runs inside the IO coroutine, after the location lookup returns.
            val targetScreen = ScreenIntents.myTrackPhotoScreen(
                selectedMarkerId,
                trackId
            )
            targetService.execute(targetScreen)
        }
    }

    private fun fetchMyTrackData(trackPosition: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            trackId?.let {
                selectedLocation.postValue(mteTrackLocationDatabase.trackLocationDao().getLocation(it, trackPosition))
            }
        }
    }

    private fun fetchTimeLineStartData() {
        viewModelScope.launch(Dispatchers.IO) {
            trackId?.let {
                // If getLocations returns null, nothing is published. An empty list is still
                // published but selects nothing. If the first row has id 7, the row keyed by
                // (trackId, 7) becomes selectedLocation, so position and row id share one key.
                mteTrackLocationDatabase.trackLocationDao().getLocations(it)?.also {
                    if (it.isNotEmpty()) {
                        fetchMyTrackData(it[0].id)
                    }
                    trackRepository.publishSelectedTimelinePoint(it)
                }
            }
        }
    }

    private fun fetchTimeLineTrackPoints() {
        viewModelScope.launch(Dispatchers.IO) {
            trackId?.let {
                trackRepository.publishTimelinePoints(mteTrackLocationDatabase.trackLocationDao().getAllLocations(it))
            }
        }
    }

    private fun setupTimeline(savedInstanceState: Bundle?, viewState: Bundle?) {
        // Arguments cross over: savedInstanceState goes in as ui_args, and viewState goes in as
        // savedInstanceState.
        resourceProvider.init(ui_args = savedInstanceState, savedInstanceState = viewState)
        mapExpressionHelper.init(ui_args = savedInstanceState, savedInstanceState = viewState)
        trackHelper.init(ui_args = savedInstanceState, savedInstanceState = viewState)
        timelinePresenter.init(ui_args = savedInstanceState, savedInstanceState = viewState)

        // The callback is registered before any loads start, so a holder set later is styled.
        huntingResult.addOnPropertyChangedCallback(huntingResultObserver)

        // setValue must be called on the main thread, which means setupTimeline must be too.
        isLoading.setValue(false)

        // trackRepository receives a fresh bundle holding only the track id, not the screen's
        // saved arguments.
        trackRepository.init(ui_args = Bundle().apply {
            putString("selected_timeline_track_id", trackId)
        }, savedInstanceState = viewState)

        // Both loads launch independently and may finish in either order.
        fetchTimeLineTrackPoints()
        fetchTimeLineStartData()
    }

    override fun onInit(arguments: Bundle?, savedInstanceState: Bundle?, viewState: Bundle?) {
        super.onInit(arguments, savedInstanceState, viewState)
        // The track id is read from savedInstanceState, not from arguments, so a null state leaves
        // the screen empty.
        trackId = savedInstanceState?.getString("BUNDLE_SELECTED_TRACK_ID", null)

        setupTimeline(savedInstanceState, viewState)

        selectedPosition.setValue(0)
    }
}
