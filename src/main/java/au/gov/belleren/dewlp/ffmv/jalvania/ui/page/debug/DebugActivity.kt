package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug

import obdelio.activity.ActivityBuilder
import obdelio.activity.ActivityResource
import au.gov.belleren.ffm.mte.android.R
import app.screen.d

class DebugActivity : d<DebugViewModel>() {

    companion object {
        const val DEBUG_JSON_STRING_BUNDLE_KEY = "DEBUG_JSON_STRING_BUNDLE_KEY"
        const val DEBUG_FEATURE_LIST_RESULT_BUNDLE_KEY = "DEBUG_FEATURE_LIST_RESULT_BUNDLE_KEY"
        const val DEBUG_FEATURE_LIST_RESULT_CODE = 2
    }

    override fun onDefaultBackPressed() {
        super.onDefaultBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_right)
    }

    override fun provideActivityResource(builder: ActivityBuilder<DebugViewModel>): ActivityResource<DebugViewModel> {
        // A non-empty JSON string selects the inspect layout. Missing extras, a null string and ""
        // all fall back to the list layout.
        val useDebugFeatureMainLayout =
            !intent.extras?.getString(DEBUG_JSON_STRING_BUNDLE_KEY).isNullOrEmpty()

        val layoutId = if (useDebugFeatureMainLayout) {
            R.layout.debug_feature_main
        } else {
            R.layout.debug_list_main
        }

        // This uses the same emptiness test as the layout choice, so the title always matches the
        // layout shown.
        val titleString = if (intent.extras?.getString(DEBUG_JSON_STRING_BUNDLE_KEY).isNullOrEmpty()) {
            getString(R.string.debug_option_debug_page_title)
        } else {
            getString(R.string.debug_option_inspect_page_title)
        }

        with(builder) {
            t(layoutId)
            z(DebugViewModel::class.java, 42)
            x(R.id.toolbar, titleString, true)
        }
        return builder.B()
    }
}
