/*
 * Picks a user-facing name for a map feature: the feature's own name when it has any non-blank
 * text, otherwise a localized placeholder chosen by the feature's kind. featureDisplayName serves
 * feature-detail models through a Context, while trackStartDisplayName serves track-start
 * properties through a ResourceResolver and recognises a narrower set of kinds.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import android.content.Context
import app.resource.access.ResourceResolver
import app.map.model.FeatureKind
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSiteProperties
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.FeatureKind as MapFeatureKind
import au.gov.belleren.ffm.mte.android.R

fun featureDisplayName(featureDetail: FeatureDetailMapFeature, context: Context): String {
    val name = featureDetail.name
    // isNullOrBlank means null, empty and whitespace-only names such as "  " all fall through to
    // the placeholder.
    return if (!name.isNullOrBlank()) {
        name
    } else {
        // A featureType that the lookup doesn't resolve to SITE, TRACK, POI or RELIC gets the
        // generic unnamed-feature string.
        context.getString(
            when (MapFeatureKind.find(featureDetail.featureType)) {
                MapFeatureKind.SITE -> R.string.preview_panel_full_unnamed_site_feature
                MapFeatureKind.TRACK -> R.string.preview_panel_full_unnamed_trackstart_feature
                MapFeatureKind.POI -> R.string.preview_panel_full_unnamed_poi_feature
                MapFeatureKind.RELIC -> R.string.preview_panel_full_unnamed_relic_feature
                else -> R.string.preview_panel_full_unnamed_map_feature
            }
        )
    }
}

fun trackStartDisplayName(trackStartSiteProperties: TrackStartSiteProperties, resourceAccessor: ResourceResolver): String {
    val name = trackStartSiteProperties.name
    return if (!name.isNullOrBlank()) {
        name
    } else {
        // Only SITE and TRACKSTARTPOINT get specific strings here; any other key resolves to the
        // generic unnamed-feature string.
        resourceAccessor.getString(
            when (FeatureKind.findByKey(trackStartSiteProperties.featureType)) {
                FeatureKind.SITE -> R.string.preview_panel_full_unnamed_site_feature
                FeatureKind.TRACKSTARTPOINT -> R.string.preview_panel_full_unnamed_trackstart_feature
                else -> R.string.preview_panel_full_unnamed_map_feature
            }
        )
    }
}
