package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

/*
 * Marks the map has been initialised and ready to be used.
 */
interface OnMapReadyCallback {

    /**
     * No map reference is passed, so implementations must already hold one.
     */
    fun onMapReady()
}
