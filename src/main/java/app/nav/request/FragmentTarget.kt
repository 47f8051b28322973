package app.nav.request

import androidx.fragment.app.Fragment
import app.nav.extras.Extra

/**
 * A class implementation of the [Target] abstraction that can then be executed
 * by the [Navigator].
 *
 */
open class FragmentTarget(val fragment: Fragment, val containerId: Int, val tag: String, val transition: Int, val enterAnim: Int, val exitAnim: Int, val popEnterAnim: Int, val popExitAnim: Int, parameters: List<Extra>) : Target(parameters) {

    init {
        // Target's init has already run, so extras holds every parameter by now.
        fragment.arguments = extras
    }
}
