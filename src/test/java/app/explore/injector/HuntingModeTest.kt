package app.explore.injector

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class HuntingModeTest {

    @Test
    fun huntingAreasShowTheDisclaimerThenTurnTheMapToHuntingMode() {
        val main = open<MainActivity>(launch()).get()
        repeat(20) { idle(100) }
        main.tap("Hunting areas")
        repeat(20) { idle(100) }
        val disclaimer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.hunting_area_disclaimer_dialog_text), disclaimer.findViewById<TextView>(android.R.id.message)!!.text.toString())
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(10) { idle(100) }
        assertTrue(!disclaimer.isShowing && main.findViewById<ExploreMapView>(R.id.mapView)!!.huntingAreaMode)
    }
}
