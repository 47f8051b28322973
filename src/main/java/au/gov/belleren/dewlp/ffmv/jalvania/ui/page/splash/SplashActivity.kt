/*
 * Picks the first screen at launch, forwards any link data to it, then finishes itself. onCreate
 * first starts a Firebase messaging token fetch in two build configurations, then reads an
 * onboarding flag from private shared preferences to choose OnboardingActivity or MainActivity. If
 * the launching intent has both a data string and an action, both are packed into a bundle on the
 * new intent; otherwise any launch extras go to the injected DeepLinkHandler. deepLinkingHelper is
 * lateinit, so it must be set before routing runs.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingActivity
import au.gov.belleren.ffm.mte.android.BuildConfig
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import di.common.marker.Injectable
import javax.inject.Inject

class SplashActivity : AppCompatActivity(), Injectable {
    @Inject
    lateinit var deepLinkingHelper: DeepLinkHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFirebaseTokenForTesting()
        routeToAppropriatePage()
    }

    private fun getFirebaseTokenForTesting() {
        // This is just so we can easily fetch the token so we can test fcm messaging
        if (BuildConfig.BUILD_TYPE == "debugDevelopment" || ((BuildConfig.FLAVOR == "uat" && BuildConfig.BUILD_TYPE == "releaseProduction"))) {
            FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener(TokenLogger)
        }
    }

    /**
     * A stateless singleton listener holds no reference to the activity, which has already
     * finished by the time the token fetch completes.
     */
    private object TokenLogger : OnCompleteListener<InstanceIdResult> {
        override fun onComplete(task: Task<InstanceIdResult>) {
            if (!task.isSuccessful) {
                return
            }
            val result = task.result
            Log.d("MTE", "Firebase Cloud Msg Token: ${result?.token}")
        }
    }

    private fun routeToAppropriatePage() {
        // A missing key reads as false, so on a first launch onboarding is shown until something
        // stores true.
        val shouldShowOnboarding = !getSharedPreferences("MteDefaultBundle", Context.MODE_PRIVATE).getBoolean("BUNDLE_HAS_SEEN_ONBOARDING_BUNDLE_KEY", false)
        val intentFor = if (shouldShowOnboarding) OnboardingActivity::class.java else MainActivity::class.java
        val intent = Intent(this, intentFor)
        addDeepLinkExtras(intent)
        startActivity(intent)
        // Finishing removes the splash screen from the back stack.
        finish()
    }

    private fun addDeepLinkExtras(intent: Intent) {
        // An app link needs both the URI string and the action; a launch carrying only extras
        // falls through to the DeepLinkHandler.
        if (this.intent?.dataString != null && this.intent?.action != null)
            intent.putExtra("MAIN_BUNDLE_KEY", handleAppLinks())
        else if (this.intent?.extras != null)
            handleDeepLinking()
    }

    private fun handleAppLinks(): Bundle {
        return Bundle().apply {
            this.putString("SHARE_DEEPLINKING_DATA_BUNDLE_KEY", this@SplashActivity.intent?.dataString)
            this.putString("SHARE_DEEPLINKING_ACTION_BUNDLE_KEY", this@SplashActivity.intent?.action)
        }
    }

    /**
     * Unlike the app-link path, nothing is added to the outgoing intent here; the extras are
     * handed to deepLinkingHelper instead.
     */
    private fun handleDeepLinking() {
        if (this.intent?.extras != null)
            deepLinkingHelper.handleLinkBundle(this.intent?.extras)
        else
            deepLinkingHelper.reset()
    }
}
