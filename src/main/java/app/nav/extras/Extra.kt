package app.nav.extras

import android.os.Bundle

/**
 * An object that, if supplied, allows us to be able to add parameters to the request
 * as a bundle by implementing the putInto method.
 *
 */
interface Extra {

    /**
     * Reusing a key in the same bundle replaces the earlier value.
     */
    fun putInto(bundle: Bundle)
}
