package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map

import android.content.Context
import androidx.room.Room
import app.deserializers.TrackStartSiteDeserializer
import app.resource.access.JsonHelper
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao.MapRepositoryFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repolizer.MapDataSource

@RunWith(RobolectricTestRunner::class)
class MapDataLoadTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun bundledSitesAreStoredInTheMapDatabaseAndReadBackThroughTheirRepository() {
        val sitesType = object : TypeToken<List<TrackStartSite>>() {}.type
        val gson = GsonBuilder().registerTypeAdapter(sitesType, TrackStartSiteDeserializer()).create()
        val jsonHelper = JsonHelper(context, gson)
        val database = Room.inMemoryDatabaseBuilder(context, MteMapDatabase::class.java).build()
        val repository = MapDataSource.builder().apply { setStorage(MapRepositoryFactory(database)) }
            .build().create(TrackStartSiteRepository::class.java)

        val sites = jsonHelper.fromJson<List<TrackStartSite>>(jsonHelper.readAsset("map/map-trackstartsite-data.json")!!, sitesType)!!
        repository.insertTrackStartSites(sites).blockingGet()

        val site = repository.getTrackStartSiteById("'site-2'").blockingGet()!!
        assertEquals("Stringybark Camp", site.properties?.name)
        assertEquals(-37.6601, site.properties?.boundsNorth!!, 1e-9)
        assertEquals(true, site.properties?.selectedByQuickFilter)
        database.close()
    }
}
