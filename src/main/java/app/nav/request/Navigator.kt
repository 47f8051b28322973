package app.nav.request

import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import core.context.ContextProvider
import app.nav.intercept.FragmentInterceptor

/**
 *
 * The navigator is the executor of requests as made by the [ActivityTarget].
 * We can pass parameters as well as flags and intents with each request.
 *
 * It assumes that an [Activity] is passed. See the
 * request and its sub classes for more information.
 *
 */
open class Navigator(private val contextProvider: ContextProvider) {

    /**
     * Removes all fragments in the back stack except the bottom most fragment.
     *
     */
    open fun clearFragmentBackStack(tag: String? = null, useNavHost: Boolean = false) {
        // Without an activity, or with one that isn't a FragmentActivity, nothing happens.
        val activity = contextProvider.getActivity()

        if (activity != null) {

            if (activity is FragmentActivity) {

                // Stays null when useNavHost finds no NavHostFragment, which turns the final call
                // into a no-op.
                var fm: FragmentManager? = null

                if (useNavHost) {
                    val fragments = activity.supportFragmentManager.fragments
                    val navHost = fragments.lastOrNull() as? NavHostFragment

                    if (navHost != null) {
                        fm = navHost.childFragmentManager
                    }
                } else {
                    fm = activity.supportFragmentManager
                }

                fm?.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    /**
     * Creates an intent from the given [ActivityTarget] request and flags.
     *
     */
    open fun createIntent(target: ActivityTarget, flags: Int): Intent? {
        val context = contextProvider.getContext()
        if (context != null) {
            return Intent(context, target.targetClass).apply {
                // add the given flags to the intent
                if (flags != -1) {
                    addFlags(flags)
                }
                // add in any parameters
                putExtras(target.extras)
            }
        }
        // No context means no intent, and execute then starts nothing.
        return null
    }

    /**
     * Executes an [ActivityTarget] request by first transforming the request
     * into an intent with proper flags. Then it either executes an
     * intend for result or just a regular context start activity call.
     *
     * It also lets us override the animation when dealing with this current
     * activity.
     *
     * @param target the request to execute
     * @param flags the flags to use (-1 for none).
     * @param requestCode the request code to use (-1 for a regular executeIntent call).
     */
    open fun execute(target: ActivityTarget, flags: Int = -1, requestCode: Int = -1) {
        // build the intent from the request and the given flags
        val intent = createIntent(target, flags)

        // only if we can create the intent
        if (intent != null) {
            // Nothing starts when the intent could not be built.
            executeIntent(intent, requestCode, target.enterAnim, target.exitAnim)
        }
    }

    /**
     * Executes a [FragmentTarget] request by first transforming the request
     * into a fragment. Then it places it into the container given by the target.
     *
     * It also lets us override the animation when dealing with this current
     * fragment.
     *
     * @param target the request to execute
     */
    open fun showFragment(target: FragmentTarget) {
        // check if the container id is -1
        if (target.containerId == -1) {
            // -1 marks an unset container; the request is logged and dropped before the activity
            // is touched.
            Log.e(Navigator::class.java.name, "Container ID cannot be -1. Check your FragmentTarget annotation.")
            return
        }

        // get the context provider's activity
        val activity = contextProvider.getActivity()
        if (activity != null) {
            // try to intercept
            if (activity is FragmentInterceptor) {
                // A true result means the activity took the target itself, so no replace happens.
                if (activity.handle(target)) return
            }

            // if not then let's replace the current fragment container
            if (activity is FragmentActivity) {
                // Activities that are not a FragmentActivity ignore the request silently.
                replaceFragment(target, activity)
            }
        }
    }

    open fun replaceFragment(target: FragmentTarget, activity: FragmentActivity) {
        val fragment = target.fragment

        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(
            target.containerId,
            fragment,
            target.tag
        )

        val enterAnim = target.enterAnim
        val exitAnim = target.exitAnim
        val popEnterAnim = target.popEnterAnim
        val popExitAnim = target.popExitAnim

        // The four-animation form needs every id set. Otherwise enter and exit alone are applied,
        // and if either is -1, no custom animation is set.
        if (enterAnim != -1 && exitAnim != -1 && popEnterAnim != -1 && popExitAnim != -1) {
            transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        } else if (enterAnim != -1 && exitAnim != -1) {
            transaction.setCustomAnimations(
                enterAnim,
                exitAnim
            )
        }

        transaction.commit()
    }

    /**
     * Executes an [android.content.Intent] request by first checking the request
     * code in order to call the right version of the start activity methods.
     * Then it either executes an intend for result or just a regular context
     * start activity call.
     *
     * It also lets us override the animation when dealing with this current
     * activity.
     *
     * @param intent the request to execute
     * @param requestCode the request code to use (-1 for a regular executeIntent call)
     */
    open fun executeIntent(intent: Intent, requestCode: Int = -1, enterAnim: Int = -1, exitAnim: Int = -1) {
        // get the context provider's activity
        val activity = contextProvider.getActivity()
        if (activity != null) {
            // Zero counts as a request code; any negative value starts without waiting for a
            // result.
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
            // override the animation if there is any
            if (enterAnim != -1 && exitAnim != -1) {
                // Placed right after the start call so it applies to that transition; both ids
                // must be set.
                activity.overridePendingTransition(enterAnim, exitAnim)
            }
        }
    }

    /**
     * Calls the finish() method on the current activity.
     *
     * It can also set the result before finishing if needed.
     *
     * @param resultCode the code to use when returning the result to the source route.
     * @param resultIntent the intent to use when returning the result to the source route.
     * @param enterAnim the enter animation (override current)
     * @param exitAnim the exit animation (override current)
     */
    open fun finish(resultCode: Int = -1, resultIntent: Intent? = null, enterAnim: Int = -1, exitAnim: Int = -1) {
        // get the context provider's activity
        val activity = contextProvider.getActivity()
        if (activity != null) {
            // set the result and return
            if (resultCode >= 0 || resultIntent != null) {
                // Non-negative codes, or any code given with a result intent, are set before finish
                // so the caller receives them.
                activity.setResult(resultCode, resultIntent)
            }
            activity.finish()
            // override the animation if there is any
            if (enterAnim != -1 && exitAnim != -1) {
                // Applied after finish to replace the closing transition; skipped unless both ids
                // are set.
                activity.overridePendingTransition(enterAnim, exitAnim)
            }
        }
    }

    /**
     * Calls the onBackPressed() method on the current activity.
     *
     * It can also set the result before finishing if needed.
     *
     * @param resultCode the code to use when returning the result to the source route.
     * @param resultIntent the intent to use when returning the result to the source route.
     * @param enterAnim the enter animation (override current)
     * @param exitAnim the exit animation (override current)
     */
    open fun onBackPressed(resultCode: Int = -1, resultIntent: Intent? = null, enterAnim: Int = -1, exitAnim: Int = -1) {
        // get the context provider's activity
        val activity = contextProvider.getActivity()
        if (activity != null) {
            // set the result and return
            if (resultCode >= 0 || resultIntent != null) {
                // Set before onBackPressed because that call may finish the activity with whatever
                // result is current.
                activity.setResult(resultCode, resultIntent)
            }
            activity.onBackPressed()
            // override the animation if there is any
            if (enterAnim != -1 && exitAnim != -1) {
                // Skipped unless both animation ids differ from -1.
                activity.overridePendingTransition(enterAnim, exitAnim)
            }
        }
    }
}
