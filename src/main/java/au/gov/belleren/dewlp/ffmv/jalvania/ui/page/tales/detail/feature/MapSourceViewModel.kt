/*
 * Loads the map layers for one tale and publishes each one as a LiveData source. onInit reads the
 * tale id from the resource bundle and starts initialiseMapData. That method looks up the tale on
 * the Default dispatcher and joins its related POI ids into one string. It then loads the lines,
 * map points and track start site, and after those the relic POIs. Each result becomes a
 * FeatureCollectionSource and is sent with postValue, because the work runs off the main thread.
 * The camera bounds are set separately, on the main thread, 200 ms after the track start site
 * loads.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.model.MapSourceType
import app.map.source.FeatureCollectionSource
import app.map.source.MapSource
import app.nav.TalesDetailArgs
import app.nav.NavArgs
import app.resource.access.JsonHelper
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.toFeatureCollection
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// File: MapSourceViewModel.kt
// Description: Mapbox source and auxiliary data view model
class MapSourceViewModel(
    private val lineRepository: LineRepository,
    private val mapPointRepository: MapPointRepository,
    private val trackStartSiteRepository: TrackStartSiteRepository,
    private val relicPoiRepository: RelicPoiRepository,
    private val talesRepository: TalesRepository,
    private val jsonHelper: JsonHelper
) : BaseViewModel() {
    /**
     * Each source LiveData is posted from a background dispatcher, so observers receive it on the
     * main thread; a null repository result leaves that source unset.
     */
    val lineSource = MutableLiveData<MapSource>()
    val mapPointSource = MutableLiveData<MapSource>()
    val relicPoiSource = MutableLiveData<MapSource>()
    val trackStartSiteSource = MutableLiveData<MapSource>()
    /**
     * Set only from initCameraPosition, on the main thread, and only when all four bounds are
     * present.
     */
    val cameraBounds = MutableLiveData<LatLngBounds>()
    /**
     * Posted with the track id once the track features have loaded, even when none of the sources
     * could be built.
     */
    val selectedMapFeatureId = MutableLiveData<String>()

    /**
     * relatedPoiIds is the comma-and-space string built in initialiseMapData, such as "12, 34",
     * and is passed to the repository unchanged.
     */
    private fun loadRelicPois(relatedPoiIds: String) {
        val fc: List<RelicPoi>? = relicPoiRepository.getRelicPoiByFeatureIds(relatedPoiIds).blockingGet()
        if (fc != null) {
            val source = FeatureCollectionSource(MapSourceType.RELIC_POI_SOURCE, toFeatureCollection(jsonHelper, fc))
            relicPoiSource.postValue(source)
        }
    }

    /**
     * Switches to Main because Handler() with no Looper argument binds to the looper of the
     * calling thread; the callback runs 200 ms later, so this returns before cameraBounds changes.
     */
    internal suspend fun initCameraPosition(trackRelatedMapFeature: TrackStartSite) {
        withContext(Dispatchers.Main) {
            Handler().postDelayed({
                val north = trackRelatedMapFeature.properties?.boundsNorth
                val south = trackRelatedMapFeature.properties?.boundsSouth
                val east = trackRelatedMapFeature.properties?.boundsEast
                val west = trackRelatedMapFeature.properties?.boundsWest
                // A missing edge skips the camera update; LatLngBounds.from takes its arguments in
                // north, east, south, west order.
                if (north != null && west != null && south != null && east != null) {
                    val latLngBounds = LatLngBounds.from(north, east, south, west)
                    // setValue is allowed here because the delayed runnable runs on the main
                    // looper.
                    cameraBounds.setValue(latLngBounds)
                }
            }, 200)
        }
    }

    /**
     * Runs on the caller's dispatcher (Default when called from initialiseMapData) and blocks on
     * each repository call in turn: lines first, then map points, then the track start site.
     */
    internal suspend fun initTrackRelatedMapFeatures(trackId: String, relatedPoiIds: String) {

        val lineList: List<Line>? = lineRepository.getLinesWithFeatureId(trackId).blockingGet()
        if (lineList != null) {
            val lineSource = FeatureCollectionSource(
                MapSourceType.LINE_SOURCE,
                toFeatureCollection(jsonHelper, lineList)
            )
            this.lineSource.postValue(lineSource)
        }

        // The track itself is queried as a map point as well. For example, trackId "7" with
        // related ids "12, 34" gives "7, 12, 34", and with no related POIs the query is just "7".
        val fcPoi = if (relatedPoiIds.isNotEmpty()) "$trackId, $relatedPoiIds" else trackId

        val poiList: List<MapPoint>? = mapPointRepository.getMapPointsById(fcPoi).blockingGet()
        if (poiList != null) {
            val poiSource = FeatureCollectionSource(
                MapSourceType.MAP_POINT_SOURCE,
                toFeatureCollection(jsonHelper, poiList)
            )
            mapPointSource.postValue(poiSource)
        }

        val mapFeature: TrackStartSite? = trackStartSiteRepository.getTrackStartSiteById(trackId).blockingGet()
        if (mapFeature != null) {
            val mapFeatureSource = FeatureCollectionSource(
                MapSourceType.TRACK_START_SITE_SOURCE,
                toFeatureCollection(jsonHelper, listOf(mapFeature))
            )
            trackStartSiteSource.postValue(mapFeatureSource)

            // The camera is framed only when a track start site exists for the track id.
            initCameraPosition(mapFeature)
        }

        selectedMapFeatureId.postValue(trackId)
    }

    internal suspend fun initialiseMapData(taleId: String) {
        withContext(Dispatchers.Default) {
            // If the tale is missing, the whole load stops and no source is posted.
            val tale = talesRepository.getTaleById(taleId).blockingGet() ?: return@withContext

            // For example, features with ids "12" and "34" give "12, 34"; a tale with no related
            // features gives an empty string.
            val relatedPoiIds = tale.relatedPoiFeatures.joinToString(", ") { it.id }

            initTrackRelatedMapFeatures(tale.relatedMapFeature.id, relatedPoiIds)

            // Relic POIs are queried with the related ids only, leaving out the track id, and only
            // after the track features have finished.
            loadRelicPois(relatedPoiIds)
        }
    }

    override fun onInit(resourceBundle: Bundle?, savedInstanceState: Bundle?, argumentsBundle: Bundle?) {
        super.onInit(resourceBundle, savedInstanceState, argumentsBundle)

        // With no resource bundle, no map data is loaded.
        resourceBundle?.let {
            val args: TalesDetailArgs = NavArgs.toTalesDetailArgs(it)

            // Launched in viewModelScope, so the load is cancelled if the view model is cleared.
            viewModelScope.launch {
                initialiseMapData(args.taleId)
            }
        }
    }
}
