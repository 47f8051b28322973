/*
 * Maps each FeatureKind to the level of content its features carry: ASSET and HUT are LITE, NONE
 * is NONE, and every other entry is FULL.
 */
package app.map.filter

import app.map.model.FeatureKind

enum class FeatureContentType(val featureType: FeatureKind, val contentLevel: ContentLevel) {
    TRACKLINE(FeatureKind.TRACKLINE, ContentLevel.FULL),
    TRACKSTARTPOINT(FeatureKind.TRACKSTARTPOINT, ContentLevel.FULL),
    TRACK_PARTIAL(FeatureKind.TRACK_PARTIAL, ContentLevel.FULL),
    SITE(FeatureKind.SITE, ContentLevel.FULL),
    SITE_PARTIAL(FeatureKind.SITE_PARTIAL, ContentLevel.FULL),
    ASSET(FeatureKind.ASSET, ContentLevel.LITE),
    HUT(FeatureKind.HUT, ContentLevel.LITE),
    RELIC(FeatureKind.RELIC, ContentLevel.FULL),
    HUNTING_AREA(FeatureKind.HUNTING_AREA, ContentLevel.FULL),
    NONE(FeatureKind.NONE, ContentLevel.NONE);

    companion object {
        /**
         * Scans values() in order and returns the first entry whose featureType matches; any kind
         * without an entry falls back to NONE.
         */
        fun fromFeatureType(featureType: FeatureKind): FeatureContentType =
            values().find { it.featureType == featureType } ?: NONE
    }
}
