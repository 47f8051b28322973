/*
 * Holds the title and image resource ids of one onboarding slide, read once from the fragment
 * arguments when the view model is initialised.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.viewmodel2.BaseViewModel

class OnboardingSlideViewModel : BaseViewModel() {
    val imageRes: MutableLiveData<Int> = MutableLiveData()

    val titleRes: MutableLiveData<Int> = MutableLiveData()

    override fun onInit(arguments: Bundle?, savedState: Bundle?, state: Bundle?) {
        super.onInit(arguments, savedState, state)
        // These are null without arguments; when arguments exist but a key is missing, getInt
        // yields 0.
        titleRes.value = arguments?.getInt("ONBOARDING_TITLE_RES_BUNDLE_KEY")
        imageRes.value = arguments?.getInt("ONBOARDING_IMAGE_RES_BUNDLE_KEY")
    }
}
