/*
 * Loads the map, hunting and news data shipped with the app into local repositories whenever the
 * app version saved in shared preferences differs from the current one, and separately pulls a
 * newer map version on request. checkAppVersionAndSync starts a full sync: clearMapData resets the
 * stored version markers, then checkMapVersion and loadHuntingAreasFromAssets run on the network
 * executor and refreshNewsCss hands off to the news repository. Each branch posts false to its own
 * loading flag when it finishes, and completeSyncIfReady saves the app version only once dataReady
 * is true and all three flags read false. mapVersionSyncing acts as a guard, so a second sync or
 * update check returns at once while one is running.
 */
package app.data.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.AppExecutors
import app.config.WorkerThread
import app.map.marker.MapVersion
import app.resource.access.Clock
import app.resource.access.JsonHelper
import app.data.local.HuntingRepository
import app.di.news.NewsCssStore
import app.di.news.NewsRepository
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapVersionRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingFeatureList
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint
import au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion.AppDataVersion
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import com.google.gson.reflect.TypeToken
import async.task.execution.future.FutureTaskFactory

class AppDataSyncManager(
    private val jsonHelper: JsonHelper,
    private val context: Context,
    private val appExecutor: AppExecutors,
    private val timeHelper: Clock,
    private val futureTaskFactory: FutureTaskFactory,
    private val mapVersionRepository: MapVersionRepository,
    private val lineRepository: LineRepository,
    private val trackStartSiteRepository: TrackStartSiteRepository,
    private val trackHeadTailRepository: MapPointRepository,
    private val smallFeatureRepository: SmallFeatureRepository,
    private val relicPoiRepository: RelicPoiRepository,
    private val huntingAreaRepository: HuntingAreaRepository,
    private val huntingRepository: HuntingRepository,
    private val newsRepository: NewsRepository,
    private val newsCssDataLastUpdatedRepository: NewsCssStore
) {
    /**
     * Set false when checkMapVersion starts and true when it ends, or straight away when the app
     * version already matches; completeSyncIfReady will not finish without it.
     */
    private var dataReady: Boolean = false

    val isDataReady: Boolean
        get() = dataReady

    /**
     * True while a full sync or an update check is running; both entry points read it and set it
     * with setValue, so they must be called on the main thread.
     */
    val mapVersionSyncing = MutableLiveData<Boolean>()
    /**
     * completeSyncIfReady requires each loading flag to be exactly false, so a flag that has never
     * been posted (null) also blocks completion.
     */
    val mapDataLoading = MutableLiveData<Boolean>()
    val huntingDataLoading = MutableLiveData<Boolean>()
    val newsDataLoading = MutableLiveData<Boolean>()

    /**
     * Stays null until completeSyncIfReady has committed once, so the first launch always takes
     * the full sync path.
     */
    val savedAppVersion: String?
        get() = context.getSharedPrefs().getString(BUNDLE_CURRENT_APP_VERSION, null)

    /**
     * Blocks the calling thread while it reads all five feature lists, then writes them on the map
     * worker thread. The version row is inserted only after all five inserts have returned, and it
     * is built from the given stamp with the current time.
     */
    private fun insertMapData(newVersionStamp: String) {

        val lines = lineRepository.getLines().blockingGet()
        val trackStartSites = trackStartSiteRepository.getTrackStartSites().blockingGet()
        val mapPoints = trackHeadTailRepository.getMapPoints().blockingGet()
        val smallFeatures = smallFeatureRepository.getSmallFeatures().blockingGet()
        val relicPoiItems = relicPoiRepository.getRelicPoiItems().blockingGet()

        // All five lists must be non-empty; for example, an empty small-feature list alone cancels
        // the whole update and just clears the syncing flag.
        if (lines.isNullOrEmpty() || trackStartSites.isNullOrEmpty() || mapPoints.isNullOrEmpty() || relicPoiItems.isNullOrEmpty() || smallFeatures.isNullOrEmpty()) {
            mapVersionSyncing.postValue(false)
            return
        }

        futureTaskFactory.create()
            .executeAsync({
                trackStartSiteRepository.insertTrackStartSites(trackStartSites).blockingGet()
                smallFeatureRepository.insertSmallFeatures(smallFeatures).blockingGet()
                relicPoiRepository.insertRelicPoiItems(relicPoiItems).blockingGet()
                lineRepository.insertLines(lines).blockingGet()
                trackHeadTailRepository.insertMapPoints(mapPoints).blockingGet()

                val appDataVersion = AppDataVersion()
                appDataVersion.version = newVersionStamp
                appDataVersion.lastUpdate = timeHelper.now()
                appDataVersion.versionType = MapVersion.MAP_VERSION.name
                mapVersionRepository.insertDataVersion(appDataVersion).blockingGet()
                mapVersionSyncing.postValue(false)
            })
            .runOn(WorkerThread.MAP_WORKER_THREAD.name)
            .start()

    }

    /**
     * Stores the bundled hunting areas only when the hunting repository has no version number.
     * clearStoredVersion in clearMapData resets that number.
     */
    private fun loadHuntingAreasFromAssets() {

        appExecutor.networkExecutor.execute {

            huntingDataLoading.postValue(true)

            // Read before the asset is parsed; if a local version exists, the asset is still
            // parsed but nothing is stored.
            val localVersion = huntingRepository.versionNumber
            val assetFile = jsonHelper.readAsset("hunting/hunting-areas-app-data.json")

            assetFile?.let {

                val type = object : TypeToken<HuntingFeatureList>() {}.type
                val huntingFeatureList: HuntingFeatureList? = jsonHelper.fromJson(it, type)
                if (localVersion == null && huntingFeatureList != null) {
                    storeHuntingFeatures(huntingFeatureList)
                }

            }

            // Cleared even when the asset is missing or cannot be parsed, so a missing file cannot
            // keep the sync from finishing.
            huntingDataLoading.postValue(false)

            completeSyncIfReady()
        }

    }

    /**
     * Compares the saved map version with the one in the shipped version asset and reloads the map
     * assets when none is saved or the two differ. Because the comparison uses !=, whether a
     * reload happens depends on AppDataVersion's equals.
     */
    private fun checkMapVersion() {

        appExecutor.networkExecutor.execute {

            mapDataLoading.postValue(true)

            dataReady = false

            val mapVersion = mapVersionRepository.getSavedDataVersionAsFuture(MapVersion.MAP_VERSION.name).blockingGet()

            /**
             * Check the version of the shipped map data.
             */
            val newVersionFile = jsonHelper.readAsset("map/map-version-data.json")

            newVersionFile?.let { file ->

                val appDataVersion: AppDataVersion? = jsonHelper.fromJson(file, AppDataVersion::class.java)

                appDataVersion?.let { newVersion ->

                    if (mapVersion == null) {
                        storeMapData(newVersion)
                    } else {
                        if (mapVersion != newVersion) {
                            dataReady = false
                            storeMapData(newVersion)
                        }
                    }

                }

            }

            mapDataLoading.postValue(false)
            // Becomes true after the check whatever its outcome, including a missing or
            // unparseable version asset.
            dataReady = true
            completeSyncIfReady()
        }

    }

    /**
     * Nothing in this class posts false to newsDataLoading on this path, so the full sync cannot
     * complete until other code does that and calls completeSyncIfReady.
     */
    private fun refreshNewsCss() {
        newsDataLoading.postValue(true)
        newsRepository.checkLocalCssFileAndUpdate(this)
    }

    /**
     * Removes the saved map versions, the hunting version number and the news CSS last-changed
     * info, so the checks that follow treat that data as absent.
     */
    private fun clearMapData() {
        appExecutor.networkExecutor.execute {
            mapVersionRepository.deleteAllMapVersion()
            huntingRepository.clearStoredVersion()
            newsCssDataLastUpdatedRepository.clearLastChangedInfo()
        }
    }

    /**
     * An empty list stores nothing and leaves the version unset; otherwise the version is written
     * only after the insert has returned.
     */
    private fun storeHuntingFeatures(huntingFeatureList: HuntingFeatureList) {
        if (huntingFeatureList.huntingFeatureList.isNotEmpty()) {
            huntingAreaRepository.insertHuntingAreas(huntingFeatureList.huntingFeatureList).blockingGet()
            huntingRepository.versionNumber = huntingFeatureList.huntingMeta.lastChangeDate
        }
        huntingDataLoading.postValue(false)
    }

    /**
     * All five assets must be readable, or the method returns without storing anything. All five
     * parsed lists must then be non-empty before any insert runs, and the version row goes in
     * last.
     */
    private fun storeMapData(newVersion: AppDataVersion) {

        val lineAssetFile = jsonHelper.readAsset("map/map-line-data.json")
        val smallFeatureDataFile = jsonHelper.readAsset("map/map-smallfeature-data.json")
        val relicPoiDataFile = jsonHelper.readAsset("map/map-relicpoi-data.json")
        val mapPointDataFile = jsonHelper.readAsset("map/map-trackheadtailpoint-data.json")
        val trackStartSiteDataFile = jsonHelper.readAsset("map/map-trackstartsite-data.json")

        if(lineAssetFile==null || smallFeatureDataFile==null || relicPoiDataFile==null || mapPointDataFile==null || trackStartSiteDataFile==null) {
            mapDataLoading.postValue(false)
            return
        }

        val lineType = object : TypeToken<List<Line>>() {}.type
        val lines = jsonHelper.fromJson<List<Line>>(lineAssetFile, lineType)

        val smallFeatureType = object : TypeToken<List<SmallFeature>>() {}.type
        val smallFeatures = jsonHelper.fromJson<List<SmallFeature>>(smallFeatureDataFile, smallFeatureType)

        val relicPoiType = object : TypeToken<List<RelicPoi>>() {}.type
        val relicPoiItems = jsonHelper.fromJson<List<RelicPoi>>(relicPoiDataFile, relicPoiType)

        val mapPointType = object : TypeToken<List<MapPoint>>() {}.type
        val mapPoints = jsonHelper.fromJson<List<MapPoint>>(mapPointDataFile, mapPointType)

        val trackStartSiteType = object : TypeToken<List<TrackStartSite>>() {}.type
        val trackStartSites = jsonHelper.fromJson<List<TrackStartSite>>(trackStartSiteDataFile, trackStartSiteType)

        mapDataLoading.postValue(false)

        if (!lines.isNullOrEmpty() && !mapPoints.isNullOrEmpty() && !trackStartSites.isNullOrEmpty() && !smallFeatures.isNullOrEmpty() && !relicPoiItems.isNullOrEmpty()) {

                trackStartSiteRepository.insertTrackStartSites(trackStartSites).blockingGet()
                smallFeatureRepository.insertSmallFeatures(smallFeatures).blockingGet()
                relicPoiRepository.insertRelicPoiItems(relicPoiItems).blockingGet()
                lineRepository.insertLines(lines).blockingGet()
                trackHeadTailRepository.insertMapPoints(mapPoints).blockingGet()

                // Mutates the object parsed from the version asset, so the stored row is the
                // shipped version stamped with the current time and the map version type.
                newVersion.lastUpdate = timeHelper.now()
                newVersion.versionType = MapVersion.MAP_VERSION.name
                mapVersionRepository.insertDataVersion(newVersion).blockingGet()
        }

        mapDataLoading.postValue(false)

    }

    /**
     * Runs on the main thread, where reading LiveData.value and calling setValue are allowed. Each
     * branch calls it after finishing, and it stores the version only on a call where all four
     * conditions hold. For example, if map loading ends while huntingDataLoading is still true,
     * nothing happens until the hunting branch posts false and calls again.
     */
    fun completeSyncIfReady() {
        appExecutor.mainThreadExecutor.execute {
            if (isDataReady && mapDataLoading.value == false && huntingDataLoading.value == false && newsDataLoading.value == false) {
                mapVersionSyncing.setValue(false)
                val editor = context.getSharedPrefs().edit()
                editor.putString(BUNDLE_CURRENT_APP_VERSION, "1.4.2 b240314001")
                // commit writes synchronously, so the saved version is on disk before the block
                // returns.
                editor.commit()
            }
        }
    }

    /**
     * On a version mismatch it starts a full sync unless one is already running. On a match it
     * only marks every flag done and sets dataReady; it does not call completeSyncIfReady, and
     * mapVersionSyncing is left unchanged.
     */
    fun checkAppVersionAndSync() {
        if (savedAppVersion != "1.4.2 b240314001") {
            if (mapVersionSyncing.value == true) return
            mapVersionSyncing.setValue(true)
            clearMapData()
            checkMapVersion()
            loadHuntingAreasFromAssets()
            refreshNewsCss()
        } else {
            huntingDataLoading.postValue(false)
            mapDataLoading.postValue(false)
            newsDataLoading.postValue(false)
            dataReady = true
        }
    }

    /**
     * Runs only after some map version has been saved. For example, saved "A" and latest "B" leads
     * to insertMapData("B"), while a latest version of null or "A" just clears the syncing flag.
     */
    fun checkForMapUpdate() {
        if (mapVersionSyncing.value == true) return

        mapVersionSyncing.setValue(true)

        appExecutor.networkExecutor.execute {

            val currentSyncedVersion = mapVersionRepository.getSavedDataVersionAsFuture(MapVersion.MAP_VERSION.name).blockingGet()

            if (currentSyncedVersion !=null) {
                val latestVersion = mapVersionRepository.getLatestMapVersion().blockingGet()

                // Null when the repository returns no latest version or that version has no stamp.
                val newVersionStamp =  if(latestVersion != null &&  latestVersion.version != null) {
                    latestVersion.version
                }else { null }

                if (newVersionStamp != null && newVersionStamp != currentSyncedVersion.version) {

                    insertMapData(newVersionStamp)

                } else {
                    mapVersionSyncing.postValue(false)
                }

            } else {
                mapVersionSyncing.postValue(false)
            }

        }
    }

    companion object {
        private const val BUNDLE_CURRENT_APP_VERSION = "BUNDLE_CURRENT_APP_VERSION"
    }
}
