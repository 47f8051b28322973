/*
 * Backs the map screen: it exposes info box visibility and a list of tale preview items, and
 * handles the click actions that dismiss the info box or open a tale. On init, it reads the saved
 * info box flag, then copies bundled JSON assets into the repositories on a worker thread. Each
 * import blocks until its insert finishes, so the imports run strictly one after another. The tale
 * list is mapped from whatever talesRepository.getTalesFromStorage emits. The info box flag is
 * stored in shared preferences, so a dismissal carries over to later inits.
 */
package app.di.repository

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.click.ClickAction
import app.config.AppUrls
import app.config.WorkerThread
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import app.ui.tale.list.TalePreviewItem
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import com.google.gson.reflect.TypeToken
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import core.context.ContextProvider
import async.task.execution.future.FutureTaskFactory

class MapViewModel(
    private val jsonHelper: JsonHelper,
    private val futureTaskFactory: FutureTaskFactory,
    private val talesRepository: TalesRepository,
    private val relicPoiRepository: RelicPoiRepository,
    private val lineRepository: LineRepository,
    private val trackStartSiteRepository: TrackStartSiteRepository,
    private val headTailRepository: MapPointRepository,
    private val featureDetailTrackStartSiteRepository: FeatureDetailMapFeatureRepository,
    private val contextProvider: ContextProvider,
    private val resourceAccessor: ResourceResolver,
    private val targetService: Navigator
) : BaseViewModel() {

    val progress: MutableLiveData<Int> = MutableLiveData()
    /**
     * Set in onInit from shared preferences and set to false when the user dismisses the box.
     */
    val infoBoxVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A null tale list from storage maps to null rather than an empty list; each Tale is wrapped
     * with resourceAccessor for display.
     */
    val taleItems: LiveData<List<TalePreviewItem>?> =
        Transformations.map(talesRepository.getTalesFromStorage()) { tales ->
            tales?.map { TalePreviewItem(it, resourceAccessor) }
        }

    /**
     * Clears the LiveData for the current screen and writes false to preferences, so the next
     * onInit keeps the box hidden.
     */
    val infoBoxDismissEvent = object : ClickAction<Any?>() {
        override fun onClick(item: Any?) {
            infoBoxVisible.value = false
            saveInfoBoxVisible(false)
        }
    }

    /**
     * A null tale is ignored, so no navigation happens.
     */
    val showTaleEvent = object : ClickAction<Tale>() {
        override fun onClick(item: Tale?) {
            item?.let { tale ->
                (tale.relatedMapFeature.geometry.coordinates[0] as List<List<Double>>)[0].let {

                    // The four values are read as south, north, west and east, then passed to
                    // LatLngBounds.from in north, east, south, west order; for example, [-38.0,
                    // -37.5, 144.0, 145.0] gives from(-37.5, 145.0, -38.0, 144.0).
                    val south = it[0]
                    val north = it[1]
                    val west = it[2]
                    val east = it[3]

                    targetService.execute(
                        ScreenIntents.talesDetailScreen(
                            tale.id,
                            LatLngBounds.from(north, east, south, west),
                            tale.locationZoomLevel
                        )
                    )
                }
            }
        }
    }

    /**
     * A missing asset or a parse that returns null skips the import silently. All details are
     * inserted first, and then one cache entry is added per feature.
     */
    private fun importFeatureDetails(filePath: String) {
        jsonHelper.readAsset(filePath)?.let { featureDetailsJson ->
            val type = object : TypeToken<List<FeatureDetailMapFeature>>() {}.type
            jsonHelper.fromJson<List<FeatureDetailMapFeature>>(featureDetailsJson, type)?.let { featureDetails ->
                featureDetailTrackStartSiteRepository.insertFeatureDetails(featureDetails).blockingGet()
                featureDetails.forEach { feature ->
                    val url = "/feature/:featureId".replace(":featureId", feature.id.toString())
                    // Each blockingGet waits on the calling worker thread, so cache inserts happen
                    // one at a time.
                    featureDetailTrackStartSiteRepository.insertCache(AppUrls.apiBaseUrl + url).blockingGet()
                }
            }
        }
    }

    /**
     * Uses the same read, parse and blocking insert pattern as the other imports, for the line
     * asset.
     */
    private fun importLines() {
        jsonHelper.readAsset("tftt/map-line-data.json")?.let { linesJson ->
            val type = object : TypeToken<List<Line>>() {}.type
            jsonHelper.fromJson<List<Line>>(linesJson, type)?.let { lines ->
                lineRepository.insertLines(lines).blockingGet()
            }
        }
    }

    private fun importRelicPois() {
        jsonHelper.readAsset("tftt/map-poi-data.json")?.let { poiJson ->
            val type = object : TypeToken<List<RelicPoi>>() {}.type
            jsonHelper.fromJson<List<RelicPoi>>(poiJson, type)?.let { pois ->
                relicPoiRepository.insertRelicPoiItems(pois).blockingGet()
            }
        }
    }

    private fun importTrackStartSites() {
        jsonHelper.readAsset("tftt/map-track-data.json")?.let { trackStartSitesJson ->
            val type = object : TypeToken<List<TrackStartSite>>() {}.type
            jsonHelper.fromJson<List<TrackStartSite>>(trackStartSitesJson, type)?.let { trackStartSites ->
                trackStartSiteRepository.insertTrackStartSites(trackStartSites).blockingGet()
            }
        }
    }

    /**
     * Map points go to headTailRepository, which is typed as a MapPointRepository.
     */
    private fun importMapPoints() {
        jsonHelper.readAsset("tftt/map-mappoint-data.json")?.let { mapPointsJson ->
            val type = object : TypeToken<List<MapPoint>>() {}.type
            jsonHelper.fromJson<List<MapPoint>>(mapPointsJson, type)?.let { mapPoints ->
                headTailRepository.insertMapPoints(mapPoints).blockingGet()
            }
        }
    }

    private fun importTales() {
        jsonHelper.readAsset("tftt/trails-data.json")?.let { talesJson ->
            val type = object : TypeToken<List<Tale>>() {}.type
            jsonHelper.fromJson<List<Tale>>(talesJson, type)?.let { tales: List<Tale> ->
                talesRepository.insertTales(tales).blockingGet()
            }
        }
    }

    /**
     * With no context available nothing is saved; apply() commits the edit without waiting for the
     * write.
     */
    private fun saveInfoBoxVisible(isVisible: Boolean) {
        contextProvider.getContext()?.let { context ->
            with(context.getSharedPreferences("MteDefaultBundle", Context.MODE_PRIVATE).edit()) {
                putBoolean("BUNDLE_KEY_TFTT_INFO_BOX_VISIBLE", isVisible)
                apply()
            }
        }
    }

    /**
     * Defaults to true when the key was never written or no context is available, so the box shows
     * until it is first dismissed.
     */
    private fun isInfoBoxVisible() = contextProvider.getContext()?.let { context ->
        context.getSharedPreferences("MteDefaultBundle", Context.MODE_PRIVATE)
            .getBoolean("BUNDLE_KEY_TFTT_INFO_BOX_VISIBLE", true)
    } ?: true


    override fun onInit(initArguments: Bundle?, resumeArguments: Bundle?, archiveData: Bundle?) {
        super.onInit(initArguments, resumeArguments, archiveData)

        // Set on the calling thread before the background import starts, so the flag is available
        // without waiting for the data load.
        infoBoxVisible.value = isInfoBoxVisible()

        // Imports the bundled map data on the feature worker thread
        futureTaskFactory
            .create()
            .executeAsync {
                // Each call blocks until its insert completes, so the order here is the order rows
                // reach storage, with tales inserted last.
                importRelicPois()
                importTrackStartSites()
                importMapPoints()
                importLines()
                importFeatureDetails("tftt/feature-detail-track.json")
                importFeatureDetails("tftt/feature-detail-poi.json")
                importTales()
            }
            .runOn(WorkerThread.FEATURE_WORKER_THREAD.name)
            .start()
    }
}
