/*
 * Sends named Firebase Analytics events and stores the user's analytics opt-in. Each event gets a
 * fresh Bundle of parameters, mostly strings. Error and finish events also carry the device model
 * and Android release, while start events carry only the action name. setAnalyticsEnabled switches
 * Firebase collection and writes the flag to shared preferences. isAnalyticsEnabled reads that
 * flag back and defaults to true when it was never set.
 */
package app.data.sync

import android.content.Context
import android.os.Build
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import app.di.provider.DownloadBlockReason
import app.di.provider.NotificationAction
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.items.ItemAction

class AnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics, private val appContext: Context) {

    fun logOfflineDownloadError(area: Double, zoomLevel: Double, error: String?) {
        val bundle = Bundle()
        // Area is divided by one million and sent as text, so 2,500,000.0 becomes "2.5". Every
        // area parameter in this class uses the same conversion.
        bundle.putString("area", (area / 1000000f).toString())
        bundle.putString("zoom_level", zoomLevel.toString())
        // A null error is sent as an empty string, so the key is present on every event of this
        // kind.
        bundle.putString("error", error ?: "")
        bundle.putString("device", Build.MODEL)
        bundle.putString("OS", "Android ${Build.VERSION.RELEASE}")
        firebaseAnalytics.logEvent("offline_download_error", bundle)
    }

    /**
     * Uses the same event name as logOfflineDownloadError but sends no area or zoom, so both cases
     * arrive as one event with different parameter sets.
     */
    fun logOfflineDownloadFailure(error: String?) {
        val bundle = Bundle()
        bundle.putString("error", error ?: "")
        bundle.putString("device", Build.MODEL)
        bundle.putString("OS", "Android ${Build.VERSION.RELEASE}")
        firebaseAnalytics.logEvent("offline_download_error", bundle)
    }

    fun logAccessibilityEnabled() {
        firebaseAnalytics.logEvent(
            "accessibility_enabled",
            Bundle.EMPTY
        )
    }

    fun logStartOfflineFunnel() {
        firebaseAnalytics.logEvent(
            "start_offline_funnel",
            Bundle.EMPTY
        )
    }

    fun logAnalyticsEnabled(enabled: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("enabled", enabled)
        firebaseAnalytics.logEvent("analytics_enabled", bundle)
    }

    fun logSuccessfulOfflineDownload(area: Double, zoomLevel: Double) {
        val bundle = Bundle()
        bundle.putString("area", (area / 1000000f).toString())
        bundle.putString("zoom_level", zoomLevel.toString())
        firebaseAnalytics.logEvent("successful_offline_download", bundle)
    }

    fun logErrorOnSaveMapView(errorType: DownloadBlockReason) {
        val bundle = Bundle()
        bundle.putString("error_type", errorType.name)
        firebaseAnalytics.logEvent("error_on_save_map_view", bundle)
    }

    fun logSetOfflineRegion(area: Double) {
        val bundle = Bundle()
        bundle.putString("area", (area / 1000000f).toString())
        firebaseAnalytics.logEvent("set_offline_region", bundle)
    }

    /**
     * zoomLevel is an Int here, so it is reported as "12" rather than the "12.0" that the Double
     * overloads produce.
     */
    fun logBeginOfflineDownload(area: Double, zoomLevel: Int) {
        val bundle = Bundle()
        bundle.putString("area", (area / 1000000f).toString())
        bundle.putString("zoom_level", zoomLevel.toString())
        firebaseAnalytics.logEvent("begin_offline_download", bundle)
    }

    /**
     * error defaults to an empty string, and an explicit null is also mapped to empty below. This
     * event is meant to pair with logNotificationActionStarted for the same action.
     */
    fun logNotificationActionFinished(
        action: NotificationAction,
        exitState: String,
        error: String? = "",
    ) {
        val bundle = Bundle()
        bundle.putString("action", action.name)
        bundle.putString("exit_state", exitState)
        bundle.putString("error", error ?: "")
        bundle.putString("device", Build.MODEL)
        bundle.putString("OS", "Android ${Build.VERSION.RELEASE}")
        firebaseAnalytics.logEvent("notification_action_finished", bundle)
    }

    fun logNotificationActionStarted(action: NotificationAction) {
        val bundle = Bundle()
        bundle.putString("action", action.name)
        firebaseAnalytics.logEvent("notification_action_started", bundle)
    }

    /**
     * Has the same parameter layout as logNotificationActionFinished, but takes an ItemAction and
     * logs under its own event name.
     */
    fun logMyMapsActionFinished(
        action: ItemAction,
        exitState: String,
        error: String? = "",
    ) {
        val bundle = Bundle()
        bundle.putString("action", action.name)
        bundle.putString("exit_state", exitState)
        bundle.putString("error", error ?: "")
        bundle.putString("device", Build.MODEL)
        bundle.putString("OS", "Android ${Build.VERSION.RELEASE}")
        firebaseAnalytics.logEvent("my_maps_action_finished", bundle)
    }

    fun logMyMapsActionStarted(action: ItemAction) {
        val bundle = Bundle()
        bundle.putString("action", action.name)
        firebaseAnalytics.logEvent("my_maps_action_started", bundle)
    }

    fun logSuccessfulTaleOfflineDownload(taleId: String) {
        val bundle = Bundle()
        bundle.putString("tale_id", taleId)
        firebaseAnalytics.logEvent("successful_tale_offline_download", bundle)
    }

    /**
     * Collection is switched before the flag is written. apply() persists asynchronously, so the
     * stored value can lag briefly after this call returns.
     */
    fun setAnalyticsEnabled(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
        appContext.getSharedPreferences("MteDefaultBundle", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("BUNDLE_KEY_FIREBASE_ANALYTICS_ENABLED", enabled)
            .apply()
    }

    /**
     * Reads only the stored flag, not Firebase's own state. Analytics counts as on until
     * setAnalyticsEnabled(false) has been stored.
     */
    fun isAnalyticsEnabled(): Boolean {
        return appContext.getSharedPreferences("MteDefaultBundle", Context.MODE_PRIVATE)
            .getBoolean("BUNDLE_KEY_FIREBASE_ANALYTICS_ENABLED", true)
    }
}
