/*
 * Functional interface usable as a lambda; its parameter is typed MapboxMapOwner despite being
 * named a holder.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapOwner

fun interface RegionSelectedListener {

    fun onRegionSelected(mapboxMapHolder: MapboxMapOwner)

}
