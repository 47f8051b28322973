package app.map.model

/**
 * POI kind, identified by its key.
 */
enum class PoiKind(val key: String) {
   /**
    * Its key matches the POI entries in FeatureKind and RelicOrPoiKind.
    */
   POI("poi"),
}
