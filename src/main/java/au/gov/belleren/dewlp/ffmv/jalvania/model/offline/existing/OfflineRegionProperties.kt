package au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing

/**
 * What the app keeps about a downloaded region: its offline store id, name, the features it
 * holds and how it was downloaded.
 */
class OfflineRegionProperties {
    var regionId: String = ""
    var name: String = ""
    var featureIds: String = ""
    var featureCount: Int = 0
    var downloading: Boolean = false
    var creationDate: Long = 0
    var maxZoomLevel: Int = 0
    var includesImageDownload: Boolean = false
    var editOfflineRegions: String? = null
}
