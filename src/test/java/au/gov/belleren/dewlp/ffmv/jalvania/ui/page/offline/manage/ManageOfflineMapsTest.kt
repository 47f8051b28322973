/*
 * Drives the offline-maps management screen against a region row written straight into the app's
 * offline Room database. openRegions seeds that row, opens the More tab, taps the offline maps
 * entry and returns the screen once it lists the region, so both tests start from the same list.
 * One test taps the region and follows it to the main screen's map; the other deletes it from the
 * long-press menu and checks that both the row and the matching tile region are gone.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage

import android.view.View
import androidx.room.Room
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion as MapboxOfflineRegion
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.next

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ManageOfflineMapsTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun openRegions(): OfflineManageActivity {
        // Opened by the same database name the app uses, with main-thread queries allowed because
        // the test runs on the main thread, and closed once the row is in, before the app opens
        // it.
        Room.databaseBuilder(context, MteOfflineDatabase::class.java, context.getString(R.string.offline_database_context))
            .allowMainThreadQueries().build().apply {
                offlineRegionDao().insertRegion(OfflineRegion().apply {
                    properties.regionId = "r1"; properties.name = "Grampians"; properties.featureCount = 2; properties.editOfflineRegions = "{}"
                    // Two longitude, latitude corners spanning 142.3 to 142.6 east and -37.3 to
                    // -37.0, the box the map test checks the camera against.
                    geometry.coordinates.add(listOf(listOf(listOf(142.3, -37.3), listOf(142.6, -37.0))))
                })
                close()
            }
        val main = startOnTab(context.getString(R.string.main_tab_more))
        main.tap(R.string.more_tab_list_item_offline_maps_title)
        val screen = next<OfflineManageActivity>(main).get()
        idle()
        assertTrue(shown(screen).toString(), shown(screen).contains("Grampians"))
        return screen
    }

    @Test
    fun manageOfflineMapsListsTheRegionsAndOneOpensOnTheMap() {
        val screen = openRegions()
        tap(screen, "Grampians")
        // The open main screen gets the region (singleTask), switches to Explore and hands it on to the map.
        val main = next<MainActivity>(screen).get()
        repeat(10) { idle(100) }
        // Opening what main started next must give back main itself, since its singleTask launch
        // mode reuses the running instance instead of building a second one.
        assertEquals(main, next<MainActivity>(main).get())
        repeat(20) { idle(100) }
        val camera = main.findViewById<ExploreMapView>(R.id.mapView)!!.mapboxMap.cameraPosition.target!!
        assertTrue(camera.toString(), camera.longitude in 142.3..142.6 && camera.latitude in -37.3..-37.0)
    }

    @Test
    fun aRegionIsDeleted() {
        val screen = openRegions()
        val tiles = OfflineManager.getInstance(context)
        // A tile region over the same box whose metadata carries regionId r1 to match the database
        // row; launch() reset the tile manager, so this is its only region.
        tiles.createOfflineRegion(OfflineTilePyramidRegionDefinition(null, LatLngBounds.from(-37.0, 142.6, -37.3, 142.3), 8.0, 12.0, 1f),
            """{"regionId":"r1"}""".toByteArray(), object : OfflineManager.CreateOfflineRegionCallback {
                override fun onCreate(offlineRegion: MapboxOfflineRegion) {}
                override fun onError(error: String) {}
            })
        // Walks up from the text to the first long-clickable ancestor and long-presses it to bring
        // up the menu holding delete.
        screen.find("Grampians")!!.let { var v = it; while (!v.isLongClickable) v = v.parent as View; v.performLongClick() }
        idle()
        shadowOf(screen).clickMenuItem(R.id.delete)
        // Polls up to 20 times 250 ms, five seconds in all, while the row is still shown.
        repeat(20) { if (shown(screen).contains("Grampians")) idle(250) }
        assertFalse(shown(screen).toString(), shown(screen).contains("Grampians"))
        // Stays -1 if the list callback never runs, so that case fails instead of passing as zero.
        var left = -1
        tiles.listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<out MapboxOfflineRegion>?) { left = offlineRegions!!.size }
            override fun onError(error: String) {}
        })
        idle()
        assertEquals(0, left)
    }
}
