/*
 * Exercises the notification preferences screen reached from the More tab. openPreferences turns
 * the push-notification preference on before launch and walks the menu to the preferences
 * activity. One test changes a location and two topics, leaves with back, accepts the save dialog
 * and checks what the portal rule recorded for the subscriptions path. The other opens the
 * about-notifications page from a button on the preferences screen and checks its description
 * text.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.records
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationActivity
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.PortalStandIn
import testing.launch
import testing.next
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class NotificationPreferencesTest {
    @get:Rule
    val portal = PortalStandIn()

    private fun openPreferences(): Activity {
        // commit writes synchronously, so the flag is already stored when MainActivity launches on
        // the next line.
        RuntimeEnvironment.getApplication().getSharedPrefs().edit().putBoolean("enable_push_notification_pref", true).commit()
        val main = open<MainActivity>(launch()).get()
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_delwp_notifications_preferences_title)
        // The preferences activity is taken as a plain Activity, so the tests reach it only
        // through its views and the shared helpers.
        return next<Activity>(main).get()
    }

    @Test
    fun preferencesLoadFromThePortalAndBackAfterAChangeAsksToSaveThenPostsTheSubscriptions() {
        val preferences = openPreferences()
        preferences.tap("Stringybark")
        // the second topic of its group, turned off by a tap on its row
        preferences.tap(R.string.tab_bar_item_label_topic)
        preferences.tap("Fire")
        // Back with unsaved changes must raise a dialog; idling the main looper lets it show
        // before the latest dialog is fetched and confirmed.
        preferences.onBackPressed()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // What the portal rule recorded for the subscriptions path is read back as one string.
        val posted = portal.records("/mobile/subscriptions")
        // The recorded body must name the tapped location and the first topic, and must not name
        // the second topic, which the tap turned off; posted also serves as the failure message.
        assertTrue(posted, posted.contains("loc-1") && posted.contains("top-1") && !posted.contains("top-2"))
    }

    @Test
    fun aboutNotificationsOpensFromThePreferences() {
        val preferences = openPreferences()
        preferences.findViewById<View>(R.id.aboutNotification)!!.press()
        val about = next<Activity>(preferences).get()
        assertEquals(AboutNotificationActivity::class.java.name, about.javaClass.name)
        // The shown texts are the failure message, so a miss prints what the page actually held.
        assertTrue(shown(about).toString(), about.find(about.getString(R.string.about_notification_desc)) != null)
    }
}
