/*
 * Maps a text label to a feature kind, matching case-insensitively and falling back to UNKNOWN
 * when nothing matches.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e

enum class FeatureKind(private val label: String = "") {
    TRACK("track"),
    SITE("site"),
    RELIC("relic"),
    POI("poi"),
    UNKNOWN;

    fun label() = label

    companion object {
        fun find(label: String?) = values().firstOrNull { it.label().equals(label, true) } ?: UNKNOWN
    }
}
