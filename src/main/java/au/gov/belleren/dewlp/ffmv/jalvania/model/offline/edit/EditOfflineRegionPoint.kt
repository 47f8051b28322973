package au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit

/**
 * A draggable corner of a region being edited, as a GeoJSON point feature.
 */
class EditOfflineRegionPoint(regionId: String, pointType: Int, position: List<Double>) : EditOfflineRegionElement {
    val type: String = "Feature"
    val geometry: Map<String, Any> = mapOf("type" to "Point", "coordinates" to position)
    val properties: Map<String, Any> = mapOf("region_id" to regionId, "point_type" to pointType)
}
