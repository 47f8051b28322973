package au.gov.belleren.dewlp.ffmv.jalvania.model.favourite

/**
 * A map feature the user marked as a favourite, a row of feature_favourite_table.
 */
class FeatureFavourite {
    var featureId: String = ""
}
