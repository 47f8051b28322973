package au.gov.belleren.dewlp.ffmv.jalvania.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.config.AppUrls
import com.mapbox.mapboxsdk.Mapbox
import au.gov.belleren.dewlp.ffmv.jalvania.notification.MteFirebaseMessagingService
import au.gov.belleren.ffm.mte.android.R
import core.injection.InjectingApplication

/**
 * Builds the graph, injects itself, and starts the injector that activities, services, receivers
 * and Injectable fragments are injected through. The notification channels exist from the start,
 * so a channel the user has switched off is seen as off before its service first posts.
 */
class MteApp : InjectingApplication() {

    override fun onCreate() {
        super.onCreate()
        AppUrls.load(this)
        // The map SDK is set up once, before any map, layer or source is made.
        Mapbox.getInstance(this, null)
        DaggerArchknifeComponent.builder().application(this).build().inject(this)
        appInjector.init(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }
    }

    private fun createNotificationChannels() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(NotificationChannel("MTE_OFFLINE_DOWNLOAD_NOTIFICATION_CHANNEL",
                getString(R.string.offline_download_notification_channel_name), NotificationManager.IMPORTANCE_HIGH).apply {
            description = getString(R.string.offline_download_notification_channel_description)
        })
        notificationManager.createNotificationChannel(NotificationChannel("MTE_TALES_NOTIFICATION_CHANNEL",
                getString(R.string.tales_from_the_trails_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = getString(R.string.tales_from_the_trails_notification_channel_description)
        })
        notificationManager.createNotificationChannel(NotificationChannel("PLAYBACK_NOTIFICATION_CHANNEL_ID",
                getString(R.string.playback_notification_channel_name), NotificationManager.IMPORTANCE_LOW).apply {
            description = getString(R.string.playback_notification_channel_description)
        })
        notificationManager.createNotificationChannel(NotificationChannel(MteFirebaseMessagingService.PUSH_NOTIFICATION_CHANNEL_ID,
                getString(R.string.more_tab_list_item_delwp_notification_title), NotificationManager.IMPORTANCE_DEFAULT))
    }
}
