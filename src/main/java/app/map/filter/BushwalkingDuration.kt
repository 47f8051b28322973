/*
 * Enumerates bushwalking duration choices as SubFilter entries, each pairing a label string
 * resource with a fixed query string. Both value and the default valueProvider return that same
 * query string, so callers get the same text whether they read value directly or invoke the
 * provider.
 */
package app.map.filter

import au.gov.belleren.ffm.mte.android.R

enum class BushwalkingDuration(override val labelId: Int,
                               private val queryValue: String,
                               override val valueProvider: (SubFilter) -> String = { queryValue })
    : SubFilter {
    BUSHWALKING_NO_DURATION(
            R.string.advanced_filter_duration_sub_filter_bushwalking_no_duration,
            "no_duration"),
    BUSHWALKING_DURATION_SHORT(
            R.string.advanced_filter_duration_sub_filter_bushwalking_short,
            "short_lt_1_hour"),
    BUSHWALKING_DURATION_MEDIUM(
            R.string.advanced_filter_duration_sub_filter_bushwalking_medium,
            "medium_1_to_4_hours"),
    BUSHWALKING_DURATION_LONG(
            R.string.advanced_filter_duration_sub_filter_bushwalking_long,
            "day_gt_4hours"),
    BUSHWALKING_DURATION_OVERNIGHT(
            R.string.advanced_filter_duration_sub_filter_bushwalking_overnight,
            "overnight"),
    BUSHWALKING_DURATION_MULTIDAY(
            R.string.advanced_filter_duration_sub_filter_bushwalking_multiday,
            "multiday");

    override val value: String
        get() = queryValue
}
