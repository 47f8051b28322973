/*
 * Checks isChannelEnabled against Robolectric's NotificationManager: one channel at low
 * importance, one at none, with the app-wide importance first allowed and then blocked.
 */
package app.data.sync

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationChannelHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aChannelCountsAsEnabledOnlyWhenNeitherItNorTheAppIsBlocked() {
        // Channels are registered through the real system service, whose shadow records them.
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val name = context.getString(R.string.app_name)
        manager.createNotificationChannel(NotificationChannel("on", name, NotificationManager.IMPORTANCE_LOW))
        manager.createNotificationChannel(NotificationChannel("off", name, NotificationManager.IMPORTANCE_NONE))
        // App-wide importance starts as allowed, so only each channel's own importance decides.
        shadowOf(manager).setImportance(NotificationManager.IMPORTANCE_DEFAULT)

        assertTrue(isChannelEnabled(context, "on"))
        // A channel that was never created must count as enabled.
        assertTrue(isChannelEnabled(context, "never-created"))
        assertFalse(isChannelEnabled(context, "off"))
        assertFalse(isChannelEnabled(context, ""))

        // Blocking the app must disable even a channel that is enabled on its own.
        shadowOf(manager).setImportance(NotificationManager.IMPORTANCE_NONE)
        assertFalse(isChannelEnabled(context, "on"))
    }
}
