/*
 * Hosts the debug screen in one of two modes, chosen by whether the launching intent carries a
 * non-empty string under DEBUG_JSON_STRING_BUNDLE_KEY: with one it shows the JSON inspection
 * layout, and without one it shows the feature list layout. DebugViewModel reads the same extra in
 * onInit, so the layout chosen here always matches the data it fills.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug

import app.screen.BaseActivity
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class DebugActivity : BaseActivity<DebugViewModel>() {

    companion object {
        const val DEBUG_JSON_STRING_BUNDLE_KEY = "DEBUG_JSON_STRING_BUNDLE_KEY"
        const val DEBUG_FEATURE_LIST_RESULT_BUNDLE_KEY = "DEBUG_FEATURE_LIST_RESULT_BUNDLE_KEY"
        /**
         * Result code passed to navigator.finish when a list row is picked, so the launching
         * screen can tell this result apart and read the FeatureItem stored under
         * DEBUG_FEATURE_LIST_RESULT_BUNDLE_KEY.
         */
        const val DEBUG_FEATURE_LIST_RESULT_CODE = 2
    }

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_right)
    }

    override fun createLayer(builder: ScreenBuilder<DebugViewModel>): ScreenLayer<DebugViewModel> {
        // Null extras, a missing key and an empty string all count as no JSON, so each of them
        // selects the list layout.
        val useDebugFeatureMainLayout =
            !intent.extras?.getString(DEBUG_JSON_STRING_BUNDLE_KEY).isNullOrEmpty()

        val layoutId = if (useDebugFeatureMainLayout) {
            R.layout.debug_feature_main
        } else {
            R.layout.debug_list_main
        }

        // Repeats the layout test, so the title always agrees with the layout: the debug title for
        // the list, the inspect title for JSON.
        val titleString = if (intent.extras?.getString(DEBUG_JSON_STRING_BUNDLE_KEY).isNullOrEmpty()) {
            getString(R.string.debug_option_debug_page_title)
        } else {
            getString(R.string.debug_option_inspect_page_title)
        }

        with(builder) {
            setLayoutResId(layoutId)
            setViewModel(DebugViewModel::class.java, BR.viewModel)
            setToolbar(R.id.toolbar, titleString, true)
        }
        return builder.build()
    }
}
