/*
 * Listener interface with a single no-argument method, onMapIdle, returning nothing.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

interface OnMapIdleListener {
    fun onMapIdle()
}
