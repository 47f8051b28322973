/*
 * Runs AppDataSyncManager end to end under Robolectric against in-memory Room databases and real
 * repositories, then checks what it stored. The test wires the manager by hand, calls
 * checkAppVersionAndSync, and pumps the main looper until mapVersionSyncing reports false or 20
 * seconds pass. It then reads the map database through a repository and through raw DAO queries,
 * so a sync that never finishes or stores the wrong rows fails here.
 */
package app.data.sync

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.config.AppExecutors
import app.data.interceptor.ApiInterceptorRegistrar
import app.data.local.HuntingRepository
import app.data.remote.RequestBuilderFactory
import app.deserializers.LineListDeserializer
import app.deserializers.MapPointListDeserializer
import app.deserializers.RelicPoiListDeserializer
import app.deserializers.SmallFeatureListDeserializer
import app.deserializers.TrackStartSiteDeserializer
import app.di.news.NewsCssStore
import app.di.news.NewsRepository
import app.di.news.module.NewsLastItemCursorRepository
import app.resource.access.Clock
import app.resource.access.ConnectivityChecker
import app.resource.access.JsonHelper
import async.task.execution.future.FutureTaskFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao.MapRepositoryFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.MteNewsDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import core.context.ContextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repolizer.MapDataSource

@RunWith(RobolectricTestRunner::class)
class AppDataSyncManagerTest {

    /**
     * Robolectric's application context backs the JSON helper, databases and connectivity checker
     * alike.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunLoadsTheBundledMapDataIntoTheMapDatabase() {
        // The map list types are read as the repository module's Gson reads them.
        val gson = GsonBuilder()
            .registerTypeAdapter(object : TypeToken<List<Line>>() {}.type, LineListDeserializer())
            .registerTypeAdapter(object : TypeToken<List<TrackStartSite>>() {}.type, TrackStartSiteDeserializer())
            .registerTypeAdapter(object : TypeToken<List<SmallFeature>>() {}.type, SmallFeatureListDeserializer())
            .registerTypeAdapter(object : TypeToken<List<RelicPoi>>() {}.type, RelicPoiListDeserializer())
            .registerTypeAdapter(object : TypeToken<List<MapPoint>>() {}.type, MapPointListDeserializer())
            .create()
        // JsonHelper reads through the Gson built above, so the list types get the custom
        // deserializers.
        val jsonHelper = JsonHelper(context, gson)
        val executors = AppExecutors()
        // The provider is given the application before any repository uses it.
        val contextProvider = ContextProvider().apply { setApplication(RuntimeEnvironment.getApplication()) }
        // Main-thread queries are allowed because the assertions call the DAOs directly from the
        // test thread, which Robolectric runs as the main thread.
        val mapDatabase = Room.inMemoryDatabaseBuilder(context, MteMapDatabase::class.java).allowMainThreadQueries().build()
        // Left without main-thread queries since the test never reads the news database directly.
        val newsDatabase = Room.inMemoryDatabaseBuilder(context, MteNewsDatabase::class.java).build()
        // The map source stores through this factory, so the repositories it creates write into
        // the same in-memory database that the assertions query.
        val mapSource = MapDataSource.builder().apply { setStorage(MapRepositoryFactory(mapDatabase)) }.build()
        val requests = RequestBuilderFactory(ConnectivityChecker(context))
        val newsCssStore = NewsCssStore(contextProvider, jsonHelper)
        // Kept in a variable so the assertion below can look a site up through the repository as
        // well as through the DAO.
        val sites = mapSource.create(TrackStartSiteRepository::class.java)
        // Arguments follow the constructor's order; the task factory posts to the main-thread
        // executor, which is why the loop below has to idle the main looper.
        val manager = AppDataSyncManager(
            jsonHelper, context, executors, Clock(), FutureTaskFactory(executors.mainThreadExecutor),
            mapSource.create(au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapVersionRepository::class.java),
            mapSource.create(au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository::class.java),
            sites,
            mapSource.create(au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository::class.java),
            mapSource.create(au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository::class.java),
            mapSource.create(au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository::class.java),
            mapSource.create(au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository::class.java),
            HuntingRepository(ApiInterceptorRegistrar(), requests, mapDatabase, contextProvider),
            NewsRepository(ApiInterceptorRegistrar(), contextProvider, requests, newsDatabase, newsCssStore, NewsLastItemCursorRepository(contextProvider)),
            newsCssStore
        )

        // Starts the sync and returns without waiting; the work finishes on the executors and the
        // main looper.
        manager.checkAppVersionAndSync()
        val deadline = System.currentTimeMillis() + 20_000
        // Waits for an explicit false: null (not yet set) and true both keep looping, for at most
        // 20000 ms.
        while (manager.mapVersionSyncing.value != false && System.currentTimeMillis() < deadline) {
            // Runs everything posted to the main looper, including the main-thread callbacks the
            // sync depends on.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives background executor threads real time to progress between idles.
            Thread.sleep(50)
        }

        // Fails here with a plain message when the deadline passed before syncing ended.
        assertEquals(false, manager.mapVersionSyncing.value)
        // The site with id 2 must carry this name, read back through the repository's blocking
        // call.
        assertEquals("Stringybark Camp", sites.getTrackStartSiteById("2").blockingGet()?.properties?.name)
        // Exactly three sites and one hunting area must be stored; a sync that ran twice and
        // duplicated rows would change these counts.
        assertEquals(3, mapDatabase.trackStartSiteDao().getSites(androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM trackstartsite_table")).size)
        assertEquals(1, mapDatabase.huntingAreaDao().getAreas(androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM hunting_area_table")).size)
        // Small features and relics are stored selected by the quick filter, as the map's queries ask.
        assertEquals(2, mapDatabase.smallFeatureDao().getFeatures().size)
        // Only relics flagged by the quick filter are counted; two are expected.
        assertEquals(2, mapDatabase.relicPoiDao().getPois(androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM relicpoi_table WHERE selected_by_quick_filter = 1")).size)
    }
}
