package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage

import android.content.Intent
import androidx.room.Room
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class ManageOfflineMapsTest {

    @Test
    fun manageOfflineMapsListsTheRegionsAndOneOpensOnTheMap() {
        val context = RuntimeEnvironment.getApplication()
        Room.databaseBuilder(context, MteOfflineDatabase::class.java, context.getString(R.string.offline_database_context))
            .allowMainThreadQueries().build().apply {
                offlineRegionDao().insertRegion(OfflineRegion().apply {
                    properties.regionId = "r1"; properties.name = "Grampians"; properties.featureCount = 2; properties.editOfflineRegions = "{}"
                    geometry.coordinates.add(listOf(listOf(listOf(142.3, -37.3), listOf(142.6, -37.0))))
                })
                close()
            }
        launch()
        val screen = open<OfflineManageActivity>(Intent(context, OfflineManageActivity::class.java)).get()
        idle()
        assertTrue(shown(screen).toString(), shown(screen).contains("Grampians"))
        tap(screen, "Grampians")
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
