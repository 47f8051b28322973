/*
 * Builds the label list items shown for a map feature: site rows, a fixed relic row, a
 * point-of-interest row and track rows. Site and track rows take their icon from MarkerType and
 * are dropped when it yields NO_ICON. Relic and POI rows use fixed icons and resource strings.
 * Track subtitles join difficulty, distance and duration with a bullet separator.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f

import app.map.marker.MarkerType
import app.resource.access.ResourceResolver
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureSite
import au.gov.belleren.ffm.mte.android.R

fun siteItems(sites: List<FeatureDetailMapFeatureSite>?): List<LabelItem> {
    // A null site list gives an empty list rather than null.
    return sites?.let {
        it.mapNotNull { site ->
            val markerType = MarkerType.findMarkerType(site.type)
            if (markerType != MarkerType.NO_ICON) {
                LabelItem(
                    title = site.name,
                    iconRes = markerType.iconRes
                )
            } else {
                null
            }
        }
    } ?: emptyList()
}

fun relicItem(resourceAccessor: ResourceResolver): LabelItem {
    return LabelItem(
        title = resourceAccessor.getString(R.string.feature_detail_mapfeature_hero_activities_relic_title),
        iconRes = R.drawable.icon_marker_historic_relic
    )
}

fun poiItem(feature: FeatureDetailMapFeature, resourceAccessor: ResourceResolver): LabelItem {
    return LabelItem(
        title = resourceAccessor.getString(R.string.preview_panel_poi_type_name),
        iconRes = if (feature.hasAudio == true) R.drawable.icon_marker_poi_purple_audio else R.drawable.icon_marker_poi_purple,
        subtitle = feature.poiMeta
    )
}

fun trackItems(feature: FeatureDetailMapFeature): List<LabelItem> {
    // The indicator is appended lowercased only when both values exist, e.g. "5.2" and "KM" give
    // "5.2 km"; otherwise the raw distance, or null, is used.
    var trackDistance = feature.details?.trackDistance
    feature.details?.let {
        trackDistance?.let { distance ->
            it.trackMeasurementIndicator?.let { indicator ->
                trackDistance = "$distance ${indicator.toLowerCase()}"
            }
        }
    }
    // Every track row shares the feature-level distance; a null trackTypes list gives an empty
    // list.
    return feature.trackTypes?.mapNotNull { track ->
        val markerType = MarkerType.findMarkerType(track.type, track.difficultyType)
        if (markerType != MarkerType.NO_ICON) {
            LabelItem(
                title = track.name,
                subtitle = joinParts(
                    track.difficultyName,
                    trackDistance,
                    track.durationName
                ),
                iconRes = markerType.iconRes
            )
        } else {
            null
        }
    } ?: emptyList()
}

private fun joinParts(first: String?, second: String?, third: String?): String? {
    val parts = mutableListOf<String>()
    if (first != null) {
        parts.add(first)
    }
    if (second != null) {
        parts.add(second)
    }
    if (third != null) {
        parts.add(third)
    }
    // A bullet character with a space on each side.
    val separator = " \u2022 "
    val joined = parts.joinToString(separator)
    // A null or whitespace-only result becomes null, e.g. difficulty "Easy", no distance and
    // duration "2h" give "Easy • 2h".
    return if (joined.trim().isNotEmpty()) joined else null
}
