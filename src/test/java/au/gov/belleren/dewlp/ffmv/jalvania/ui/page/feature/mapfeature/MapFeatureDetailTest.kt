package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.nav.ScreenIntents
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.PortalStandIn
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class MapFeatureDetailTest {
    @get:Rule val portal = PortalStandIn()

    private fun View.texts(): List<String> = when {
        this is TextView && isShown -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun openDetail(): FeatureDetailMapFeatureActivity {
        val main = open<MainActivity>(launch()).get()
        val target = ScreenIntents.featureDetailMapFeatureScreen("1")
        val detail = open<FeatureDetailMapFeatureActivity>(Intent(main, target.targetClass).putExtras(target.extras)).get()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        return detail
    }

    @Test
    fun mapFeatureDetailShowsThePortalFeature() {
        val detail = openDetail()
        val texts = detail.window.decorView.texts()
        listOf("Fern Gully Picnic Ground", "A shaded picnic ground beside the creek, with tables and a wood barbecue.",
            "Picnicking", "Toilets", "Welcome to Fern Gully.", "Ridge Walk").forEach { assertTrue(it, it in texts) }
    }
}
