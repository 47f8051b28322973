/*
 * Sets up the onboarding screen with its layout, OnboardingViewModel bound under variable id 42 in
 * FORCE_INIT mode, full-screen layout flags and a toolbar title.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding

import android.view.View

import au.gov.belleren.ffm.mte.android.R

import app.binding.ViewModelInitMode
import app.screen.BaseActivity
import app.screen.ScreenBuilder
import app.screen.ScreenLayer

class OnboardingActivity : BaseActivity<OnboardingViewModel>() {

    override fun createLayer(builder: ScreenBuilder<OnboardingViewModel>): ScreenLayer<OnboardingViewModel> {
        builder.setLayoutResId(R.layout.onboarding_main)
        builder.setViewModel(OnboardingViewModel::class.java, 42, ViewModelInitMode.FORCE_INIT)
        // These flags let content lay out behind the status bar while the insets stay stable.
        builder.setSystemUiFlags(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        val onboardingStartFlowString = getString(R.string.accessibility_onboarding_start_flow_announcement)
        // The title is formatted once, with 1 and 6 as its arguments.
        val toolbarTitle = String.format(onboardingStartFlowString, 1, 6)
        builder.setToolbar(toolbarTitle = toolbarTitle)

        return builder.build()
    }

    companion object {

    }
}
