package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

/*
 * callback when the visible region of the map changes
 */
fun interface VisibleRegionChangeCallback {
    /**
     * Carries no data; ExploreMapView.currentVisibleRegion holds the new region.
     */
    fun onVisibleRegionChanged()
}
