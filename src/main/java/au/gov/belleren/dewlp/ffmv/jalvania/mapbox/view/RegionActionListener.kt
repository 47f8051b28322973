package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapPointHolder

/*
 * callback when region is pressed
 */
fun interface RegionActionListener {

    /**
     * Unlike the other region listeners, this one receives a MapPointHolder.
     */
    fun onRegionAction(mapPointHolder: MapPointHolder)
}
