/*
 * No-argument callback run after a long press stores its result on the map view.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

fun interface ClickForRegionTriggeredCallback {
    fun onTriggered()
}
