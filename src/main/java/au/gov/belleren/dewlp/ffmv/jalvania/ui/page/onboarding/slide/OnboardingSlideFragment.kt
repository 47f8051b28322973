/*
 * Shows one onboarding slide by giving the view model layer builder the slide layout and the
 * OnboardingSlideViewModel class, then returning the controller it builds.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide

import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayerBuilder
import au.gov.belleren.ffm.mte.android.R

class OnboardingSlideFragment : ViewModelFragment<OnboardingSlideViewModel>() {

    override fun createController( builder: ViewModelLayerBuilder<OnboardingSlideViewModel>): ViewModelController<OnboardingSlideViewModel> {
        builder.setLayoutResId(R.layout.onboarding_slide_main)
        // 42: binding variable id of the view model
        builder.setViewModel(
            OnboardingSlideViewModel::class.java,
            42
        )
        return builder.build()
    }

    companion object
}
