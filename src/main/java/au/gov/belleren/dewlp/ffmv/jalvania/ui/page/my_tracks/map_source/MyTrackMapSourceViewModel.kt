/*
 * Builds the Mapbox map sources for a track screen: the route line, start and finish markers,
 * camera markers, timeline points, a selected point and the camera bounds. In onInit, a track id
 * restored from saved state switches the view model to that single track and fits the camera to
 * it. Without one, it follows whatever track is currently recording and swaps its database streams
 * when that track changes. Each database emission becomes a MyTrackPoi list, then a
 * FeatureCollectionSource, and is posted to the matching MediatorLiveData. The timeline and
 * selected-point sources are fed only by callers, through the two public publish methods.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.map_source

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackImageCaptureLocation
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackLocation
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackPoi
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackPoiProperties
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.toFeatureCollection

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds

import app.map.source.FeatureCollectionSource
import app.map.source.MapSource
import app.map.model.FeatureKind
import app.map.model.MapSourceType
import app.map.model.TrackRecordFeature
import app.resource.access.JsonHelper
import app.config.AppExecutors
import app.config.AreaBounds

import app.viewmodel2.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyTrackMapSourceViewModel(
    private val mteTrackLocationDatabase: MteTrackLocationDatabase,
    private val jsonHelper: JsonHelper,
    private val appExecutor: AppExecutors
) : BaseViewModel() {
    /**
     * Set only from the "selected_timeline_track_id" entry of savedInstanceState in onInit. When
     * it is non-null, onInit loads that one track and does not follow the live recording.
     */
    private var selectedTimelineTrackId: String? = null

    /**
     * Java callers see each source under its JvmName getter, which differs from the Kotlin
     * property name; for example, lineData is read from Java as getMyTrackSummary().
     */
    @get:JvmName("getMyTrackSummary")
    val lineData = MediatorLiveData<MapSource>()
    @get:JvmName("getMyTrackAltitude")
    val startAndFinishPoiData = MediatorLiveData<MapSource>()
    @get:JvmName("getMyTrackDuration")
    val cameraPoiData = MediatorLiveData<MapSource>()
    @get:JvmName("getMyTrackTimeline")
    val timelinePoiData = MediatorLiveData<MapSource>()
    @get:JvmName("getTrackPoint")
    val selectedPointPoiData = MediatorLiveData<MapSource>()
    @get:JvmName("getBounds")
    val cameraBounds = MediatorLiveData<LatLngBounds>()

    override fun onInit(savedInstanceState: Bundle?, arguments: Bundle?, savedNavigationData: Bundle?) {
        super.onInit(savedInstanceState, arguments, savedNavigationData)
        savedInstanceState?.let {
            this.selectedTimelineTrackId = savedInstanceState.getString("selected_timeline_track_id")
        }
        // The two modes are exclusive: only one of loadTimelineTracks or observeAllTracks attaches
        // sources to the mediators.
        selectedTimelineTrackId?.let {
            loadTimelineTracks(it)
        } ?: run {
            observeAllTracks()
        }
    }

    private fun observeAllTracks() {
        // Without a current track the sources are cleared and nothing further is observed
        val switchMap: LiveData<List<Point>> = Transformations.switchMap(
            mteTrackLocationDatabase.myTracksDao().getCurrentRecordingTrack()
        ) { currentTrack: MyTracks? ->
            currentTrack?.let {
                // switchMap drops the previous track's point stream when the recording track
                // changes, so the line never mixes points from two tracks.
                mteTrackLocationDatabase.trackLocationDao().observeLocationPoints(currentTrack.uuid)
            } ?: run {
                publishLine(listOf())
                // A null result leaves switchMap with no source, so the callback on lineData never
                // fires for this case. The direct empty publish is what actually clears the line.
                null
            }
        }

        lineData.addSource(switchMap) { points: List<Point>? ->
            publishLine(points ?: listOf())
        }

        // Each stream calls getCurrentRecordingTrack again, so the three sources follow the
        // recording track independently of one another.
        val startAndFinishTrackPoi = Transformations.switchMap(
            mteTrackLocationDatabase.myTracksDao().getCurrentRecordingTrack()
        ) { currentTrack: MyTracks? ->
            currentTrack?.let {
                mteTrackLocationDatabase.imageCaptureLocationDao().getTrackStartAndFinishFeatureList(currentTrack.uuid)
            } ?: run {
                publishStartAndFinishPois(toCapturePois(listOf()))
                null
            }
        }
        startAndFinishPoiData.addSource(startAndFinishTrackPoi) { captures: List<MyTrackImageCaptureLocation>? ->
            publishStartAndFinishPois(toCapturePois(captures ?: listOf()))
        }

        val cameraTrackPoi = Transformations.switchMap(
            mteTrackLocationDatabase.myTracksDao().getCurrentRecordingTrack()
        ) { currentTrack: MyTracks? ->
            currentTrack?.let {
                mteTrackLocationDatabase.imageCaptureLocationDao().getTrackCameraFeatureList(currentTrack.uuid)
            } ?: run {
                publishCameraPois(toCapturePois(listOf()))
                null
            }
        }
        cameraPoiData.addSource(cameraTrackPoi) { captures: List<MyTrackImageCaptureLocation>? ->
            publishCameraPois(toCapturePois(captures ?: listOf()))
        }
    }

    private fun loadTimelineTracks(trackId: String) {

        // The track row is read on Dispatchers.Default, and initCameraPosition moves to Main
        // itself before it sets the value. If getTrack returns null, cameraBounds is left unset.
        viewModelScope.launch(Dispatchers.Default) {
            mteTrackLocationDatabase.myTracksDao().getTrack(trackId)?.let { myTracks ->
                initCameraPosition(myTracks.boundaries)
            }
        }

        // The track id is fixed here, so the DAO streams are added directly, with no switchMap.
        val switchMap = mteTrackLocationDatabase
            .trackLocationDao()
            .observeLocationPoints(trackId)

        lineData.addSource(switchMap) { points: List<Point>? ->
            publishLine(points ?: listOf())
        }

        val startAndFinishTrackPoi = mteTrackLocationDatabase.imageCaptureLocationDao().getTrackStartAndFinishFeatureList(trackId)
        startAndFinishPoiData.addSource(startAndFinishTrackPoi) { captures: List<MyTrackImageCaptureLocation>? ->
            publishStartAndFinishPois(toCapturePois(captures ?: listOf()))
        }

        val cameraTrackPoi = mteTrackLocationDatabase.imageCaptureLocationDao().getTrackCameraFeatureList(trackId)
        cameraPoiData.addSource(cameraTrackPoi) { captures: List<MyTrackImageCaptureLocation>? ->
            publishCameraPois(toCapturePois(captures ?: listOf()))
        }
    }

    private fun publishCameraPois(pois: List<MyTrackPoi>) {
        // The JSON conversion runs on networkExecutor, away from the caller's thread, so postValue
        // is used. If several posts land before the main thread runs, LiveData delivers only the
        // latest one.
        appExecutor.networkExecutor.execute {
            val myTrackPoiFeatureCollection = toFeatureCollection(jsonHelper, pois)
            cameraPoiData.postValue(FeatureCollectionSource(MapSourceType.MY_TRACK_CAMERA_POI_SOURCE, myTrackPoiFeatureCollection))
        }
    }

    private fun publishLine(points: List<Point>) {
        // Example: three points give one Feature whose LineString has three vertices, wrapped in a
        // one-element collection. Unlike the POI publishers, this conversion runs on the calling
        // thread before posting.
        val feature: Feature = Feature.fromGeometry(LineString.fromLngLats(points))
        val featureCollection: FeatureCollection = FeatureCollection.fromFeatures(arrayOf(feature))
        lineData.postValue(FeatureCollectionSource(MapSourceType.MY_TRACK_LINE_SOURCE, featureCollection))
    }

    private fun publishStartAndFinishPois(pois: List<MyTrackPoi>) {
        appExecutor.networkExecutor.execute {
            val myTrackPoiFeatureCollection = toFeatureCollection(jsonHelper, pois)
            startAndFinishPoiData.postValue(FeatureCollectionSource(MapSourceType.MY_TRACK_START_AND_FINISH_POI_SOURCE, myTrackPoiFeatureCollection))
        }
    }

    /**
     * Reached only through publishTimelinePoints, so this source stays empty until a caller
     * supplies points.
     */
    private fun publishTimelinePois(pois: List<MyTrackPoi>) {
        appExecutor.networkExecutor.execute {
            val myTrackPoiFeatureCollection = toFeatureCollection(jsonHelper, pois)
            timelinePoiData.postValue(FeatureCollectionSource(MapSourceType.MY_TRACK_TIMELINE_POINTS_POI_SOURCE, myTrackPoiFeatureCollection))
        }
    }

    private fun publishSelectedPointPois(pois: List<MyTrackPoi>) {
        appExecutor.networkExecutor.execute {
            val myTrackPoiFeatureCollection = toFeatureCollection(jsonHelper, pois)
            selectedPointPoiData.postValue(FeatureCollectionSource(MapSourceType.MY_TRACK_TIMELINE_SELECTED_POINT_POI_SOURCE, myTrackPoiFeatureCollection))
        }
    }

    /**
     * A null list leaves cameraBounds untouched. An empty list falls back to the fixed
     * AreaBounds.bounds. Any other list yields the smallest bounds that enclose every point.
     * Setting value directly requires the main thread, hence the withContext.
     */
    private suspend fun initCameraPosition(points: List<LatLng>?) {
        points?.let {
            withContext(Dispatchers.Main) {
                if (points.isNotEmpty()) {
                    cameraBounds.value = LatLngBounds.Builder()
                        .includes(points)
                        .build()
                } else {
                    cameraBounds.value = AreaBounds.bounds
                }
            }
        }
    }

    /**
     * Called from outside to mark the chosen timeline point. A null list publishes an empty
     * collection, which clears the marker. Points get the TIMELINE_POINT_SELECTED label and the
     * default MY_TRACK_MARKER feature kind.
     */
    fun publishSelectedTimelinePoint(points: List<MyTrackLocation>?) {
        val selectedTimelineFeatureList = points ?: listOf()

        publishSelectedPointPois(
            selectedTimelineFeatureList.toTrackPois(
                TrackRecordFeature.TRACK_RECORD_FEATURE_TIMELINE_POINT_SELECTED
            )
        )
    }

    /**
     * Same flow as publishSelectedTimelinePoint, but it passes
     * FeatureKind.MY_TRACK_TIMELINE_POINTS. These features therefore carry that kind's key instead
     * of the marker key.
     */
    fun publishTimelinePoints(points: List<MyTrackLocation>?) {
        val timelineFeatureList = points ?: listOf()

        publishTimelinePois(
            timelineFeatureList.toTrackPois(
                TrackRecordFeature.TRACK_RECORD_FEATURE_TIMELINE_POINTS,
                FeatureKind.MY_TRACK_TIMELINE_POINTS
            )
        )
    }

    /**
     * Maps each capture to one POI and keeps the input order, so an empty list gives an empty
     * collection. poiType is the capture's feature type label, or null when the capture has none.
     * featureType is always the marker key, and these are the only POIs given an imagePath.
     */
    private fun toCapturePois(captures: List<MyTrackImageCaptureLocation>): List<MyTrackPoi> {

        return captures.map { myTrackImageCaptureLocation ->
            MyTrackPoi().apply {
                geometry = myTrackImageCaptureLocation.point
                properties = MyTrackPoiProperties().apply {
                    id = myTrackImageCaptureLocation.id
                    poiType = myTrackImageCaptureLocation.featureType?.label
                    featureType = FeatureKind.MY_TRACK_MARKER.key
                    trackId = myTrackImageCaptureLocation.uuid
                    imagePath = myTrackImageCaptureLocation.imagePath
                }
            }
        }
    }

    /**
     * Shared by both public timeline publishers. Unlike toCapturePois, it takes its label from the
     * poiType argument and sets no image path.
     */
    private fun List<MyTrackLocation>.toTrackPois(
        poiType: TrackRecordFeature,
        featureKind: FeatureKind = FeatureKind.MY_TRACK_MARKER
    ): List<MyTrackPoi> {

        return map { myTrack ->
            MyTrackPoi().apply {
                geometry = myTrack.point
                properties = MyTrackPoiProperties().apply {
                    id = myTrack.id
                    this.poiType = poiType.label
                    featureType = featureKind.key
                    trackId = myTrack.uuid
                }
            }
        }
    }
}
