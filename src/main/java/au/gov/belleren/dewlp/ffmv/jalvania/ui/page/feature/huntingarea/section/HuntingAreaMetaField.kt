/*
 * Pairs a shared title string id with a species-specific value string id for each meta row that a
 * section can show. Titles repeat across species for season, hunting times and bag limit, while
 * each constant names its own value id. Sections choose constants by listing them, and
 * HuntingAreaMetaItem copies both ids out for binding.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.section

import androidx.annotation.StringRes
import au.gov.belleren.ffm.mte.android.R

/**
 * Neither id is nullable, so every meta row always has both a title and a value. StringRes only
 * adds a lint check that the ints are string resources.
 */
enum class HuntingAreaMetaField(@StringRes val titleRes : Int, @StringRes val valueRes : Int) {
    /**
     * Display order comes from the order of each section's metaFields list, not from the
     * declaration order here. Removing or renaming a constant means updating the
     * HuntingAreaSection entry that lists it.
     */
    SAMBAR_DEER_META_SEASON(
        R.string.feature_detail_huntingarea_meta_season_title,
        R.string.feature_detail_huntingarea_meta_sambar_deer_meta_season_value
    ),
    SAMBAR_DEER_META_HUNTING_TIMES(
        R.string.feature_detail_huntingarea_meta_hunting_times_title,
        R.string.feature_detail_huntingarea_meta_sambar_deer_meta_hunting_times_value
    ),
    SAMBAR_DEER_META_BAG_LIMIT(
        R.string.feature_detail_huntingarea_meta_bag_limit_title,
        R.string.feature_detail_huntingarea_meta_sambar_deer_bag_limit_value
    ),
    OTHER_DEER_META_SEASON(
        R.string.feature_detail_huntingarea_meta_season_title,
        R.string.feature_detail_huntingarea_meta_other_deer_meta_season_value
    ),
    OTHER_DEER_META_HUNTING_TIMES(
        R.string.feature_detail_huntingarea_meta_hunting_times_title,
        R.string.feature_detail_huntingarea_meta_other_deer_meta_hunting_times_value
    ),
    OTHER_DEER_META_BAG_LIMIT(
        R.string.feature_detail_huntingarea_meta_bag_limit_title,
        R.string.feature_detail_huntingarea_meta_other_deer_bag_limit_value
    ),
    DUCK_META_HUNTING_TIMES(
        R.string.feature_detail_huntingarea_meta_hunting_times_title,
        R.string.feature_detail_huntingarea_meta_hog_deer_meta_hunting_times_value
    ),
    QUAIL_META_HUNTING_TIMES(
        R.string.feature_detail_huntingarea_meta_hunting_times_title,
        R.string.feature_detail_huntingarea_meta_hog_deer_meta_hunting_times_value
    ),
    HOG_DEER_META_SEASON(
        R.string.feature_detail_huntingarea_meta_season_title,
        R.string.feature_detail_huntingarea_meta_hog_deer_meta_season_value
    ),
    HOG_DEER_META_HUNTING_TIMES(
        R.string.feature_detail_huntingarea_meta_hunting_times_title,
        R.string.feature_detail_huntingarea_meta_hog_deer_meta_hunting_times_value
    ),
    HOG_DEER_META_BAG_LIMIT(
        R.string.feature_detail_huntingarea_meta_bag_limit_title,
        R.string.feature_detail_huntingarea_meta_hog_deer_bag_limit_value
    );
}
