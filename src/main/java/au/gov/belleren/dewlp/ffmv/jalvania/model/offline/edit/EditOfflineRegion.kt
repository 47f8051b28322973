package au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit

import android.graphics.PointF
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.SimpleOfflineRegionGeometry
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * A rectangular region drawn on the map before download. Only the id and the four edges are
 * stored as JSON; the polygon and its corner points are built from them.
 */
class EditOfflineRegion(val regionId: String, bounds: LatLngBounds) {
    var north: Double = bounds.latNorth
    var east: Double = bounds.lonEast
    var south: Double = bounds.latSouth
    var west: Double = bounds.lonWest

    /** A box of [length] screen pixels whose top-left corner is [point]. */
    constructor(regionId: String, point: PointF, mapboxMap: MapboxMap, length: Float) : this(regionId,
        LatLngBounds.Builder()
            .include(mapboxMap.projection.fromScreenLocation(point))
            .include(mapboxMap.projection.fromScreenLocation(PointF(point.x + length, point.y + length)))
            .build())

    /** A region without area, as an unparsable JSON entry gives, is left out of sizes and downloads. */
    val isInitialised: Boolean
        get() = north != south && east != west

    val latBoundsForRegion: LatLngBounds
        get() = LatLngBounds.from(north, east, south, west)

    val polygon: EditOfflinePolygon
        get() = EditOfflinePolygon(regionId, SimpleOfflineRegionGeometry().apply {
            coordinates.add(corners().let { it + listOf(it[0]) })
        })

    /**
     * Moves the corner of [pointType] (0 north-west, 1 north-east, 2 south-east, 3 south-west) to
     * the screen [point]; the edges are swapped back in order when it is dragged past the others.
     */
    fun changeRegion(point: PointF, pointType: Int, mapboxMap: MapboxMap) {
        val latLng = mapboxMap.projection.fromScreenLocation(point)
        if (pointType == 0 || pointType == 1) north = latLng.latitude else south = latLng.latitude
        if (pointType == 1 || pointType == 2) east = latLng.longitude else west = latLng.longitude
        if (north < south) north = south.also { south = north }
        if (east < west) east = west.also { west = east }
    }

    /** The polygon followed by its four corner points, as GeoJSON features for the edit source. */
    fun toList(): List<EditOfflineRegionElement> =
        listOf(polygon) + corners().mapIndexed { pointType, position -> EditOfflineRegionPoint(regionId, pointType, position) }

    /** The [longitude, latitude] corners in point type order. */
    private fun corners(): List<List<Double>> =
        listOf(listOf(west, north), listOf(east, north), listOf(east, south), listOf(west, south))
}
