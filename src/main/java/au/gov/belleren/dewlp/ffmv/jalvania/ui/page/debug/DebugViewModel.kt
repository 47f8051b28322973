/*
 * Supplies the debug screen's data from the launch extras. If a JSON string is present, it is
 * pretty-printed into jsonText; otherwise features is filled with a fixed sample list. Only one of
 * these is filled on a given init. When a list row is clicked, resultCallback closes the screen
 * through the Navigator and returns the chosen FeatureItem under
 * DEBUG_FEATURE_LIST_RESULT_BUNDLE_KEY with DEBUG_FEATURE_LIST_RESULT_CODE.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.feature.FeatureItem
import au.gov.belleren.ffm.mte.android.R
import app.click.ClickAction
import app.nav.request.Navigator
import app.viewmodel2.BaseViewModel
import org.json.JSONObject

class DebugViewModel(
    targetService: Navigator
) : BaseViewModel() {

    class FeatureResultCallback(
        private val navigator: Navigator
    ) : ClickAction<FeatureItem>() {
        override fun onClick(feature: FeatureItem?) {
            // A null click is ignored, so the screen stays open and no result is set.
            feature?.let {
                val data = Intent()
                // FeatureItem is Serializable, so it travels in the intent whole and the receiver
                // gets all of its fields.
                data.putExtra(DebugActivity.DEBUG_FEATURE_LIST_RESULT_BUNDLE_KEY, it)

                // Closing with stay plus slide_down makes the page slide downward out of view,
                // which differs from the back-press animation in DebugActivity.
                navigator.finish(
                    DebugActivity.DEBUG_FEATURE_LIST_RESULT_CODE,
                    data,
                    R.anim.stay,
                    R.anim.slide_down
                )
            }
        }
    }

    val jsonText = MutableLiveData<String>()
    val features = ObservableArrayList<FeatureItem>()
    val resultCallback: ClickAction<FeatureItem> = FeatureResultCallback(targetService)

    override fun onInit(extras: Bundle?, savedState: Bundle?, arguments: Bundle?) {
        super.onInit(extras, savedState, arguments)

        // Same key and same empty test as DebugActivity.createLayer, which keeps the chosen layout
        // and the filled data in step.
        val jsonString = extras?.getString(DebugActivity.DEBUG_JSON_STRING_BUNDLE_KEY)

        if (jsonString.isNullOrEmpty()) {
            // addAll appends to whatever the list already holds rather than replacing it.
            features.addAll(createSampleFeatures())
        } else {
            // JSONObject throws JSONException if the text is malformed or is not a JSON object,
            // and nothing here catches it.
            val json = JSONObject(jsonString)
            // toString(2) indents each nesting level by two spaces. For example, {"a":{"b":1}}
            // becomes three indented lines, which makes it readable in the inspect layout.
            jsonText.setValue(json.toString(2))
        }
    }

    /**
     * Builds a new list of six fixed items on each call. Each center is a two-element array.
     */
    private fun createSampleFeatures(): List<FeatureItem> {
        return mutableListOf<FeatureItem>().apply {
            add(
                FeatureItem(
                    "Moolerr Nature Drive",
                    "Multi-use track",
                    arrayOf(-36.651948877162646, 143.26560776599797)
                )
            )
            add(
                FeatureItem(
                    "Kimbolton Picnic Area",
                    "Multi-use site",
                    arrayOf(-36.87298822069545, 144.49594217773029)
                )
            )
            add(
                FeatureItem(
                    "Buxton MTB",
                    "MTB tracks",
                    arrayOf(-37.41656346970384, 145.69131107502290)
                )
            )
            add(
                FeatureItem(
                    "Gunbower",
                    "Driving, Paddling",
                    arrayOf(-35.77725042000280, 144.2443332670773)
                )
            )
            add(
                FeatureItem(
                    "Great Dividing Trail/Wombat",
                    "split walking track, 4wding",
                    arrayOf(-37.46229376937573, 144.15319537930918)
                )
            )
            add(
                FeatureItem(
                    "Track Ninety Six",
                    "track with multiple related features",
                    arrayOf(-37.78014234707624, 147.1125502500000)
                )
            )
        }
    }
}
