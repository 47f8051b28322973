package testing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.media.MediaBrowserServiceCompat
import app.config.AppUrls
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.media.audio.service.AudioPlayerService
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash.SplashActivity
import org.junit.Assert.assertEquals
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
    // Nor does it clear FileProvider's cached roots, which name the folders of the test that filled them.
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    val audio = Robolectric.setupService(AudioPlayerService::class.java).also { audioService = it }
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java),
        audio.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
    shadowOf(app.packageManager).setPackagesForUid(android.os.Process.myUid(), app.packageName)
    RuntimeEnvironment.getApplication().getSharedPrefs().edit()
        .putBoolean("BUNDLE_HAS_SEEN_ONBOARDING_BUNDLE_KEY", onboardingSeen).commit()
    task.clear()
    val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    assertTrue(splash.isFinishing)
    return shadowOf(splash).nextStartedActivity
}

/** A link handed to Android: the intent of the one screen that the package manager resolves for it. */
fun link(url: String): Intent {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
    val found = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.name }
    assertEquals(url, listOf(SplashActivity::class.java.name), found)
    return intent.setClassName(RuntimeEnvironment.getApplication(), found.single())
}

/** The app's task: its screens, oldest first. */
private val task = mutableListOf<ActivityController<out Activity>>()

/**
 * Shows the screen that [intent] names as Android delivers it for the manifest's launch mode: a singleTask
 * screen already in the task gets the intent (onNewIntent) and the screens above it close; else it is built.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): ActivityController<T> {
    val app = RuntimeEnvironment.getApplication()
    val type = Class.forName(intent.component!!.className) as Class<T>
    task.removeAll { it.get().isFinishing || it.get().isDestroyed }
    val running = task.lastOrNull { it.get().javaClass == type }
    if (running != null && app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
        task.subList(task.indexOf(running) + 1, task.size).onEach { it.pause().stop().destroy() }.clear()
        // It was stopped behind them (Robolectric leaves it resumed); it comes back to the front.
        running.pause().stop().newIntent(intent).restart().resume()
        ShadowLooper.idleMainLooper()
        return running as ActivityController<T>
    }
    val controller = Robolectric.buildActivity(type, intent).setup()
    task.add(controller)
    ShadowLooper.idleMainLooper()
    return controller
}

/** Opens the screen that the current screen of [from] started last. */
fun <T : Activity> next(from: Activity): ActivityController<T> = open(shadowOf(from).nextStartedActivity)
