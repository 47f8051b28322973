/*
 * Turns a tale's related points of interest into Play services geofences that fire on entry, and
 * starts a location service alongside them. registerTaleGeofences loads the tale on the network
 * executor because the repository lookup blocks, registers the geofences, then posts the service
 * start to the main thread. Entry events are delivered through a PendingIntent to
 * TalesGeofenceTransitionService. unregisterGeofences removes geofences by that same PendingIntent
 * and stops the location service.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository
import app.config.AppExecutors
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleRelatedPoiFeature
import app.data.sync.LocationPermissions
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import core.context.ContextProvider

@Suppress("LongParameterList")
class TalesGeofenceManager(
    private val locationHelper: LocationPermissions,
    private val talesRepository: TalesRepository,
    private val appExecutor: AppExecutors,
    private val contextProvider: ContextProvider
) {
    /**
     * Read by getGeofencePendingIntent before it builds a new intent.
     */
    private var pendingIntent: PendingIntent? = null

    @SuppressLint("MissingPermission")
    private fun addGeofences(request: GeofencingRequest) {
        // With no context or no location permission, nothing is registered and no error is raised.
        // This check is what the MissingPermission suppression relies on.
        val context = contextProvider.getContext() ?: return
        if (!locationHelper.hasLocationPermission()) {
            return
        }
        LocationServices.getGeofencingClient(context)
            .addGeofences(request, getGeofencePendingIntent(context))
    }

    private fun toGeofence(feature: TaleRelatedPoiFeature): Geofence =
        Geofence.Builder().apply {
            setRequestId(feature.id)
            // The circle is centred on the feature, with a radius in metres taken from the
            // feature.
            setCircularRegion(feature.latitude, feature.longitude, feature.geofenceRadiusMeters)
            setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
            setExpirationDuration(Geofence.NEVER_EXPIRE)
        }.build()

    /**
     * Request code 0 and the same service component give an equal PendingIntent on every call, so
     * removeGeofences matches the one used to add. It is mutable because location services fills
     * in the event extras.
     */
    private fun getGeofencePendingIntent(context: Context): PendingIntent =
        pendingIntent ?: PendingIntent.getService(
            context,
            0,
            Intent(context, TalesGeofenceTransitionService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

    private fun buildGeofencingRequest(vararg geofences: Geofence): GeofencingRequest =
        GeofencingRequest.Builder().apply {
            // A device already inside a region when it is added gets an enter event straight away.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            addGeofences(geofences.toList())
        }.build()

    fun registerTaleGeofences(taleId: String) = appExecutor.networkExecutor.execute {
        // A missing tale, or one without features, gives an empty list. In that case no request is
        // sent, but the location service below still starts.
        val geofences = talesRepository.getTaleById(taleId).blockingGet()
            ?.relatedPoiFeatures?.map { toGeofence(it) } ?: emptyList()
        if (geofences.isNotEmpty()) {
            val request = buildGeofencingRequest(*geofences.toTypedArray())
            addGeofences(request)
        }

        appExecutor.mainThreadExecutor.execute {
            val context = contextProvider.getAppContext() ?: return@execute
            Intent(context, TalesGeofenceLocationService::class.java).run {
                // From Android O the started service must call startForeground soon after, or the
                // system stops it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(this)
                } else {
                    context.startService(this)
                }
            }
        }
    }

    fun unregisterGeofences() {
        val context = contextProvider.getAppContext() ?: return
        LocationServices.getGeofencingClient(context)
            .removeGeofences(getGeofencePendingIntent(context))
        context.stopService(Intent(context, TalesGeofenceLocationService::class.java))
    }

    companion object
}
