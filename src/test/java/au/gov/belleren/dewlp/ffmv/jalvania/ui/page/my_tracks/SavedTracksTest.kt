package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks

import android.content.Intent
import androidx.room.Room
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class SavedTracksTest {

    @Test
    fun savedTracksListShowsTheSavedTrack() {
        val context = RuntimeEnvironment.getApplication()
        Room.databaseBuilder(context, MteTrackLocationDatabase::class.java, context.getString(R.string.track_location_database_context))
            .allowMainThreadQueries().build().apply {
                myTracksDao().insert(MyTracks().apply {
                    uuid = "t1"; title = "Morning walk"; distance = "3.2 km"; maxElevation = "410 m"
                    currentTrackRecord = TrackRecordState.RECORD_TRACK_STOPPED
                })
                close()
            }
        launch()
        val screen = open<MyTracksManageActivity>(Intent(context, MyTracksManageActivity::class.java)).get()
        idle()
        assertTrue(shown(screen).toString(), shown(screen).contains("Morning walk"))
    }
}
