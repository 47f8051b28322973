package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main

import android.os.Bundle
import app.audio.session.AudioSessionManager
import app.screen.BaseActivity
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

/**
 * The app's home: the bottom tabs of app_main, whose pages MainViewModel puts into
 * R.id.tab_container through FragmentScreens. A fresh start checks the map, hunting and news data
 * online; leaving it stops listening to connectivity and any tale audio still playing.
 */
class MainActivity : BaseActivity<MainViewModel>() {

    /**
     * Set by MainActivityInjector.
     */
    lateinit var audioSessionManager: AudioSessionManager

    override fun createLayer(builder: ScreenBuilder<MainViewModel>): ScreenLayer<MainViewModel> {
        builder.setViewModel(MainViewModel::class.java, BR.viewModel)
        builder.setLayoutResId(R.layout.app_main)
        builder.setLifecycleVariableId(16)

        return builder.build()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        audioSessionManager.connect(this)
        if (bundle == null) {
            getViewModel()?.refreshData()
        }
    }

    override fun onDestroy() {
        getViewModel()?.registerConnectivityListener(this)
        // Only a finishing activity stops playback; a configuration change keeps it going.
        if (isFinishing) {
            audioSessionManager.stopPlayback(this)
        }
        super.onDestroy()
    }

    companion object
}
