package testing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.media.MediaBrowserServiceCompat
import app.config.AppUrls
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.media.audio.service.AudioPlayerService
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The portal stand-in (stubs/portal/server.py) on a free port of this machine, with the app's portal
 * setting pointed at it for the test.
 */
class PortalStandIn : ExternalResource() {
    private lateinit var server: Process
    val port = java.net.ServerSocket(0).use { it.localPort }

    override fun before() {
        server = ProcessBuilder("python3", "stubs/portal/server.py", "--port", "$port").redirectErrorStream(true).start()
        server.inputStream.bufferedReader().readLine()
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPrefs().edit().putString("BUNDLE_PORTAL_BASE_URL", "http://127.0.0.1:$port").commit()
        AppUrls.load(context)
    }

    override fun after() = server.destroy()
}

/** The app's media browser service, kept running as Android keeps a bound service (its binder holds it weakly). */
private var audioService: AudioPlayerService? = null

/**
 * Starts the launcher activity with [intent] and returns the intent of the screen it hands on to. The app's
 * media browser service is bound as Android would bind it (Robolectric binds no in-app service itself).
 */
fun launch(intent: Intent = Intent(), onboardingSeen: Boolean = true): Intent {
    val app = RuntimeEnvironment.getApplication()
    // Robolectric runs no resetter of a shadow named in robolectric.properties: each start begins with no tiles.
    au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows.ShadowOfflineManager.reset()
    val audio = Robolectric.setupService(AudioPlayerService::class.java).also { audioService = it }
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java),
        audio.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
    shadowOf(app.packageManager).setPackagesForUid(android.os.Process.myUid(), app.packageName)
    RuntimeEnvironment.getApplication().getSharedPrefs().edit()
        .putBoolean("BUNDLE_HAS_SEEN_ONBOARDING_BUNDLE_KEY", onboardingSeen).commit()
    val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    assertTrue(splash.isFinishing)
    return shadowOf(splash).nextStartedActivity
}

/** Builds and shows the screen that [intent] names, as the app would on starting it. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): ActivityController<T> {
    val type = Class.forName(intent.component!!.className) as Class<T>
    val controller = Robolectric.buildActivity(type, intent).setup()
    ShadowLooper.idleMainLooper()
    return controller
}

/** Opens the screen that the current screen of [from] started last. */
fun <T : Activity> next(from: Activity): ActivityController<T> = open(shadowOf(from).nextStartedActivity)
