/*
 * Maps the flags of a HuntingAreaSpecies record to pairs of string resources for a hunting-area
 * detail section. Each entry holds an "on" text id, an "off" text id and three lambdas that read
 * the species and return Boolean?, so a null field can come back as null. The primary check reads
 * the flag itself, the secondary mostly tests that the flag is non-null, and the tertiary gives a
 * fixed per-entry answer. No state is shared between entries.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.section

import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingAreaSpecies
import au.gov.belleren.ffm.mte.android.R

/**
 * Checks left out default to true, true and false in that order, so STATUS_STALKING through
 * STATUS_HOUNDS get a tertiary result of false, while entries that pass { true } get true. Some
 * primary checks invert their field: STATUS_SEASON_ONLY returns withinSeasonOnly == false, so
 * withinSeasonOnly = true gives primary false, secondary true and tertiary true. The secondary
 * check of STATUS_AG_LICENSE_PERMISSION needs both agLicensePermission and permitted to be true.
 * Both AG license entries pass 0 as offTextRes, and 0 is never a valid Android resource id.
 */
@Suppress("SpellCheckingInspection")
enum class HuntingAreaStatus(
    val onTextRes: Int,
    val offTextRes: Int,
    val primaryCheck: (HuntingAreaSpecies) -> Boolean? = { _ -> true },
    val secondaryCheck: (HuntingAreaSpecies) -> Boolean? = { _ -> true },
    val tertiaryCheck: (HuntingAreaSpecies) -> Boolean? = { _ -> false }
) {
    // Here onTextRes is 0 and the secondary check is permitted == false. With permitted = true,
    // the primary is true and the secondary false. With permitted = false, the primary is false
    // and the secondary true. With permitted = null, the primary is null and the secondary false.
    // The tertiary keeps its default of false.
    STATUS_PERMITTED(
        0,
        R.string.feature_detail_huntingarea_hunting_not_permitted_text,
        { it.permitted }, { it.permitted == false }
    ),
    STATUS_SEASON_ONLY(
        R.string.feature_detail_huntingarea_not_within_season_text,
        R.string.feature_detail_huntingarea_season_only_text,
        { it.withinSeasonOnly == false }, { it.withinSeasonOnly != null }, { it.withinSeasonOnly == true }
    ),
    STATUS_BALLOT_PROCESS(
        R.string.feature_detail_huntingarea_ballot_process_text,
        R.string.feature_detail_huntingarea_no_ballot_process_text,
        { it.byBallotProcess }, { it.byBallotProcess != null }, { true }
    ),
    STATUS_AUTHORITIES(
        R.string.feature_detail_huntingarea_authorities_text,
        R.string.feature_detail_huntingarea_no_authorities_text,
        { it.checkWithAuthorities }, {it.checkWithAuthorities != null}, { true }
    ),
    STATUS_STALKING(
        R.string.feature_detail_huntingarea_hunting_stalking_text,
        R.string.feature_detail_huntingarea_hunting_no_stalking_text,
        { it.stalking }, { it.stalking != null }
    ),
    STATUS_NO_DOGS(
        R.string.feature_detail_huntingarea_hunting_dogs_allowed_text,
        R.string.feature_detail_huntingarea_hunting_no_dogs_allowed_text,
        { it.dogsNotPermitted == false }, { it.dogsNotPermitted != null }
    ),
    STATUS_GUNDOGS(
        R.string.feature_detail_huntingarea_hunting_gundogs_allowed_text,
        R.string.feature_detail_huntingarea_hunting_gundogs_not_allowed_text,
        { it.gundogs }, { it.gundogs != null }
    ),
    STATUS_GUNDOGS_FLUSHING(
        R.string.feature_detail_huntingarea_hunting_gundogs_flushing_allowed_text,
        R.string.feature_detail_huntingarea_hunting_gundogs_flushing_not_allowed_text,
        { it.gundogsFlushing }, { it.gundogsFlushing != null }
    ),
    STATUS_DEERDOGS(
        R.string.feature_detail_huntingarea_hunting_deerdogs_allowed_text,
        R.string.feature_detail_huntingarea_hunting_deerdogs_not_allowed_text,
        { it.deerdogs }, { it.deerdogs != null }
    ),
    STATUS_HOUNDS(
        R.string.feature_detail_huntingarea_hunting_hounds_allowed_text,
        R.string.feature_detail_huntingarea_hunting_hounds_not_allowed_text,
        { it.hounds }, { it.hounds != null }
    ),
    STATUS_HOUNDS_SEASON_ONLY(
        R.string.feature_detail_huntingarea_hunting_hounds_season_only_allowed_text,
        R.string.feature_detail_huntingarea_hunting_hounds_season_only_not_allowed_text,
        { it.houndsWithinSeasonOnly }, { it.houndsWithinSeasonOnly != null }, { true }
    ),
    STATUS_CALP(
        R.string.feature_detail_huntingarea_hunting_calp_only_text,
        R.string.feature_detail_huntingarea_hunting_no_calp_text,
        { it.calp }, { it.calp != null }, { true }
    ),
    STATUS_CALP_FOX_RABBIT(
        R.string.feature_detail_huntingarea_hunting_calp_fox_rabbit_only_text,
        R.string.feature_detail_huntingarea_hunting_no_calp_fox_rabbit_text,
        { it.calpFoxRabbitOnly }, { it.calpFoxRabbitOnly != null },  { true }
    ),
    STATUS_AG_LICENSE_LIVESTOCK(
        R.string.feature_detail_huntingarea_hunting_ag_license_livestock_text,
        0,
        { it.agLicenseLivestock }, { it.agLicenseLivestock == true }, { true }
    ),
    STATUS_AG_LICENSE_PERMISSION(
        R.string.feature_detail_huntingarea_hunting_ag_license_permission_text,
        0,
        { it.agLicensePermission }, { it.agLicensePermission == true && it.permitted == true }, { true }
    ),
    STATUS_SGR(
        R.string.feature_detail_huntingarea_hunting_sgr_permitted_text,
        R.string.feature_detail_huntingarea_hunting_sgr_not_permitted_text,
        { it.sgr }, { it.sgr != null }, { true }
    );
}
