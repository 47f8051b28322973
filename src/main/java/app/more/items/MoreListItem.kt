/*
 * Defines each row of the More screen. A row has a title, an icon and an icon colour, plus flags
 * for enabled, highlighted and separated. It also has two functions that map a MoreViewModel to an
 * observable subtitle and an observable badge. Rows whose data must change point those functions
 * at view-model fields. The other rows keep the empty defaults.
 */
package app.more.items

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import app.ui.more.factory.MoreViewModel
import au.gov.belleren.ffm.mte.android.R

/**
 * Positional arguments fill titleRes, iconRes, iconColorRes and then enabled. Omitted sources fall
 * back to EmptyStringSource and EmptyBooleanSource, so every entry has a subtitle source and a
 * badge source.
 */
enum class MoreListItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @ColorRes val iconColorRes: Int,
    val enabled: Boolean = true,
    val subtitleSource: (MoreViewModel) -> ObservableField<String?> = EmptyStringSource,
    val badgeSource: (MoreViewModel) -> ObservableField<Boolean?> = EmptyBooleanSource,
    val highlighted: Boolean = false,
    val separated: Boolean = true
) {
    /**
     * An entry given only three arguments keeps every default: enabled, not highlighted,
     * separated, and empty subtitle and badge.
     */
    EMERGENCY(
        R.string.more_tab_list_item_emergency_title,
        R.drawable.ic_emergency,
        R.color.more_tab_list_item_emergency_icon_color
    ),
    SYSTEM_NOTIFICATIONS(
        R.string.more_tab_list_item_system_notification_title,
        R.drawable.ic_system_notifications,
        R.color.more_tab_list_item_delwp_notification_icon_color
    ),
    /**
     * The badge comes from the view model's notificationsEnabled field. NOTIFICATIONS and
     * ANALYTICS are the only two entries with highlighted set.
     */
    NOTIFICATIONS(
        R.string.more_tab_list_item_delwp_notification_title,
        R.drawable.ic_notification,
        R.color.more_tab_list_item_notification_icon_color,
        badgeSource = NotificationsEnabledSource,
        highlighted = true
    ),
    NOTIFICATION_PREFERENCES(
        R.string.more_tab_list_item_delwp_notifications_preferences_title,
        R.drawable.ic_notification_preferences,
        R.color.colorAccent
    ),
    LOCATION(
        R.string.more_tab_list_item_location_title,
        R.drawable.ic_location,
        R.color.more_tab_list_item_location_icon_color
    ),
    /**
     * The subtitle comes from ViewModelTitleSource, whose invoke returns the view model's
     * updateSubtitle.
     */
    UPDATE(
        R.string.more_tab_list_item_update_title,
        R.drawable.ic_update,
        R.color.more_tab_list_item_update_icon_color,
        subtitleSource = ViewModelTitleSource
    ),
    /**
     * The fourth positional argument sets enabled to false. This is the only entry that does so.
     */
    OFFLINE_MAPS(
        R.string.more_tab_list_item_offline_maps_title,
        R.drawable.ic_map,
        R.color.more_tab_list_item_offline_maps_icon_color,
        false
    ),
    GRADE_INFORMATION(
        R.string.more_tab_list_item_grade_information_title,
        R.drawable.ic_tab_tips,
        R.color.more_tab_list_item_grade_information_icon_color
    ),
    FEEDBACK(
        R.string.more_tab_list_item_feedback_title,
        R.drawable.ic_feedback,
        R.color.more_tab_list_item_feedback_icon_color
    ),
    BETA(
        R.string.more_tab_list_item_beta_title,
        R.drawable.ic_bug,
        R.color.more_tab_list_item_beta_icon_color
    ),
    TERMS(
        R.string.more_tab_list_item_terms_title,
        R.drawable.ic_terms,
        R.color.more_tab_list_item_terms_icon_color
    ),
    /**
     * ANALYTICS is the only entry with both sources bound to the view model: the subtitle is
     * analyticsSubtitle and the badge is analyticsEnabled.
     */
    ANALYTICS(
        R.string.more_tab_list_item_analytics_title,
        R.drawable.ic_trend,
        R.color.more_tab_list_item_analytics_icon_color,
        subtitleSource = ViewModelSubtitleSource,
        badgeSource = AnalyticsEnabledSource,
        highlighted = true
    ),
    ATTRIBUTION(
        R.string.more_tab_list_item_attribution_title,
        R.drawable.ic_copyright,
        R.color.more_tab_list_item_attribution_icon_color
    ),
    /**
     * The subtitle is a fixed version string built anew on each call, not read from the view
     * model.
     */
    APP_VERSION(
        R.string.more_tab_list_item_app_version_title,
        R.drawable.ic_android_phone,
        R.color.more_tab_list_item_app_version_icon_color,
        subtitleSource = VersionSource
    ),
    /**
     * The subtitle comes from the title field of the view model's environmentAlert. This is the
     * only entry with separated set to false, and it is the last item of MORE_LIST_SECTION_4.
     */
    ENVIRONMENT(
        R.string.environment,
        R.drawable.ic_bug,
        R.color.more_tab_list_item_beta_icon_color,
        subtitleSource = ViewModelBadgeSource,
        separated = false
    )

}
