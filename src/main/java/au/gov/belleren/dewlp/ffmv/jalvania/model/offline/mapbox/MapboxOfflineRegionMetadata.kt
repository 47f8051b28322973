package au.gov.belleren.dewlp.ffmv.jalvania.model.offline.mapbox

/**
 * The metadata stored with a Mapbox offline region: the id of the app's region it belongs to.
 */
class MapboxOfflineRegionMetadata(val regionId: String)
