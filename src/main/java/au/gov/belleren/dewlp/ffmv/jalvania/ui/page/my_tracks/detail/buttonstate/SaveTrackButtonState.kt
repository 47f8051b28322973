/*
 * Pairs each record-button state with a label string and a background drawable.
 * SAVE_TRACK_DISABLED and SAVE_TRACK share a label and differ only in background.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.buttonstate

import au.gov.belleren.ffm.mte.android.R

enum class SaveTrackButtonState(val stringRes: Int, val backgroundRes: Int) {
    TIMELINE_AND_PHOTOS(R.string.my_track_view_time_line, R.drawable.button_round_green_background_shape),
    SAVE_TRACK_DISABLED(R.string.my_track_detail_save_button, R.drawable.button_round_save_track_background_shape),
    SAVE_TRACK(R.string.my_track_detail_save_button, R.drawable.button_round_green_background_shape)
}
