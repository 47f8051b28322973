package au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing

/**
 * A downloaded offline map region, a row of offline_regions_table.
 */
class OfflineRegion {
    var id: Int = 0
    var type: String = "Feature"
    var geometry: OfflineRegionGeometry = OfflineRegionGeometry()
    var properties: OfflineRegionProperties = OfflineRegionProperties()
}
