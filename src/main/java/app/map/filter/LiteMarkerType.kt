/*
 * Links each lite map FeatureType to the title string and marker icon shown in its preview panel.
 * Callers look up an entry from a FeatureType through fromMarkerType, which always returns an
 * entry; NONE is the one entry that carries no resources.
 */
package app.map.filter

import app.map.model.FeatureType
import au.gov.belleren.ffm.mte.android.R

/**
 * titleRes and iconRes are null only for NONE, so callers must handle null before using either as
 * a resource id.
 */
enum class LiteMarkerType(val markerType: FeatureType,
                                   val titleRes: Int?,
                                   val iconRes: Int?) {
    BOARDWALK(
            FeatureType.BOARDWALK,
            R.string.preview_panel_lite_boardwalk_title,
            R.drawable.icon_marker_boardwalk),
    BRIDGE(
            FeatureType.BRIDGE,
            R.string.preview_panel_lite_bridge_title,
            R.drawable.icon_marker_bridge),
    INFORMATION_SHELTER(
            FeatureType.INFORMATION_SHELTER,
            R.string.preview_panel_lite_information_shelter_title,
            R.drawable.icon_marker_information_shelter),
    JETTY(
            FeatureType.JETTY,
            R.string.preview_panel_lite_jetty_title,
            R.drawable.icon_marker_jetty),
    PICNIC_SHELTER(
            FeatureType.PICNIC_SHELTER,
            R.string.preview_panel_lite_picnic_shelter_title,
            R.drawable.icon_marker_picnic_shelter),
    STAIRS(
            FeatureType.STAIRS,
            R.string.preview_panel_lite_stairs_title,
            R.drawable.icon_marker_stairs),
    TOILET_BLOCK(
            FeatureType.TOILET_BLOCK,
            R.string.preview_panel_lite_toilet_block_title,
            R.drawable.icon_marker_toilet_block),
    VIEWING_PLATFORM(
            FeatureType.VIEWING_PLATFORM,
            R.string.preview_panel_lite_viewing_platform_title,
            R.drawable.icon_marker_viewing_platform),
    HUT(
            FeatureType.HUT,
            R.string.preview_panel_lite_hut_title,
            R.drawable.icon_marker_hut),
    /**
     * Fallback entry returned by fromMarkerType for unmatched types.
     */
    NONE(
            FeatureType.NONE,
            null,
            null
    );

    companion object {
        /**
         * Scans values() in order; every entry has a distinct markerType, so at most one can
         * match, and any FeatureType without an entry returns NONE.
         */
        fun fromMarkerType(value: FeatureType): LiteMarkerType =
                values().find { it.markerType == value } ?: NONE
    }
}
