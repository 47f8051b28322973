package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.records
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
        RuntimeEnvironment.getApplication().getSharedPrefs().edit().putBoolean("enable_push_notification_pref", true).commit()
        val main = open<MainActivity>(launch()).get()
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_delwp_notifications_preferences_title)
        return next<Activity>(main).get()
    }

    @Test
    fun preferencesLoadFromThePortalAndBackAfterAChangeAsksToSaveThenPostsTheSubscriptions() {
        val preferences = openPreferences()
        preferences.tap("Stringybark")
        preferences.onBackPressed()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(portal.records("/mobile/subscriptions").contains("loc-1"))
    }

    @Test
    fun aboutNotificationsOpensFromThePreferences() {
        val preferences = openPreferences()
        preferences.findViewById<View>(R.id.aboutNotification)!!.performClick()
        assertEquals(AboutNotificationActivity::class.java.name, shadowOf(preferences).nextStartedActivity.component?.className)
    }
}
