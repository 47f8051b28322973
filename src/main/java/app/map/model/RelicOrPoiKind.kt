package app.map.model

/**
 * Relic or POI kind, identified by its key.
 */
enum class RelicOrPoiKind(val key: String) {
    /**
     * Keys match the RELIC and POI keys in FeatureKind.
     */
    RELIC("relic"),
    POI("poi");
}
