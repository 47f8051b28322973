package app.nav.request

import android.app.Activity
import app.nav.extras.Extra

/**
 * A class implementation of the [Target] abstraction that can then be executed
 * by the [Navigator].
 *
 */
open class ActivityTarget(val targetClass: Class<out Activity>, val enterAnim: Int, val exitAnim: Int, parameters: List<Extra>) : Target(parameters)
