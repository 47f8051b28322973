/*
 * Defines each species section of a hunting area: a title id, an optional subtitle id, a selector
 * that reads that species' data from an area, and the meta fields listed under it. selector
 * returns a nullable HuntingAreaSpecies, while HuntingAreaSectionItem needs a non-null one, so a
 * caller must handle null before building the row. values() returns the sections in declaration
 * order.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.section

import androidx.annotation.StringRes
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingAreaSpecies
import au.gov.belleren.ffm.mte.android.R

/**
 * subtitleRes is nullable because only OTHER_DEER supplies a subtitle. metaFields defaults to an
 * empty list.
 */
enum class HuntingAreaSection(
    @StringRes val titleRes : Int,
    @StringRes val subtitleRes : Int?,
    val selector : (HuntingArea) -> HuntingAreaSpecies?,
    val metaFields : List<HuntingAreaMetaField> = emptyList()
) {
    SAMBAR_DEER(
        R.string.feature_detail_huntingarea_sambar_deer_title,
        null as Int?,
        SambarDeerSelector,
        listOf(
            HuntingAreaMetaField.SAMBAR_DEER_META_SEASON,
            HuntingAreaMetaField.SAMBAR_DEER_META_HUNTING_TIMES,
            HuntingAreaMetaField.SAMBAR_DEER_META_BAG_LIMIT
        )
    ),
    OTHER_DEER(
        R.string.feature_detail_huntingarea_other_deer_title,
        R.string.feature_detail_huntingarea_other_deer_subtitle,
        OtherDeerSelector,
        listOf(
            HuntingAreaMetaField.OTHER_DEER_META_SEASON,
            HuntingAreaMetaField.OTHER_DEER_META_HUNTING_TIMES,
            HuntingAreaMetaField.OTHER_DEER_META_BAG_LIMIT
        )
    ),
    /**
     * Declared without a meta list, so this section takes the default empty list and its section
     * row has no meta rows.
     */
    PESTS(
        R.string.feature_detail_huntingarea_pests_title,
        null as Int?,
        PestSelector
    ),
    DUCK(
        R.string.feature_detail_huntingarea_duck_title,
        null as Int?,
        DuckSelector,
        listOf(HuntingAreaMetaField.DUCK_META_HUNTING_TIMES)
    ),
    QUAIL(
        R.string.feature_detail_huntingarea_quail_title,
        null as Int?,
        QuailSelector,
        listOf(HuntingAreaMetaField.QUAIL_META_HUNTING_TIMES)
    ),
    HOG_DEER(
        R.string.feature_detail_huntingarea_hog_deer_title,
        null as Int?,
        HogDeerSelector,
        listOf(
            HuntingAreaMetaField.HOG_DEER_META_SEASON,
            HuntingAreaMetaField.HOG_DEER_META_HUNTING_TIMES,
            HuntingAreaMetaField.HOG_DEER_META_BAG_LIMIT
        )
    );

    /**
     * Each selector is a stateless singleton that implements the function type and reads one
     * nullable field from the area's properties. For example, SambarDeerSelector(area) returns
     * area.properties.deerSambar, or null when that field is null.
     */
    private object SambarDeerSelector : Function1<HuntingArea, HuntingAreaSpecies?> {
        override fun invoke(huntingArea : HuntingArea) : HuntingAreaSpecies? =
            huntingArea.properties.deerSambar
    }
    private object OtherDeerSelector : Function1<HuntingArea, HuntingAreaSpecies?> {
        override fun invoke(huntingArea : HuntingArea) : HuntingAreaSpecies? =
            huntingArea.properties.deerOther
    }
    private object PestSelector : Function1<HuntingArea, HuntingAreaSpecies?> {
        override fun invoke(huntingArea : HuntingArea) : HuntingAreaSpecies? =
            huntingArea.properties.pest
    }
    private object DuckSelector : Function1<HuntingArea, HuntingAreaSpecies?> {
        override fun invoke(huntingArea : HuntingArea) : HuntingAreaSpecies? =
            huntingArea.properties.duck
    }
    private object QuailSelector : Function1<HuntingArea, HuntingAreaSpecies?> {
        override fun invoke(huntingArea : HuntingArea) : HuntingAreaSpecies? =
            huntingArea.properties.quail
    }
    private object HogDeerSelector : Function1<HuntingArea, HuntingAreaSpecies?> {
        override fun invoke(huntingArea : HuntingArea) : HuntingAreaSpecies? =
            huntingArea.properties.deerHog
    }
}
