package au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing

/**
 * The area of a region as a GeoJSON multi-polygon: polygons, then rings, then [longitude,
 * latitude] positions. Stored as JSON text.
 */
class OfflineRegionGeometry {
    var type: String = "MultiPolygon"
    var coordinates: MutableList<List<List<List<Double>>>> = mutableListOf()
}
