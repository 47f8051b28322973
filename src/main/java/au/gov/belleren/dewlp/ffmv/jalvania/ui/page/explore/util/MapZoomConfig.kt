/*
 * Pairs a map with the zoom direction to apply to it.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import app.map.model.ZoomDirection
import com.mapbox.mapboxsdk.maps.MapboxMap

class MapZoomConfig(val mapboxMap: MapboxMap, val zoomType: ZoomDirection)
