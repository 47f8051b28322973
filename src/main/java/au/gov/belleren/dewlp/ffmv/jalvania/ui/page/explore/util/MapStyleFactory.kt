/*
 * Builds arrays of Mapbox Expression.Stop pairs that map a feature property value to an image name
 * or colour, for callers to spread into a match expression. Each builder walks an enum's values()
 * in declaration order, or the given hunting areas in list order, so the stops follow that order.
 * Image names are composed as a key plus a suffix, often the caller's pattern string. Several
 * builders nest a second match on a flag property such as is_closed, closed or has_audio. Only the
 * hunting-area builders read the injected ResourceResolver, resolving colours once per call into
 * constant colour expressions.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import app.resource.access.ResourceResolver
import app.map.model.ActivityType
import app.map.model.FeatureType
import app.map.model.ImageKind
import app.map.model.PoiKind
import app.map.model.RelicOrPoiKind
import app.map.model.TrackRecordFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.style.expressions.Expression

class MapStyleFactory(private val resourceAccessor: ResourceResolver) {
    /**
     * Keys each stop by ActivityType.typeId and picks an image through two nested matches. An
     * is_closed value of the string "true" always wins with typeId_pattern_closed. Otherwise
     * track-based activities switch on track_grade: grade1 to grade5 insert grade_N, while
     * ungraded or any other value falls back to typeId_pattern. Non-track activities always get
     * typeId_pattern. For example, typeId hike with pattern icon yields hike_grade_3_icon for an
     * open grade3 track and hike_icon_closed once closed.
     */
    fun buildTrackStyles(pattern: String): Array<Expression.Stop> {
        val styleList = mutableListOf<Expression.Stop>()
        ActivityType.values().forEach { activityType ->
            val activityName = activityType.typeId
            styleList.add(
                Expression.stop(
                    activityType.typeId,
                    Expression.match(
                        Expression.get("is_closed"),
                        if (activityType.trackBased) {
                            // The fallback argument of this inner match is the ungraded name, so
                            // an unknown track_grade value renders the same as ungraded.
                            Expression.match(
                                Expression.get("track_grade"),
                                Expression.literal("${activityName}_$pattern"),
                                Expression.stop(
                                    "ungraded",
                                    Expression.literal("${activityName}_$pattern")
                                ),
                                Expression.stop(
                                    "grade1",
                                    Expression.literal("${activityName}_grade_1_$pattern")
                                ),
                                Expression.stop(
                                    "grade2",
                                    Expression.literal("${activityName}_grade_2_$pattern")
                                ),
                                Expression.stop(
                                    "grade3",
                                    Expression.literal("${activityName}_grade_3_$pattern")
                                ),
                                Expression.stop(
                                    "grade4",
                                    Expression.literal("${activityName}_grade_4_$pattern")
                                ),
                                Expression.stop(
                                    "grade5",
                                    Expression.literal("${activityName}_grade_5_$pattern")
                                )
                            )
                        } else {
                            Expression.literal("${activityName}_$pattern")
                        },
                        Expression.stop(
                            "true",
                            Expression.literal("${activityName}_${pattern}_closed")
                        )
                    )
                )
            )

        }
        return styleList.toTypedArray()
    }

    /**
     * One stop per FeatureType, where key maps to key_pattern; for example, key site with pattern
     * icon gives site_icon.
     */
    fun buildSiteStyles(pattern: String): Array<Expression.Stop> {
        val styleList = mutableListOf<Expression.Stop>()
        FeatureType.values().forEach { featureType ->
            styleList.add(
                Expression
                    .stop(
                        featureType.key,
                        Expression.literal("${featureType.key}_$pattern")
                    )
            )
        }
        return styleList.toTypedArray()
    }

    /**
     * Fixed-suffix variant that takes no pattern: each PoiKind key maps to key_point_image.
     */
    fun buildPointImageStyles(): Array<Expression.Stop> {
        val poiStyler = mutableListOf<Expression.Stop>()
        PoiKind.values().forEach { poiKind ->
            poiStyler += Expression
                .stop(
                    poiKind.key,
                    Expression.literal("${poiKind.key}_point_image")
                )
        }
        return poiStyler.toTypedArray()
    }

    /**
     * Keys stops by each area's featureId and resolves two colours per area: the default selection
     * background, or the closed background when the feature's closed property is the string
     * "true". Colours are read from resources on every call and stored as constant colour
     * expressions, so a theme or resource change needs the stops to be rebuilt.
     */
    fun buildHuntingAreaFillStyles(huntingAreas : List<HuntingArea>): Array<Expression.Stop> {
        val styleList = mutableListOf<Expression.Stop>()
        if (huntingAreas.isNotEmpty()) {
            huntingAreas.forEach { huntingArea ->
                styleList.add(
                    Expression.stop(
                        Expression.literal(huntingArea.properties.featureId),
                        Expression.match(
                            Expression.get("closed"),
                            Expression.color(resourceAccessor.getColor(R.color.huntingarea_selection_layer_background_color_default)),
                            Expression.stop(
                                Expression.literal("true"),
                                Expression.color(resourceAccessor.getColor(R.color.huntingarea_selection_layer_closed_background_color_default))
                            )
                        )
                    )
                )
            }
        } else {
            // With no areas, a single placeholder stop keyed "-1" is emitted. This keeps the array
            // non-empty so a match built from it still has one case, and it only ever yields the
            // default colour.
            styleList.add(
                Expression.stop(
                    Expression.literal("-1"),
                    Expression.color(resourceAccessor.getColor(R.color.huntingarea_selection_layer_background_color_default))
                )
            )
        }
        return styleList.toTypedArray()
    }

    /**
     * Same structure as the fill builder but with the line colour and closed line colour,
     * including the "-1" placeholder when the list is empty.
     */
    fun buildHuntingAreaLineStyles(huntingAreas : List<HuntingArea>): Array<Expression.Stop> {
        val styleList = mutableListOf<Expression.Stop>()
        if (huntingAreas.isNotEmpty()) {
            huntingAreas.forEach { huntingArea ->
                styleList.add(
                    Expression.stop(
                        Expression.literal(huntingArea.properties.featureId),
                        Expression.match(
                            Expression.get("closed"),
                            Expression.color(resourceAccessor.getColor(R.color.huntingarea_line_color)),
                            Expression.stop(
                                Expression.literal("true"),
                                Expression.color(resourceAccessor.getColor(R.color.huntingarea_closed_line_color))
                            )
                        )
                    )
                )
            }
        } else {
            styleList.add(
                Expression.stop(
                    Expression.literal("-1"),
                    Expression.color(resourceAccessor.getColor(R.color.huntingarea_line_color))
                )
            )
        }
        return styleList.toTypedArray()
    }

    /**
     * Each TrackRecordFeature label maps to label_image; here label, not key, supplies both the
     * match value and the image name.
     */
    fun buildImageStyles(): Array<Expression.Stop> {
        val imageStyler = mutableListOf<Expression.Stop>()
        TrackRecordFeature.values().forEach { imageListing ->
            imageStyler += Expression
                .stop(
                    imageListing.label,
                    Expression.literal("${imageListing.label}_image")
                )
        }
        return imageStyler.toTypedArray()
    }

    /**
     * Keys by RelicOrPoiKind.key and nests a match on has_audio: the string "true" selects
     * key_audio_pattern, and any other value selects key_pattern. With key relic and pattern icon,
     * this yields relic_audio_icon or relic_icon.
     */
    fun buildAudioStyles(pattern: String): Array<Expression.Stop> {
        val styleList = mutableListOf<Expression.Stop>()
        RelicOrPoiKind.values().forEach { relicOrPoiKind ->
            styleList.add(
                Expression.stop(
                    relicOrPoiKind.key,
                    Expression.match(
                        Expression.get("has_audio"),
                        Expression.literal("${relicOrPoiKind.key}_$pattern"),
                        Expression.stop(
                            Expression.literal("true"),
                            Expression.literal("${relicOrPoiKind.key}_audio_$pattern")
                        )
                    )
                )
            )
        }
        return styleList.toTypedArray()
    }

    /**
     * Unlike the other builders, each stop output is ImageKind.value passed through as is, rather
     * than a composed literal name.
     */
    fun buildDefaultStyles(): Array<Expression.Stop> {
        val defaultImageStyler = mutableListOf<Expression.Stop>()
        ImageKind.values().forEach { defaultImageKind ->
            defaultImageStyler += Expression
                .stop(
                    defaultImageKind.key,
                    defaultImageKind.value
                )
        }
        return defaultImageStyler.toTypedArray()
    }

    /**
     * Uses the same ImageKind keys as buildDefaultStyles, but each output is the composed name
     * key_pattern.
     */
    fun buildIconStyles(pattern: String): Array<Expression.Stop> {
        val imageStyler = mutableListOf<Expression.Stop>()
        ImageKind.values().forEach { defaultImageKind ->
            imageStyler += Expression
                .stop(
                    defaultImageKind.key,
                    Expression.literal("${defaultImageKind.key}_$pattern")
                )
        }
        return imageStyler.toTypedArray()
    }
}
