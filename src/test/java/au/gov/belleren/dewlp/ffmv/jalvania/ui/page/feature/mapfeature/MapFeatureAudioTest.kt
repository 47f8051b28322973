/*
 * Opens map feature 1's detail over a running MainActivity and taps Play. It then reads featureId
 * and state from that MainActivity's audioSessionManager, which must report feature 1 as playing.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature

import android.content.Intent
import android.media.session.PlaybackState
import app.nav.ScreenIntents
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import testing.PortalStandIn
import testing.launch
import testing.open

/** Job 13, audio: the detail's Play plays the feature's audio through the app's media session service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MapFeatureAudioTest {
    @get:Rule val portal = PortalStandIn()

    @Test
    fun playTheFeatureAudioThroughTheMediaSession() {
        // Robolectric decodes no audio: any file plays as a minute of sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val main = open<MainActivity>(launch()).get()
        // MainActivity is idled first; its audioSessionManager instance is the one the assertions
        // read after the detail plays.
        idle(1000)
        val target = ScreenIntents.featureDetailMapFeatureScreen("1")
        val detail = open<FeatureDetailMapFeatureActivity>(Intent(main, target.targetClass).putExtras(target.extras)).get()
        idle(2000)
        detail.tap("Play")
        idle(2000)
        // featureId is compared with the number 1, while the screen intent took the string "1".
        assertEquals(1, main.audioSessionManager.featureId.value)
        // STATE_PLAYING is the platform PlaybackState constant, so the session must have reached
        // playing within the two seconds of idling.
        assertEquals(PlaybackState.STATE_PLAYING, main.audioSessionManager.state.value)
    }
}
