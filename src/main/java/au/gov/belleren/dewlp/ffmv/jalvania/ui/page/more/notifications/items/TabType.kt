package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items

import androidx.annotation.StringRes
import au.gov.belleren.ffm.mte.android.R

/**
 * Enum indicating what type of tab (location or topic based)
 */
enum class TabType(tag: String, @param:StringRes val labelRes: Int) {
  /**
   * Each entry pairs a tag with the string resource used as its tab bar label.
   */
  LOCATION("location", R.string.tab_bar_item_label_location),
  TOPIC("topic", R.string.tab_bar_item_label_topic);

  companion object {}
}
