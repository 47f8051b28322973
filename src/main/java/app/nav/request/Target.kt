package app.nav.request

import android.os.Bundle
import app.nav.extras.Extra

/**
 * A class representation of a target object.
 *
 */
abstract class Target(parameters: List<Extra>) {

    val extras = Bundle()

    init {
        // put parameters in as a bundle
        for (parameter in parameters) {
            // Applied in list order, so a later extra with a repeated key wins.
            parameter.putInto(extras)
        }
    }
}
