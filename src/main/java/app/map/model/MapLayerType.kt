/*
 * Names each map layer, the source it reads from (taken from MapSourceType's sourceName) and the
 * zoom range it belongs in. ZoomLayerVisibility reads minZoom and maxZoom from an entry and shows
 * the layer only while minZoom <= zoom < maxZoom. Several entries share one source, so the same
 * data, such as the track start site source, feeds both a plain layer and a selected layer.
 */
package app.map.model

/**
 * The [MapLayerType] defines each map layer's id, the name of the source it draws from, and the
 * Map Zoom levels this layer type should appear within.
 *
 */
enum class MapLayerType(val layerId: String, val sourceId: String, val minZoom: Double, val maxZoom: Double) {

    /**
     * Selected layers span 0 to 22, so ZoomLayerVisibility keeps them shown at every zoom below
     * 22.
     */
    SELECTED_LINE_LAYER("selected-line-layer", MapSourceType.LINE_SOURCE.sourceName,0.0, 22.0),
    /**
     * Unclustered feature layers start at 11, where the cluster layers below stop. At zoom 10.5
     * only the clusters show, and at 11.0 the clusters hide and these layers appear.
     */
    SMALL_FEATURE_LAYER("smallfeature-layer", MapSourceType.SMALL_FEATURE_SOURCE.sourceName, 11.0, 22.0),
    RELIC_POI_LAYER("relic-layer", MapSourceType.RELIC_POI_SOURCE.sourceName, 11.0, 22.0),
    TRACK_START_SITE_LAYER("trackstartsite-layer", MapSourceType.TRACK_START_SITE_SOURCE.sourceName, 11.0, 22.0),
    SELECTED_TRACK_HEAD_TAIL_LAYER("selected-trackheadtail-layer", MapSourceType.MAP_POINT_SOURCE.sourceName,0.0, 22.0),
    SELECTED_FEATURE_POINT_LAYER("selected-featurepoint-layer", MapSourceType.MAP_POINT_SOURCE.sourceName,0.0, 22.0),
    SELECTED_SMALL_FEATURE_LAYER("selected-smallfeature-layer",
        MapSourceType.SMALL_FEATURE_SOURCE.sourceName,
        0.0,
        22.0),
    SELECTED_RELIC_POI_LAYER("selected-relicpoi-layer", MapSourceType.RELIC_POI_SOURCE.sourceName,0.0, 22.0),
    SELECTED_TRACK_START_SITE_LAYER("selected-trackstartsite-layer",
        MapSourceType.TRACK_START_SITE_SOURCE.sourceName,
        0.0,
        22.0),
    /**
     * The cluster layers end at 11, matching the cluster max zoom of 11 that
     * FeatureCollectionSource.addClusteredToMap sets on the clustered source.
     */
    TRACK_START_SITE_CLUSTER_CIRCLE_LAYER("trackstartsite-cluster-circle-layer",
        MapSourceType.TRACK_START_CLUSTER_SOURCE.sourceName,
        0.0,
        11.0),
    TRACK_START_SITE_CLUSTER_FEATURE_LAYER("trackstartsite-cluster-feature-layer",
        MapSourceType.TRACK_START_CLUSTER_SOURCE.sourceName,
        0.0,
        11.0),
    /**
     * The existing and edit offline region layers each draw their polygon and line layers, plus a
     * point layer for editing, from one shared source.
     */
    EXISTING_OFFLINE_REGION_POLYGON_LAYER("existing-offline-region-polygon-layer",
        MapSourceType.EXISTING_OFFLINE_REGION_SOURCE.sourceName,
        0.0,
        22.0),
    EXISTING_OFFLINE_REGION_LINE_LAYER("existing-offline-region-line-layer",
        MapSourceType.EXISTING_OFFLINE_REGION_SOURCE.sourceName,
        0.0,
        22.0),
    EDIT_OFFLINE_REGION_POLYGON_LAYER("edit-offline-region-polygon-layer",
        MapSourceType.EDIT_OFFLINE_REGION_SOURCE.sourceName,
        0.0,
        22.0),
    EDIT_OFFLINE_REGION_LINE_LAYER("edit-offline-region-line-layer",
        MapSourceType.EDIT_OFFLINE_REGION_SOURCE.sourceName,
        0.0,
        22.0),
    EDIT_OFFLINE_REGION_POINT_LAYER("edit-offline-region-point-layer",
        MapSourceType.EDIT_OFFLINE_REGION_SOURCE.sourceName,
        0.0,
        22.0),

    /**
     * The hunting-area and public-land layers use NO_SOURCE for their source name and have a
     * minimum and maximum zoom that are both 11.
     */
    HUNTING_LAYER("hunting-areas-outline", MapSourceType.NO_SOURCE.sourceName, 11.0, 11.0),
    HUNTING_LAYER_FILL("hunting-areas-fill", MapSourceType.NO_SOURCE.sourceName, 11.0, 11.0),
    SELECTED_HUNTING_LAYER("hunting-areas-selected", MapSourceType.NO_SOURCE.sourceName, 11.0, 11.0),

    OTHER_RESERVES_OUTLINE_LAYER("plm-other-reserves-outline", MapSourceType.NO_SOURCE.sourceName, 11.0, 11.0),
    NATIONAL_PARKS_OUTLINE_LAYER("plm-national-parks-outline", MapSourceType.NO_SOURCE.sourceName, 11.0, 11.0),
    STATE_FORESTS_OUTLINE_LAYER("plm-state-forest-outline", MapSourceType.NO_SOURCE.sourceName, 11.0, 11.0),
    OTHER_PUBLIC_LAND_LAYER("plm-other-public-land", MapSourceType.NO_SOURCE.sourceName, 11.0, 11.0),
    OTHER_RESERVES_LAYER("plm-other-reserves", MapSourceType.NO_SOURCE.sourceName, 11.0, 11.0),
    NATIONAL_PARKS_LAYER("plm-national-parks", MapSourceType.NO_SOURCE.sourceName, 11.0, 11.0),
    STATE_FORESTS_LAYER("plm-state-forest", MapSourceType.NO_SOURCE.sourceName, 11.0, 11.0),

    /**
     * My track layers run to zoom 28, above the 22 used by the other layers. The line, start and
     * finish, and timeline layers start at 1.
     */
    MY_TRACK_LINE_LAYER("my_track_line_layer", MapSourceType.MY_TRACK_LINE_SOURCE.sourceName, 1.0, 28.0),
    MY_TRACK_START_AND_FINISH_POI_LAYER("my_track_poi_layer",
        MapSourceType.MY_TRACK_START_AND_FINISH_POI_SOURCE.sourceName,
        1.0,
        28.0),
    /**
     * Camera points appear only from zoom 11, unlike the other my-track point layers, which start
     * at 1.
     */
    MY_TRACK_CAMERA_POI_LAYER("my_track_camera_poi_layer",
        MapSourceType.MY_TRACK_CAMERA_POI_SOURCE.sourceName,
        11.0,
        28.0),
    MY_TRACK_TIMELINE_POINTS_POI_LAYER("my_track_timeline_point_poi_layer",
        MapSourceType.MY_TRACK_TIMELINE_POINTS_POI_SOURCE.sourceName,
        1.0,
        28.0),
    MY_TRACK_TIMELINE_SELECTED_POINT_POI_LAYER("my_track_timeline_selected_point_poi_layer",
        MapSourceType.MY_TRACK_TIMELINE_SELECTED_POINT_POI_SOURCE.sourceName,
        1.0,
        28.0),

    /**
     * The my track clusters use the same 0 to 11 range as the track start clusters.
     */
    MY_TRACK_CLUSTER_CIRCLE_LAYER("my-track-cluster-circle-layer",
        MapSourceType.MY_TRACK_CLUSTER_SOURCE.sourceName,
        0.0,
        11.0),
    MY_TRACK_CLUSTER_FEATURE_LAYER("my-tracks-cluster-feature-layer",
        MapSourceType.MY_TRACK_CLUSTER_SOURCE.sourceName,
        0.0,
        11.0)
}
