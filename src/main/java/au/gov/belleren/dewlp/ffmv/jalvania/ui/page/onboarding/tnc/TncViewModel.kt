/*
 * Backs the terms and conditions page with two click actions. The open action launches a viewer
 * for the terms URL. The continue action records in shared preferences that onboarding has been
 * seen, opens the main screen on the explore page with the bundle kept from onInit, and finishes
 * the current screen. An in-memory flag lets continue run at most once per view model.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.click.ClickAction
import core.context.ContextProvider
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.resource.access.ResourceResolver
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model.PageType
import au.gov.belleren.ffm.mte.android.R

class TncViewModel : BaseViewModel {
    /**
     * This is the nested bundle from the arguments, forwarded unchanged to the main screen, and it
     * is null when absent.
     */
    private var onboardingBundle: Bundle? = null
    private var hasSeenOnboarding = false

    val openTncAction: ClickAction<Any>
    val continueAction: ClickAction<Any>

    constructor(
            contextProvider: ContextProvider,
            resourceAccessor: ResourceResolver,
            targetService: Navigator
    ) : super() {
        openTncAction = TncViewModel.OpenTncAction(contextProvider, resourceAccessor)

        continueAction = object : ClickAction<Any>() {
            // Lets the action run only once
            override fun canExecuteClick(o: Any?): Boolean {
                return !hasSeenOnboarding
            }

            protected override fun onClick(o: Any?) {
                hasSeenOnboarding = true

                val context = contextProvider.getContext()

                // Storing and navigating both need a context; without one, neither happens.
                if (context != null) {
                    val sharedPref = context.getSharedPreferences("MteDefaultBundle", Context.MODE_PRIVATE)
                    val editor = sharedPref.edit()
                    editor.putBoolean("BUNDLE_HAS_SEEN_ONBOARDING_BUNDLE_KEY", true)
                    // apply writes asynchronously, so navigation goes ahead without waiting for
                    // the disk write.
                    editor.apply()

                    targetService.execute(ScreenIntents.mainScreen(PageType.EXPLORE, onboardingBundle))
                    targetService.finish()
                }
            }

            override fun getClickDelay(): Long {
                // The delay is the platform's medium animation duration, in milliseconds.
                return resourceAccessor.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            }
        }
    }

    override fun onInit(arguments: Bundle?, savedState: Bundle?, state: Bundle?) {
        super.onInit(arguments, savedState, state)
        onboardingBundle = arguments?.getBundle("ONBOARDING_BUNDLE_KEY")
    }

    class OpenTncAction(private val contextProvider: ContextProvider, private val resourceAccessor: ResourceResolver) : ClickAction<Any>() {
        protected override fun onClick(`object`: Any?) {
            val context = contextProvider.getContext()

            if (context == null) {
                return
            }

            // The terms URL comes from a string resource and opens in whichever app handles
            // ACTION_VIEW for it.
            val tncUrl = resourceAccessor.getString(R.string.tnc_read_tnc_url)

            val openTncIntent = Intent(Intent.ACTION_VIEW)
            openTncIntent.data = Uri.parse(tncUrl)
            context.startActivity(openTncIntent)
        }
    }
}
