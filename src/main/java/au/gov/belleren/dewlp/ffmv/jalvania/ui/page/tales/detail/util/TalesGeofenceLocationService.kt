/*
 * Runs as a foreground service with a low-importance ongoing notification. For its whole lifetime
 * it requests high-accuracy fused location updates on the main looper. onCreate injects
 * dependencies, creates the channel, goes foreground and then requests updates. onDestroy removes
 * the updates with the same callback object and drops the notification. Binding is not offered.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.data.sync.IdGenerator
import app.resource.access.ResourceResolver
import au.gov.belleren.ffm.mte.android.R
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import dagger.android.AndroidInjection

/**
 * Foreground service that keeps location updates coming while a tale is active, so the tale's
 * geofences are checked against fresh positions. Started and stopped by TalesGeofenceManager.
 */
class TalesGeofenceLocationService : Service() {

    /**
     * Assigned by AndroidInjection.inject in onCreate. The channel name lookup must come after
     * that call.
     */
    lateinit var resourceResolver: ResourceResolver

    /**
     * One id per service instance, shared by the notification and startForeground. startForeground
     * rejects an id of 0.
     */
    private val notificationId = IdGenerator.nextId()
    /**
     * Has no overrides, so delivered fixes are ignored. The same instance identifies the request
     * when it is removed in onDestroy.
     */
    private val locationCallback = object : LocationCallback() {}

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        val name = resourceResolver.getString(R.string.tales_from_the_trails_notification_channel_name)
        // Notification channels exist only from Android O. Older versions ignore the channel id
        // given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW))
        }
        // Going foreground before any other work keeps the service within the system's deadline
        // when it is started with startForegroundService. setOngoing stops the user from swiping
        // the notification away.
        startForeground(notificationId, NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(name)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setOngoing(true)
            .build())
        // TalesGeofenceManager starts this service only once location permission is held.
        val request = LocationRequest().setInterval(UPDATE_INTERVAL_MS).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        LocationServices.getFusedLocationProviderClient(this)
            .requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    override fun onDestroy() {
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        // true also removes the notification.
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "MTE_TALES_LOCATION_NOTIFICATION_CHANNEL"
        /**
         * Requests one fix every 10 seconds. The provider may deliver faster or slower.
         */
        private const val UPDATE_INTERVAL_MS = 10_000L
    }
}
