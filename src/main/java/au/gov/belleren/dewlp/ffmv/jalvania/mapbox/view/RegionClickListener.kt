package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapHolder

/*
 * callback when region is pressed
 */
fun interface RegionClickListener {

    /**
     * Takes a MapboxMapHolder, unlike the Owner and Ref types used by sibling listeners.
     */
    fun onRegionClicked(mapboxMapHolder: MapboxMapHolder)
}
