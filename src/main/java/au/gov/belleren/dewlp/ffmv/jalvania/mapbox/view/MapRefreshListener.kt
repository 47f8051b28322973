/*
 * Listener interface with one no-argument method, onRefresh, returning nothing.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

interface MapRefreshListener {

    fun onRefresh()

}
