package app.nav.extras

import android.os.Bundle
import java.io.Serializable

/**
 * A class implementation of the [Extra] interface that allows to add a serializable parameter
 *
 */
open class SerializableExtra(private val key: String, private val value: Serializable?) : Extra {
    override fun putInto(bundle: Bundle) {
        // Passing null still writes the key, with a null value.
        bundle.putSerializable(key, value)
    }
}
