package app.nav.extras

import android.os.Bundle

/**
 * A class implementation of the [Extra] interface that allows to add a bundle parameter.
 *
 */
open class BundleExtra(private val key: String, private val value: Bundle?) : Extra {

    override fun putInto(bundle: Bundle) {
        // A null value is still stored under the key.
        bundle.putBundle(key, value)
    }
}
