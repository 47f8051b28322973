/*
 * Checks push messaging from two ends. Tapping the notifications item on the More tab twice must
 * send the device's Firebase token to the portal's register path and then its deregister path. A
 * message given to MteFirebaseMessagingService must post one notification whose content intent
 * opens MainActivity on the More tab. The PortalStandIn rule wraps each test, and its records for
 * a path are what the first test reads back.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.notification

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import app.ui.more.factory.MoreFragment
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.records
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.ffm.mte.android.R
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.PortalStandIn
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PushNotificationsTest {
    @get:Rule
    val portal = PortalStandIn()

    /**
     * Builds and creates the messaging service through Robolectric without starting it, so
     * onMessageReceived can be called directly on a new instance.
     */
    private fun service() = Robolectric.buildService(MteFirebaseMessagingService::class.java).create().get()

    @Test
    fun pushOnRegistersTheTokenWithThePortalAndOffDeregistersIt() {
        val main = open<MainActivity>(launch()).get()
        // the token that the Firebase stand-in handed the app's messaging service at the start
        val token = FirebaseInstanceId.getInstance().instanceId.result!!.token
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_delwp_notification_title)
        // The records are read straight after each tap with no idling, so the registration must
        // have reached the portal by the time the tap returns.
        assertTrue(portal.records("/mobile/register").contains(token))
        main.tap(R.string.more_tab_list_item_delwp_notification_title)
        assertTrue(portal.records("/mobile/deregister").contains(token))
    }

    @Test
    fun aPushShowsANotificationThatOpensItsContent() {
        service().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Closure"); putString("body", "Track closed"); putString("link-url", "myforest://tab/more")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() fails if the service posted no notification or more than one, so a duplicate
        // also fails here.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Closure", notification.extras.getString(Notification.EXTRA_TITLE))

        // The saved intent inside the notification's PendingIntent becomes MainActivity's start
        // intent, as if the user had tapped the notification.
        val main = open<MainActivity>(launch(shadowOf(notification.contentIntent).savedIntent)).get()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.tab_container) is MoreFragment)
    }
}
