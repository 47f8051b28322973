/*
 * Tests the saved-track screens using rows written straight into the app's Room track database
 * before launch. openSavedTrack seeds one finished track with a photo marker and two location
 * points, plus one track left in the stopping state. It lets the main screen open the save screen
 * for the stopping track, checks that a taken title is refused, saves under a free one, and opens
 * the finished track's detail. The tests then check its figures and timeline, with map taps that
 * show a point and open the photo pager. They also rename the track behind the same conflict check
 * and delete it, confirming each change in the database.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks

import android.widget.Button
import android.widget.EditText
import androidx.room.Room
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackLocation
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.geojson.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.MyTrackTimelineMapView
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackImageCaptureLocation
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoActivity
import androidx.viewpager.widget.ViewPager
import app.map.model.TrackRecordFeature
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.launch
import testing.next
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SavedTracksTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a new Room instance on every call, opened by the app's database name string;
     * main-thread queries are allowed because the test code queries on the calling thread.
     */
    private fun database() = Room.databaseBuilder(context, MteTrackLocationDatabase::class.java,
        context.getString(R.string.track_location_database_context)).allowMainThreadQueries().build()

    /** Taps the save button (the page title says "Save track" too). */
    private fun save(screen: MyTracksManageActivity) {
        // Waits 600 ms before the lookup; filtering to Button instances skips the page title,
        // which carries the same text.
        idle(600)
        screen.window.decorView.all().filterIsInstance<Button>().first { it.text == context.getString(R.string.my_track_detail_save_button) }.performClick()
        idle()
    }

    /**
     * Starts the app with a saved track and one just stopped (as the recording service leaves it): the Explore map
     * opens its save screen, a taken name is refused, a free one saved, and the app goes on to the saved tracks.
     */
    private fun openSavedTrack(): MyTracksManageActivity {
        // Rows are written and the database is closed before MainActivity starts, so the app finds
        // them on its first start.
        database().apply {
            myTracksDao().insert(MyTracks().apply {
                uuid = "t1"; title = "Morning walk"; distance = "3.2 km"; maxElevation = "410 m"
                // t1 is marked stopped; t2, left in the stopping state, is the track the main
                // screen opens the save screen for.
                currentTrackRecord = TrackRecordState.RECORD_TRACK_STOPPED
                // The boundary box spans latitudes -37.01 to -36.99 and longitudes 143.99 to
                // 144.02, enclosing both location points at -37 and the photo marker.
                boundaries = listOf(LatLng(-37.01, 143.99), LatLng(-36.99, 144.02))
            })
            myTracksDao().insert(MyTracks().apply { uuid = "t2"; title = "My track"; currentTrackRecord = TrackRecordState.RECORD_TRACK_STOPPING })
            imageCaptureLocationDao().insert(MyTrackImageCaptureLocation().apply {
                // The photo marker shares uuid t1 and sits at longitude 144.005, halfway between
                // the two points.
                uuid = "t1"; point = Point.fromLngLat(144.005, -37.0); featureType = TrackRecordFeature.TRACK_RECORD_FEATURE_CAMERA
                imagePath = mutableListOf(File(context.filesDir, "photo.jpg").path)
            })
            // Index 0 gives 380 m at 144.0, distance "0.0" and 0 ms; index 1 gives 410 m at
            // 144.01, distance "3.2" and 60000 ms.
            listOf(380.0, 410.0).forEachIndexed { i, height ->
                trackLocationDao().insert(MyTrackLocation().apply {
                    uuid = "t1"; altitude = height; point = Point.fromLngLat(144.0 + i / 100.0, -37.0)
                    distanceFromStart = "${i * 3.2}"; timeFromStart = i * 60_000L
                })
            }
            // Closing releases this instance before the app opens its own.
            close()
        }
        val main = open<MainActivity>(launch()).get()
        // Polls up to 60 times at 250 ms, about 15 s, for the main screen to start the save
        // screen.
        repeat(60) { if (shadowOf(main).peekNextStartedActivity() == null) idle(250) }
        val screen = next<MyTracksManageActivity>(main).get()
        idle()
        // The first EditText in the view tree is taken as the name field.
        val name = screen.window.decorView.all().filterIsInstance<EditText>().first()
        // Morning walk is already t1's title, so saving t2 under it must show the conflict
        // message.
        name.setText("Morning walk")
        save(screen)
        assertTrue(shown(screen).toString(), screen.find(context.getString(R.string.my_track_save_track_title_conflict_error_msg)) != null)
        name.setText("Evening walk")
        save(screen)
        // After a good save the same screen lists the saved tracks, both the seeded one and the
        // new name.
        assertTrue(shown(screen).toString(), screen.find("Morning walk") != null && shown(screen).contains("Evening walk"))
        // Tapping Morning walk opens t1's detail in this same activity, which is where every test
        // starts.
        screen.tap("Morning walk")
        idle()
        return screen
    }

    @Test
    fun savedTrackShowsItsDetailAndTimeline() {
        val screen = openSavedTrack()
        // 3.2 km and 410 m are the distance and maximum elevation seeded on t1.
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("3.2 km", "410 m")))
        screen.tap(R.string.my_track_view_time_line)
        idle()
        // 380 m is the first point's altitude, shown once the timeline opens.
        assertTrue(shown(screen).toString(), shown(screen).contains("380 m"))
        val map = screen.window.decorView.all().filterIsInstance<MyTrackTimelineMapView>().first()
        // Clicks are called on the map view directly rather than sent as touches; 144.01 is the
        // second point, so its 410 m must show.
        map.onMapClick(LatLng(-37.0, 144.01))
        assertTrue(shown(screen).toString(), screen.find("410 m") != null)
        // 144.005 is the photo marker, so this click must start the photo activity; the loop waits
        // up to 20 rounds of 100 ms for it.
        map.onMapClick(LatLng(-37.0, 144.005))
        repeat(20) { if (shadowOf(screen).peekNextStartedActivity() == null) idle(100) }
        // Robolectric does not start the activity itself, so it is built from the caught intent.
        val photos = open<MyTrackPhotoActivity>(shadowOf(screen).nextStartedActivity).get()
        idle()
        // One seeded image path gives one pager page.
        assertEquals(1, photos.findViewById<ViewPager>(R.id.photoPageViewPager)!!.adapter!!.count)
    }

    @Test
    fun savedTrackIsRenamedInItsDetail() {
        val screen = openSavedTrack()
        val name = screen.window.decorView.all().filterIsInstance<EditText>().first()
        // Evening walk was taken by the track saved in openSavedTrack, so this rename must be
        // refused.
        name.setText("Evening walk")
        screen.tap(R.string.my_track_detail_save_button)
        assertTrue(shown(screen).toString(), screen.find(context.getString(R.string.my_track_save_track_title_conflict_error_msg)) != null)
        name.setText("Sunday walk")
        screen.tap(R.string.my_track_detail_save_button)
        idle()
        // After an accepted rename the detail view, with its timeline button, is shown again.
        assertTrue(shown(screen).toString(), screen.find(context.getString(R.string.my_track_view_time_line)) != null)
        // The new title must be stored on t1 itself.
        assertEquals("Sunday walk", database().myTracksDao().getTrack("t1")?.title)
        screen.onBackPressed()
        idle()
        // Back returns to the list, which must show the new name and no longer the old one.
        assertTrue(shown(screen).toString(), screen.find("Sunday walk") != null && !shown(screen).contains("Morning walk"))
    }

    @Test
    fun savedTrackIsDeleted() {
        val screen = openSavedTrack()
        // Deleting from the detail menu must remove t1 from both the list and the database.
        screen.tap(R.string.menu_delete)
        idle()
        assertFalse(shown(screen).toString(), shown(screen).contains("Morning walk"))
        assertTrue(database().myTracksDao().getTrack("t1") == null)
    }
}
