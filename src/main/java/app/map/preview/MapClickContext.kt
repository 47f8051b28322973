package app.map.preview

import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap

/** Map, features and point of a map click. */
class MapClickContext(

	/** Mapbox map controller. */
	val mapboxMap: MapboxMap,

	/** Map features. */
	val features: List<Feature>,

	/** Map point that was clicked. */
	val point: LatLng = LatLng())
