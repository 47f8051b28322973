/*
 * Fixed catalog of tip topics, each tying an HTML page file name to a title string, an icon and
 * two color resources. The colors are resource ids rather than color values. TipItem turns
 * tintColorRes into an actual color through ResourceResolver, while the other resources are not
 * resolved in this file.
 */
package app.tips.type

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.gov.belleren.ffm.mte.android.R

/**
 * page is a bare file name with no path; titleRes, iconRes and both color ids reference R
 * directly, so each must name an existing resource for the code to compile.
 */
enum class TipType(
    val page: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @ColorRes val backgroundColorRes: Int,
    @ColorRes val tintColorRes: Int
) {

    /**
     * Declaration order sets ordinal and values() order, so inserting or moving a constant changes
     * both.
     */
    APP_HELP("appHelp.html", R.string.tips_list_item_app_help, R.drawable.ic_app_help, R.color.tip_detail_icon_background_color_app_help, R.color.tip_detail_icon_tint_color_app_help),
    /**
     * Page names do not follow constant names, e.g. COME_PREPARE uses comePrepared.html and
     * FREE_TO_USE uses costToVisit.html, so a page cannot be derived from the name.
     */
    COME_PREPARE("comePrepared.html", R.string.tips_list_item_come_prepared, R.drawable.ic_umbrella, R.color.tip_detail_icon_background_color_come_prepared, R.color.tip_detail_icon_tint_color_come_prepared),
    SAFETY("safety.html", R.string.tips_list_item_safety, R.drawable.ic_safety, R.color.tip_detail_icon_background_color_safety, R.color.tip_detail_icon_tint_color_safety),
    HUNTING_AREA("huntingAreas.html", R.string.tips_list_item_hunting_area, R.drawable.ic_category, R.color.tip_detail_icon_background_color_hunting_area, R.color.tip_detail_icon_tint_color_hunting_area),
    VEHICLE_ACCESS("vehicleAccess.html", R.string.tips_list_item_vehicle_access, R.drawable.ic_car, R.color.tip_detail_icon_background_color_vehicle_access, R.color.tip_detail_icon_tint_color_vehicle_access),
    ENJOY_FORESTS("enjoyStateForest.html", R.string.tips_list_item_enjoy_forests, R.drawable.ic_hills, R.color.tip_detail_icon_background_color_enjoy_responsible, R.color.tip_detail_icon_tint_color_enjoy_responsible),
    FREE_TO_USE("costToVisit.html", R.string.tips_list_item_free_to_use, R.drawable.ic_free, R.color.tip_detail_icon_background_color_free_to_use, R.color.tip_detail_icon_tint_color_free_to_use),
    DOGS("dogsAreAllowed.html", R.string.tips_list_item_dogs, R.drawable.ic_dogs, R.color.tip_detail_icon_background_color_dogs_allowed, R.color.tip_detail_icon_tint_color_dogs_allowed),
    BATTERY_LIFE("managingYourBatteryLife.html", R.string.tips_list_item_battery_life, R.drawable.ic_battery, R.color.tip_detail_icon_background_color_manage_battery, R.color.tip_detail_icon_tint_color_manage_battery),
    /**
     * This constant's name is My_TRACKS exactly, mixed case included, which matters to any code
     * that compares enum names.
     */
    My_TRACKS("myTracksInfo.html", R.string.tips_list_item_my_tracks, R.drawable.ic_my_tracks_tips, R.color.tip_detail_icon_background_color_my_tracks, R.color.tip_detail_icon_tint_color_my_tracks),
    NEWS("newsInfo.html", R.string.tips_list_item_news, R.drawable.ic_tab_news, R.color.tip_detail_icon_background_color_news, R.color.tip_detail_icon_tint_color_news),
    NOTIFICATIONS("notificationsAndPreferences.html", R.string.tips_list_item_notifications, R.drawable.ic_notification, R.color.tip_detail_icon_background_color_notification, R.color.tip_detail_icon_tint_color_notification),

}
