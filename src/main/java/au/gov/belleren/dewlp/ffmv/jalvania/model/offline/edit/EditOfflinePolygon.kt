package au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit

import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.SimpleOfflineRegionGeometry

/**
 * The area of a region being edited, as a GeoJSON polygon feature.
 */
class EditOfflinePolygon(regionId: String, val geometry: SimpleOfflineRegionGeometry) : EditOfflineRegionElement {
    val type: String = "Feature"
    val properties: Map<String, Any> = mapOf("region_id" to regionId, "point_type" to -1)
}
