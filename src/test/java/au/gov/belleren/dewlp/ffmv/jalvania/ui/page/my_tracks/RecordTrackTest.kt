/*
 * Covers recording a track from the Explore map. record() grants location and camera, waits for
 * the map and its downloads to settle and starts recording from the My tracks filter. It then
 * builds the location service Robolectric saw start, feeds it two GPS fixes, and returns the main
 * activity, the tracking sheet's binding and the service controller. The tests then pause, resume
 * and stop through the sheet's icons, check that back closes only the sheet, and take two photos
 * that must share one marker. Each test destroys the controller record() gave it, so record() and
 * that destroy stay paired.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import androidx.room.Room
import app.explore.injector.ExploreFragment
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.MoveGestureDetector
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import java.io.File
import org.robolectric.android.controller.ServiceController
import android.app.AlertDialog
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding2.MyTracksBinding3
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model.PageType
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationService
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class RecordTrackTest {

    /**
     * The application and its location manager are shared by every helper; the shadow of this
     * manager is what delivers the simulated fixes.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val locations = context.getSystemService(LocationManager::class.java)

    /**
     * Each fix is pinned at latitude -37 with 5 m accuracy and the current time, so only longitude
     * and altitude vary between calls.
     */
    private fun walkTo(longitude: Double, height: Double) {
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -37.0; this.longitude = longitude; altitude = height; time = System.currentTimeMillis(); accuracy = 5f
        })
        // Idling after each fix lets the app handle it before the next one arrives.
        idle()
    }

    /** Starts recording from the Explore map's My tracks filter and walks two points; gives the main screen's bottom sheet. */
    private fun record(): Triple<MainActivity, MyTracksBinding3, ServiceController<MyTracksLocationService>> {
        // Granted before launch, because the test never answers a permission prompt.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val main = open<MainActivity>(launch()).get()
        // the quick filters refuse taps while the bundled map data or a filter loads
        val explore = main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().first().getViewModel()!!
        // Polls up to 60 times, idling 250 ms while the map is busy or data is loading, so it
        // waits at most about 15 s. mapBusy counts as busy until it is exactly false, so an unset
        // null also waits. The loop never fails on timeout; the tap that follows may then be
        // refused.
        repeat(60) { if (explore.trackStartSiteListController.mapBusy.value != false || explore.downloadController.loadingLiveData.value == true) idle(250) }
        main.tap(R.string.qfb_my_tracks)
        main.tap(R.string.my_track_record_button_text)
        idle()
        // Drains Robolectric's queue of started services until the location service's intent
        // appears; services ahead of it are consumed, and !! fails if it never started.
        val started = generateSequence { shadowOf(context).nextStartedService }
            .firstOrNull { it.component!!.className == MyTracksLocationService::class.java.name }!!
        // Robolectric records a service start but runs nothing, so the service is created by hand
        // from the caught intent.
        val service = Robolectric.buildService(MyTracksLocationService::class.java, started).create()
        idle()
        // Two fixes 0.01 degrees of longitude apart at latitude -37 are about 111.3 × cos 37° ×
        // 0.01 ≈ 0.89 km apart, and the second ends at 410 m; these are the figures checked below.
        walkTo(144.0, 380.0)
        walkTo(144.01, 410.0)
        idle(1000)
        // The binding is found from the parent of the "tracking active" text, so that text must
        // sit directly under the sheet's bound root; !! fails if no binding is attached there.
        val sheet = DataBindingUtil.getBinding<MyTracksBinding3>(main.find(context.getString(R.string.my_track_bottom_sheet_tracking_active))!!.parent as View)!!
        // 410 is the last altitude fed and 0.89 the km between the two fixes; the shown texts are
        // printed on a miss.
        listOf("410", "0.89").forEach { assertTrue(shown(main).toString(), main.find(it) != null) }
        return Triple(main, sheet, service)
    }

    /** While a track records, the main screen's round button opens the track's sheet. */
    private fun openSheet(main: MainActivity) =
        main.window.decorView.all().first { it.contentDescription == main.getString(R.string.main_track_sheet_button) }.press()

    @Test
    fun aTrackIsRecordedPausedResumedAndStoppedIntoTheSaveScreen() {
        val (main, sheet, service) = record()
        // moving the map stops the camera following the track until the user asks for it again
        main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().first().onMoveBegin(MoveGestureDetector(main, AndroidGesturesManager(main)))
        // After the map is moved, the follow button must appear; tapping it must remove it from
        // the screen again.
        main.tap(R.string.my_track_follow_button_text)
        idle()
        assertFalse(shown(main).toString(), shown(main).contains(context.getString(R.string.my_track_follow_button_text)))
        openSheet(main)
        // The same iconSecond press pauses the track the first time and resumes it the second,
        // each time after the sheet is reopened.
        sheet.iconSecond.press()
        idle(1000)
        assertTrue(shown(main).toString(), main.find(context.getString(R.string.my_track_bottom_sheet_tracking_paused)) != null)
        openSheet(main)
        sheet.iconSecond.press()
        idle(1000)
        assertTrue(shown(main).toString(), main.find(context.getString(R.string.my_track_bottom_sheet_tracking_active)) != null)

        openSheet(main)
        // iconThird asks to stop the track; the positive button of the resulting dialog confirms
        // it.
        sheet.iconThird.press()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Stopping must ask for the location service to stop; the queue holds that request, not
        // the service's teardown.
        assertEquals(MyTracksLocationService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
        // The controller built in record() is destroyed by hand, since Robolectric does not run
        // that lifecycle itself.
        service.destroy()
        // Waits at most 20 idle rounds for the save screen's launch; peek leaves the intent queued
        // for the read below.
        repeat(20) { if (shadowOf(main).peekNextStartedActivity() == null) idle() }
        val save = shadowOf(main).nextStartedActivity
        assertEquals(MyTracksManageActivity::class.java.name, save.component!!.className)
        assertTrue(save.getBooleanExtra("BUNDLE_IS_SAVE_RECORD_TRACK", false))
        // A separate Room instance opens the app's track database by its name string, and the
        // snapshot path stored for the track must name a file that exists.
        Room.databaseBuilder(context, MteTrackLocationDatabase::class.java, context.getString(R.string.track_location_database_context))
            .allowMainThreadQueries().build().query("select trackSnapShotPath from my_tracks_list_table", null)
            .use { it.moveToFirst(); assertTrue(File(it.getString(0)).exists()) }
    }

    @Test
    fun backWithTheTrackSheetOpenClosesOnlyTheSheet() {
        val (main, _, service) = record()
        // Going to News and back rebuilds the Explore tab, so the sheet is opened on a fresh tab.
        main.tap("News")
        main.tap("Explore")
        openSheet(main)
        idle()
        // Back with the sheet open must close only the sheet.
        main.onBackPressed()
        idle()
        // The selected tab must still be EXPLORE after back, rather than the app leaving or
        // switching tabs.
        assertEquals(PageType.EXPLORE, main.getViewModel()!!.selectedTab.value)
        service.destroy()
        idle()
    }

    /** The camera app: writes its picture where the app asked and hands back its result. */
    private fun takePhoto(main: MainActivity, sheet: MyTracksBinding3) {
        openSheet(main)
        sheet.iconFirst.press()
        idle()
        // The capture request is taken from the for-result queue so the result below can be
        // matched to its intent.
        val camera = shadowOf(main).nextStartedActivityForResult
        // The picture must be written where the app pointed the camera; an 8 by 8 JPEG at quality
        // 90 is enough content.
        File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // RESULT_OK is sent with no data intent, since the picture is already on disk.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null)
        idle(1500)
    }

    @Test
    fun photosTakenWhileRecordingShareTheirMarkerOnTheTrack() {
        val (main, sheet, service) = record()
        takePhoto(main, sheet)
        takePhoto(main, sheet)
        val database = Room.databaseBuilder(context, MteTrackLocationDatabase::class.java,
            context.getString(R.string.track_location_database_context)).allowMainThreadQueries().build()
        // The first row's uuid is taken as the recording track's id; the markers are looked up by
        // it.
        val trackId = database.query("select uuid from my_tracks_list_table", null).use { it.moveToFirst(); it.getString(0) }
        fun markers() = database.imageCaptureLocationDao().getTrackLocationList(trackId)
        // Polls up to 20 times at 250 ms, about 5 s, until the first marker lists two image paths.
        repeat(20) { if (markers().firstOrNull()?.imagePath?.size != 2) idle(250) }
        val markers = markers()
        // Both photos are taken with no fix in between, so they must share one marker that holds
        // both paths.
        assertEquals(1, markers.size)
        assertEquals(2, markers[0].imagePath!!.size)
        service.destroy()
        idle()
    }
}
