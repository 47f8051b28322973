package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * Simple object that keeps track of the current bound map
 */
class MapboxMapOwner(val mapboxMap: MapboxMap)
