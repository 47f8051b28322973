package app.nav.extras

import android.os.Bundle
import android.os.Parcelable

/**
 *
 * A class implementation of the [Extra] interface that allows to add a parcelable parameter
 *
 */
open class ParcelableExtra(private val key: String, private val value: Parcelable?) : Extra {

    override fun putInto(bundle: Bundle) {
        // Null is stored as an entry, so containsKey still reports true.
        bundle.putParcelable(key, value)
    }
}
