package au.gov.belleren.dewlp.ffmv.jalvania.models

/**
 * The feature types the portal's feature list is asked for, under the names it uses.
 */
enum class MapFeatureType(val key: String) {
    HUNTING_AREA("HuntingArea")
}
