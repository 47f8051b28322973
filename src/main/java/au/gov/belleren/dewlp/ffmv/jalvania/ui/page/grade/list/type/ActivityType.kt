/*
 * Lists the activity types that a grade entry can carry, each with the key used in the grade data
 * and a marker icon. It can also resolve a key string to its type.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.type

import au.gov.belleren.ffm.mte.android.R

enum class ActivityType(val key: String, val iconRes: Int) {
  BUSHWALKING(key = "bushwalking", iconRes = R.drawable.icon_marker_walking_generic),
  FOUR_WHEEL_DRIVING(
      key = "4wd",
      iconRes = R.drawable.icon_marker_4wd),
  TRAIL_BIKE_RIDING(
      key = "trail_bike_riding",
      iconRes = R.drawable.icon_marker_trail_bike),
  HORSE_RIDING(key = "horse_riding", iconRes = R.drawable.icon_marker_horse_riding),
  MOUNTAIN_BIKING(key = "mountain_biking", iconRes = R.drawable.icon_marker_mtb),
  SCENIC_DRIVING(key = "scenic_driving", iconRes = R.drawable.icon_marker_scenic_drive);

  companion object Lookup {
    /**
     * Keys are compared ignoring case, and a null or unknown key gives null. For example,
     * "Mountain_Biking" finds MOUNTAIN_BIKING, but "mtb" finds nothing.
     */
    fun findByKey(key: String?): ActivityType? {
      values().forEach {
        if (it.key.equals(key, ignoreCase = true)) {
          return it
        }
      }
      return null
    }
  }
}
