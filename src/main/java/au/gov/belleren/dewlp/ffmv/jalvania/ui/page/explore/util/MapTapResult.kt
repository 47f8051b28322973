package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import android.graphics.PointF
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * Result of a tap on the map.
 */
class MapTapResult(val mapboxMap: MapboxMap, val features: List<Feature>, val point: PointF)
