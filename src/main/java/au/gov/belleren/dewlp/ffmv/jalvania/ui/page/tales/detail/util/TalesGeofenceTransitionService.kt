/*
 * Receives geofence intents from location services on an IntentService worker thread and, for
 * enter events, posts a notification. Tapping it opens TalesDetailActivity with the first
 * triggering point's id. One triggering geofence uses the singular strings and several use the
 * plural strings. The channel is created in onCreate, before any notify call. Both paths post
 * under the same notificationId, so within one service instance a newer notification replaces the
 * older one.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import app.resource.access.ResourceResolver
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivity
import app.data.sync.IdGenerator
import au.gov.belleren.ffm.mte.android.R
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import dagger.android.AndroidInjection
import javax.inject.Inject

class TalesGeofenceTransitionService :
    IntentService("au.gov.belleren.dewlp.ffmv.jalvania.tale_geofence_transition_service") {

    @Inject
    lateinit var resourceAccessor: ResourceResolver

    /**
     * Fixed for the life of this instance; each new service instance takes a fresh id from
     * IdGenerator.
     */
    private val notificationId = IdGenerator.nextId()
    private lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()
        // Must run before createNotificationChannel and onHandleIntent, because both read
        // resourceAccessor.
        AndroidInjection.inject(this)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        // Null for intents that carry no geofencing data.
        val event = GeofencingEvent.fromIntent(intent) ?: return

        // Handle geofence triggering errors
        if (event.hasError()) {
            return
        }

        // Only send notifications for geofence enter transitions
        when (event.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                val triggeringGeofences = event.triggeringGeofences
                // Two or more geofences post the plural notification, exactly one posts the
                // singular notification, and an empty list posts nothing.
                if (triggeringGeofences.size > 1) {
                    sendNotification(triggeringGeofences)
                } else {
                    if (triggeringGeofences.isNotEmpty()) {
                        sendNotification(triggeringGeofences[0])
                    }
                }
            }
        }
    }

    private fun createNotificationChannel() {
        val name = resourceAccessor.getString(R.string.tales_from_the_trails_notification_channel_name)
        // If a channel with this id already exists, creating it again keeps its importance and
        // only updates the name and description.
        NotificationChannel(NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT).apply {
            enableLights(true)
            lightColor = Color.GREEN
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            description =
                resourceAccessor.getString(R.string.tales_from_the_trails_notification_channel_description)
        }.also {
            notificationManager.createNotificationChannel(it)
        }
    }

    private fun getNotificationBuilder(): NotificationCompat.Builder =
        NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)

    /**
     * requestId is the point id set when TalesGeofenceManager built the geofence.
     */
    private fun getTalesDetailIntent(geofence: Geofence): Intent =
        Intent(applicationContext, TalesDetailActivity::class.java).apply {
            putExtra(NOTIFICATION_CONTENT_INTENT_POI_ID_BUNDLE_KEY, geofence.requestId)
        }

    private fun sendNotification(geofence: Geofence) {
        // These intents differ only in extras, which do not count when PendingIntents are matched.
        // A fresh request code keeps FLAG_UPDATE_CURRENT from overwriting the point id of an
        // earlier notification.
        val pendingIntent = PendingIntent.getActivities(
            this,
            IdGenerator.nextId(),
            arrayOf(getTalesDetailIntent(geofence)),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val title =
            resourceAccessor.getString(R.string.tales_from_the_trails_nearby_poi_notification_title)
        val text =
            resourceAccessor.getString(R.string.tales_from_the_trails_nearby_poi_notification_description)
        with(getNotificationBuilder()) {
            setContentTitle(title)
            setTicker(title)
            setSmallIcon(R.drawable.ic_notification_small)
            setContentIntent(pendingIntent)
            // Tapping the notification opens the activity and dismisses the notification.
            setAutoCancel(true)
            setContentText(text)
        }.also {
            notificationManager.notify(notificationId, it.build())
        }
    }

    private fun sendNotification(geofences: List<Geofence>) {
        val pendingIntent = PendingIntent.getActivities(
            this,
            IdGenerator.nextId(),
            arrayOf(getTalesDetailIntent(geofences[0])),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val title =
            resourceAccessor.getString(R.string.tales_from_the_trails_nearby_pois_notification_title)
        val text =
            resourceAccessor.getString(R.string.tales_from_the_trails_nearby_pois_notification_description)
        with(getNotificationBuilder()) {
            setContentTitle(title)
            setTicker(title)
            setSmallIcon(R.drawable.ic_notification_small)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setContentText(text)
        }.also {
            notificationManager.notify(notificationId, it.build())
        }
    }

    companion object {

        /**
         * Internal so code in the same module can read the point id extra by this key.
         */
        internal const val NOTIFICATION_CONTENT_INTENT_POI_ID_BUNDLE_KEY =
            "NOTIFICATION_CONTENT_INTENT_POI_ID_BUNDLE_KEY"
        private const val NOTIFICATION_CHANNEL_ID = "MTE_TALES_NOTIFICATION_CHANNEL"
    }
}
