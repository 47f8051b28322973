/*
 * Top-level helpers for two-way binding of seek bar progress and its zoom hint. The setter writes
 * progress only when it differs, and the listener setter turns each progress change into an
 * InverseBindingListener call so the getter is read back.
 */
@file:JvmName("OfflineDownloadBindings")

package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.binding

import android.widget.SeekBar
import android.widget.TextView

import androidx.databinding.InverseBindingListener

import au.gov.belleren.ffm.mte.android.R

@JvmName("getProgress")
fun getSeekBarProgress(view: SeekBar): Int {
    return view.progress
}

@JvmName("setSizeText")
fun setZoomLevelHint(view: TextView, zoomLevel: Int?) {
    if (zoomLevel != null) {
        // The seek bar starts at 0, so the configured minimum gives the actual zoom level
        val value = zoomLevel + view.resources.getInteger(R.integer.offline_download_seek_bar_min_value)
        // Only levels 8 to 15 have a hint; if the minimum were 8, a progress of 3 gives level 11.
        val hintRes = when (value) {
            8 -> R.string.offline_download_zoom_level_8_hint_text
            9 -> R.string.offline_download_zoom_level_9_hint_text
            10 -> R.string.offline_download_zoom_level_10_hint_text
            11 -> R.string.offline_download_zoom_level_11_hint_text
            12 -> R.string.offline_download_zoom_level_12_hint_text
            13 -> R.string.offline_download_zoom_level_13_hint_text
            14 -> R.string.offline_download_zoom_level_14_hint_text
            15 -> R.string.offline_download_zoom_level_15_hint_text
            else -> null
        }

        // For a null zoom level or one without a hint, no text is set, so the previous text stays.
        hintRes?.let {
            view.setText(it)
        }
    }
}

@JvmName("setProgress")
fun setSeekBarValue(view: SeekBar, progress: Int?) {
    // Skipping an equal value stops a loop, since setting progress fires onProgressChanged, which
    // writes the same value back.
    if (progress != null && view.progress != progress) {
        view.progress = progress
    }
}

@JvmName("setProgressListener")
fun setOnSeekBarChangeCallback(
    view: SeekBar,
    listener: SeekBar.OnSeekBarChangeListener?,
    callback: InverseBindingListener?
) {
    // With a callback, the passed listener is not installed, and changes from the user or from
    // code both trigger onChange.
    view.setOnSeekBarChangeListener(if (callback != null) {
        object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                callback.onChange()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        }
    } else listener)
}
