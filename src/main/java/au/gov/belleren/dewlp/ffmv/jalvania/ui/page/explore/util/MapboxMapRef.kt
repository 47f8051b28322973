/*
 * Immutable wrapper carrying one MapboxMap instance, set once in the constructor.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import com.mapbox.mapboxsdk.maps.MapboxMap

class MapboxMapRef(val mapboxMap: MapboxMap) {
}
