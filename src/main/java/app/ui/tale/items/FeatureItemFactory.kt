/*
 * Builds PanelItem rows for a tale's track and points of interest, with subtitle parts joined by
 * bullet separators. createMapItem uses the first track type and buildTrackSummary, while
 * createPoiItem falls back to a string resource for an unnamed point and uses joinWithBullet for
 * its subtitle.
 */
package app.ui.tale.items

import app.map.marker.MarkerType
import app.resource.access.ResourceResolver
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureTrack
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleRelatedMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleRelatedPoiFeature
import au.gov.belleren.ffm.mte.android.R
import java.util.Locale

fun createMapItem(relatedMapFeature: TaleRelatedMapFeature): PanelItem {

    // Only the first track type is used; an empty list throws, and an entry of another type fails
    // the cast.
    val track = relatedMapFeature.trackTypes[0] as FeatureDetailMapFeatureTrack
    val name = track.name
    val subtitle = buildTrackSummary(
        track.difficultyName,
        track.durationName,
        relatedMapFeature.details.trackDistance,
        relatedMapFeature.details.trackMeasurementIndicator
    )

    return PanelItem(
        id = relatedMapFeature.id.toInt(),
        iconRes = MarkerType.findMarkerType(track.type, track.difficultyType).iconRes,
        title = name,
        subtitle = subtitle
    )
}

fun createPoiItem(
    feature: TaleRelatedPoiFeature,
    resourceAccessor: ResourceResolver
): PanelItem {

    val name = feature.name.takeIf { !it.isNullOrEmpty() }
        ?: resourceAccessor.getString(R.string.preview_panel_full_unnamed_poi_feature)
    val subtitle = joinWithBullet(
        resourceAccessor.getString(R.string.preview_panel_poi_type_name),
        feature.poiMeta
    )
    val icon = if (feature.hasAudio)
        R.drawable.icon_marker_poi_purple_audio
    else
        R.drawable.icon_marker_poi_purple
    return PanelItem(
        id = feature.id.toInt(),
        iconRes = icon,
        title = name,
        subtitle = subtitle,
        hasAudio = feature.hasAudio
    )
}

/**
 * A null poiMeta gives just the prefix; with "Cafe" it gives the prefix, a bullet, then "Cafe".
 */
fun joinWithBullet(prefix: String, poiMeta: String?): String {
    return poiMeta
        ?.let { "$prefix \u2022 $it" }
        ?: prefix
}

fun buildTrackSummary(
    difficultyName: String?,
    durationName: String?,
    trackDistance: String?,
    trackMeasurementIndicator: String?
): String {
    // Parts are added in the order difficulty, distance, duration, and nulls are skipped; for
    // example "Easy", "5" with "KM", and "2 hours" give "Easy • 5 km • 2 hours". The indicator is
    // dropped when trackDistance is null, and all nulls give an empty string.
    val summaryParts = mutableListOf<String>()
    difficultyName?.let { summaryParts.add(it) }
    trackDistance?.let {
        val distanceParts = mutableListOf<String>()
        distanceParts.add(trackDistance)
        trackMeasurementIndicator?.let {
            distanceParts.add(it.lowercase(Locale.getDefault()))
        }
        summaryParts.add(distanceParts.joinToString(" "))
    }
    durationName?.let { summaryParts.add(it) }
    return summaryParts.joinToString(" \u2022 ")
}
