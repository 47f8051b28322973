package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun start(intent: Intent = Intent()): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstStartOpensOnboardingAndLaterStartsOpenMainWithTheAppLink() {
        assertEquals(OnboardingActivity::class.java.name, start().component?.className)

        RuntimeEnvironment.getApplication().getSharedPreferences("MteDefaultBundle", Context.MODE_PRIVATE)
            .edit().putBoolean("BUNDLE_HAS_SEEN_ONBOARDING_BUNDLE_KEY", true).commit()
        val link = "myforest://feature/42"
        val next = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(link, next.getBundleExtra("MAIN_BUNDLE_KEY")?.getString("SHARE_DEEPLINKING_DATA_BUNDLE_KEY"))
    }
}
