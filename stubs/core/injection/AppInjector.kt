/*
 * Activities created before init registers its callbacks are neither injected nor tracked;
 * afterwards the provider holds the last created or resumed activity, and clears it on destroy
 * only when it is still that one.
 */
package core.injection

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import core.context.ContextProvider
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import di.common.marker.Injectable

/**
 * Stands in for the DI helper library's app injector (minified `d.c.a`): once [init] has run, every
 * activity that has an injector or is [Injectable] is injected when it is created, and so is every
 * [Injectable] fragment; the [ContextProvider] follows the activity in front.
 */
class AppInjector(private val contextProvider: ContextProvider) {

    fun init(application: Application) {
        contextProvider.setApplication(application)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                contextProvider.setActivity(activity)
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                contextProvider.setActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (contextProvider.activity === activity) {
                    contextProvider.setActivity(null)
                }
            }
        })
    }

    private fun handleActivity(activity: Activity) {
        if (activity is HasAndroidInjector || activity is Injectable) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        if (f is Injectable) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true
            )
        }
    }
}
