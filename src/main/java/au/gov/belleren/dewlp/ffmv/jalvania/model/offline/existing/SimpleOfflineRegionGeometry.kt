package au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing

/**
 * One polygon of a region as a GeoJSON polygon: rings, then [longitude, latitude] positions.
 */
class SimpleOfflineRegionGeometry {
    var type: String = "Polygon"
    var coordinates: MutableList<List<List<Double>>> = mutableListOf()
}
