/*
 * Each constant holds the string id under which its map data source is keyed.
 */
package app.map.model

/** Keys for map sources. */
enum class MapSourceType(val sourceName: String) {

	/**
	 * The names must stay distinct across constants, because two constants sharing a name would
	 * address the same source.
	 */
	LINE_SOURCE("lineMapDataSource"),
	SMALL_FEATURE_SOURCE("smallFeatureMapDataSource"),
	RELIC_POI_SOURCE("relicPoiMapDataSource"),

	MAP_POINT_SOURCE("mapPointMapDataSource"),
	TRACK_START_SITE_SOURCE("trackStartSiteMapDataSource"),
	TRACK_START_CLUSTER_SOURCE("trackStartClusterMapDataSource"),
	EDIT_OFFLINE_REGION_SOURCE("editOfflineRegionSource"),
	EXISTING_OFFLINE_REGION_SOURCE("existingOfflineRegionSource"),

	// My Track
	MY_TRACK_LINE_SOURCE("myTrackLineSource"),
	MY_TRACK_START_AND_FINISH_POI_SOURCE("myTrackStartAndFinishPoiSource"),
	MY_TRACK_CAMERA_POI_SOURCE("myTrackCameraPoiSource"),
	MY_TRACK_TIMELINE_POINTS_POI_SOURCE("myTrackTimeLinePointsPoiSource"),
	MY_TRACK_TIMELINE_SELECTED_POINT_POI_SOURCE("myTrackTimeLineSelectedPointPoiSource"),
	MY_TRACK_CLUSTER_SOURCE("myTrackClusterMapDataSource"),

	NO_SOURCE("")
}
