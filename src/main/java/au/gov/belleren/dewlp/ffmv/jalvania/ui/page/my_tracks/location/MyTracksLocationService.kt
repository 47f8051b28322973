/*
 * The service's lifecycle drives one recording. onCreate shows the foreground notification, queues
 * the track insert on a single writer thread and requests high-accuracy fused location updates
 * every five seconds on the main looper. Each location is queued to that writer, where record
 * checks the stored track state and updates the running distance, highest elevation and point
 * list, fields only that thread touches. onDestroy removes the updates, queues the stopping state
 * and shuts the writer down, so queued writes still finish in order. The companion's start, stop
 * and isRunning are the entry points.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.data.sync.AnalyticsLogger
import app.data.sync.IdGenerator
import app.data.sync.LocationPermissions
import app.resource.access.ResourceResolver
import app.resource.access.TouchExplorationMonitor
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackLocation
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.ImageCaptureTracker
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState
import au.gov.belleren.ffm.mte.android.R
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import dagger.android.AndroidInjection
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Foreground service that records a track: it creates the track, stores each location while the
 * track is recording (not while paused) and keeps the track's time, distance, highest elevation
 * and bounds up to date. Stopping the service ends the recording.
 */
class MyTracksLocationService : Service() {

    /**
     * None of these lateinit fields is assigned in this class; AndroidInjection.inject in onCreate
     * has to fill them before any of them is read.
     */
    lateinit var trackSource: TouchExplorationMonitor
    lateinit var locationListener: AnalyticsLogger
    lateinit var locationSettings: LocationPermissions
    lateinit var database: MteTrackLocationDatabase
    lateinit var presenter: ImageCaptureTracker
    lateinit var locationProvider: ResourceResolver

    private val notificationId = IdGenerator.nextId()
    /** Database writes run here, in arrival order. */
    private val writer = Executors.newSingleThreadExecutor()
    /**
     * A random id for each service instance, so each start records a new track; it keys the track
     * row and every location row.
     */
    private val trackId = UUID.randomUUID().toString()
    private var startTime = 0L
    private var lastLocation: Location? = null
    private var distanceMeters = 0.0
    private var maxElevation = 0.0
    /**
     * Gains one point per recorded fix, and the whole list goes to updateTrackProgress each time.
     */
    private val boundaries = ArrayList<LatLng>()

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            // Each location becomes its own writer task, so a batch is recorded in the order it
            // was delivered.
            result?.locations?.forEach { location -> writer.execute { record(location) } }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        // Read by isRunning; set before anything else is queued.
        running = true
        val title = locationProvider.getString(R.string.my_track_bottom_sheet_tracking_active)
        // Notification channels exist only from Android O on; the low importance keeps the ongoing
        // notification quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW))
        }
        // Called in onCreate because a service started with startForegroundService must enter the
        // foreground promptly.
        startForeground(notificationId, NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(title)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setOngoing(true)
            .build())

        startTime = System.currentTimeMillis()
        // The insert is queued before updates are requested, and the single writer runs tasks in
        // order, so record always finds the row and its RECORDING state.
        writer.execute {
            database.runInTransaction {
                database.myTracksDao().insert(MyTracks().apply {
                    uuid = trackId
                    this.title = locationProvider.getString(R.string.my_track_name)
                    currentTrackRecord = TrackRecordState.RECORD_TRACK_RECORDING
                    currentTimeStamp = startTime
                })
            }
        }
        // Callers start the service only once location permission is held.
        val request = LocationRequest().setInterval(UPDATE_INTERVAL_MS).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // The callback runs on the main looper but only queues work, so no database access happens
        // there.
        LocationServices.getFusedLocationProviderClient(this)
            .requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    /**
     * START_NOT_STICKY stops the system from recreating a killed service, which would start a
     * second track on its own.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onDestroy() {
        // Updates are removed first; locations already queued still run before the stopping task
        // and are recorded.
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        running = false
        // The recording ends: the track is marked stopping, which has the map take its snapshot
        // and open the save screen.
        writer.execute {
            database.runInTransaction {
                presenter.onTrackStopped(trackId)
                database.myTracksDao().updateTrackState(TrackRecordState.RECORD_TRACK_STOPPING, trackId)
            }
        }
        // shutdown lets the queued tasks finish but accepts no new ones.
        writer.shutdown()
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** Stores one location of a recording track and updates the track's progress. */
    private fun record(location: Location) {
        val track = database.myTracksDao().getTrack(trackId) ?: return
        // A paused track drops the fix without touching lastLocation, so after a resume the
        // distance adds the straight line from the last recorded point to the first new one.
        if (track.currentTrackRecord != TrackRecordState.RECORD_TRACK_RECORDING) return
        val first = lastLocation == null
        lastLocation?.let { distanceMeters += it.distanceTo(location) }
        lastLocation = location
        // The first fix sets the elevation outright, even when it is below zero; later fixes keep
        // the maximum.
        maxElevation = if (first) location.altitude else maxOf(maxElevation, location.altitude)
        boundaries.add(LatLng(location.latitude, location.longitude))

        val trackLocation = MyTrackLocation().apply {
            uuid = trackId
            altitude = location.altitude
            point = Point.fromLngLat(location.longitude, location.latitude)
            // For example, 1234.5 metres is stored as "1.23".
            distanceFromStart = formatKm(distanceMeters)
            // Fix time minus the service's start time, both in milliseconds since the epoch.
            timeFromStart = location.time - startTime
        }
        database.runInTransaction {
            database.trackLocationDao().insert(trackLocation)
            // The elapsed time uses the clock now, while the location row uses the fix time;
            // elevation is rounded, so 312.6 becomes "313".
            database.myTracksDao().updateTrackProgress(System.currentTimeMillis() - startTime, formatKm(distanceMeters),
                String.format(Locale.ENGLISH, "%.0f", maxElevation), boundaries, trackId)
        }
        // Fires only after the first point has been stored in its transaction.
        if (first) presenter.onTrackStarted(trackLocation)
    }

    private fun formatKm(meters: Double) = String.format(Locale.ENGLISH, "%.2f", meters / 1000.0)

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "MTE_MY_TRACKS_NOTIFICATION_CHANNEL"
        private const val UPDATE_INTERVAL_MS = 5_000L

        // Volatile because isRunning may be called from any thread; the flag lives in this process
        // only and is false after a restart.
        @Volatile
        private var running = false

        fun start(context: Context) {
            val intent = Intent(context, MyTracksLocationService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O on, a background start must use startForegroundService, which
                // onCreate honours with startForeground.
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        fun stop(context: Context) {
            // Stopping the service runs onDestroy, which ends the recording and marks the track as
            // stopping.
            context.stopService(Intent(context, MyTracksLocationService::class.java))
        }

        // The context is ignored; the result is the flag set in onCreate and cleared in onDestroy.
        fun isRunning(context: Context) = running
    }
}
