package au.gov.belleren.dewlp.ffmv.jalvania.models

/**
 * The GeoJSON geometry types the portal sends.
 */
enum class GeometryType {
    Point, LineString, Polygon, MultiPolygon
}
