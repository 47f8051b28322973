/*
 * Immutable value pairing a MapboxMap with a PointF position.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import android.graphics.PointF
import com.mapbox.mapboxsdk.maps.MapboxMap

class MapPointHolder(val mapboxMap: MapboxMap, val point: PointF)
