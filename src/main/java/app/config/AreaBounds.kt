/*
 * Holds one fixed map bounding box, given as north latitude, east longitude, south latitude, then
 * west longitude.
 */
package app.config

import com.mapbox.mapboxsdk.geometry.LatLngBounds

class AreaBounds {
    companion object {

        val bounds: LatLngBounds = LatLngBounds.from(
            -33.73,
            149.94,
            -42.39,
            140.94,
        )
    }
}
