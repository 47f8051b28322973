package app.nav.request

import android.app.Activity
import android.app.Application
import app.nav.extras.SerializableExtra
import core.context.ContextProvider
import core.injection.AppInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigatorTest {

    @Test
    fun targetsStartFromAndCloseTheActivityInFront() {
        val contextProvider = ContextProvider()
        // The injector is set up with the application before the front activity is built, so the
        // context provider can reach that activity for Navigator.
        AppInjector(contextProvider).init(RuntimeEnvironment.getApplication() as Application)
        val front = Robolectric.buildActivity(Activity::class.java).setup().get()
        val navigator = Navigator(contextProvider)

        // The extra holds the Int 2, which is read back below through getSerializableExtra.
        navigator.execute(ActivityTarget(Activity::class.java, -1, -1, listOf(SerializableExtra("TIP_TYPE_ORDINAL_BUNDLE_KEY", 2))))
        val started = shadowOf(front).nextStartedActivity
        assertEquals(Activity::class.java.name, started.component?.className)
        assertEquals(2, started.getSerializableExtra("TIP_TYPE_ORDINAL_BUNDLE_KEY"))

        // finish targets the same front activity, recording result code 42 and finishing it.
        navigator.finish(resultCode = 42)
        assertTrue(front.isFinishing)
        assertEquals(42, shadowOf(front).resultCode)
    }
}
