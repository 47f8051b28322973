/*
 * Functional interface, so a Kotlin lambda can implement it, taking a MapboxMapRef.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapRef

fun interface RegionChangeListener{

    fun onRegionChanged(mapRef: MapboxMapRef)
}
