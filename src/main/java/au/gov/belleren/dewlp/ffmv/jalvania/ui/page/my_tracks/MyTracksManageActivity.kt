package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.data.sync.DefaultBase
import app.screen.BaseActivity
import app.screen.BaseLayer
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListFragmentDirections
import au.gov.belleren.ffm.mte.android.R

/**
 * Hosts the saved tracks navigation: list, detail and timeline. Opened to save a just recorded
 * track, it goes straight to that track's detail in save mode.
 */
class MyTracksManageActivity : BaseActivity<DefaultBase>() {

    override fun createLayer(builder: ScreenBuilder<DefaultBase>): ScreenLayer<DefaultBase> {
        builder.setViewModel(DefaultBase::class.java)
        builder.setLayoutResId(R.layout.my_tracks_manage_activity)
        builder.setNestedNavigation(true)

        return builder.build(object : BaseLayer<DefaultBase>() {
            override fun onCreate(viewModel: DefaultBase?, savedInstanceState: Bundle?) {
                val extras = intent.extras ?: return
                val trackId = extras.getString("BUNDLE_SELECTED_TRACK_ID")
                if (savedInstanceState != null || trackId == null || !extras.getBoolean("BUNDLE_IS_SAVE_RECORD_TRACK")) return
                // Posted so the navigation host has set up its graph first.
                findViewById<View>(R.id.nav_host_fragment_container)?.post {
                    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
                        .navController.navigate(MyTracksListFragmentDirections.actionToMyTrackDetail(trackId, true))
                }
            }
        })
    }

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }
}
