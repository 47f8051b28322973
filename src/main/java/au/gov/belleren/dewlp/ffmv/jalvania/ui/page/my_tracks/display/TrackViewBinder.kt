/*
 * Provides top-level binding helpers, compiled into a Java class named TrackViewBinder, that put
 * formatted durations, distances and dates into TextViews and load track images into ImageViews.
 * Each setter does nothing on null, so the view keeps its current content. The image setters need
 * an Activity context and defer the Glide load with post.
 */
@file:JvmName("TrackViewBinder")

package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.display

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import au.gov.belleren.dewlp.ffmv.jalvania.app.GlideApp
import au.gov.belleren.ffm.mte.android.R

import app.data.sync.loadPlainImage
import app.data.sync.loadRoundedImage

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Example: 3725 s gives 01:02:05, and hours wrap at 24, so 90000 s shows 01:00:00.
 */
private fun formatElapsed(elapsedSeconds: Long): String {
    val seconds = elapsedSeconds % 60
    val minutes = elapsedSeconds/60 % 60
    val hours = elapsedSeconds/3600 % 24

    return String.format("%02d:%02d:%02d",hours, minutes, seconds)
}

private fun formatHoursMinutes(elapsedSeconds: Long): String {
    val minutes = elapsedSeconds/60 % 60
    val hours = elapsedSeconds/3600 % 24

    // %2d pads hours with a space, so 7325 s gives " 2h 02m".
    return String.format("%2dh %02dm",hours, minutes)
}

private fun formatDate(timeMs: Long): String {

    // The pattern uses English month abbreviations, and Calendar.getInstance applies the device's
    // default time zone.
    val sdf = SimpleDateFormat("dd MMM yyyy",Locale.ENGLISH);
    var calender = Calendar.getInstance()
    calender.timeInMillis = timeMs
    return sdf.format(calender.time)
}

fun setDurationText(view: TextView, elapsedSeconds: Long?) {
    elapsedSeconds?.let {
        view.text = formatElapsed(it)
    }
}

fun setDistanceText(view: TextView, distance: Double?) {
    distance?.let {
        // The distance is truncated, so 12.9 gives "12 m".
        view.text = String.format("%d m", it.toInt())
    }
}

fun setDateText(view: TextView, timeMs: Long?) {
    timeMs?.let {
        view.text = formatDate(it)
    }
}

fun setElapsedText(view: TextView, elapsedSeconds: Long?) {
    elapsedSeconds?.let {
        view.text = formatHoursMinutes(it)
    }
}

fun ImageView.setSnapShotImage(albumImagePath: String?) {
    albumImagePath?.let {
        // If the context is not an Activity, no image is loaded.
        val activity = this.context as? Activity
        activity?.let {
            // post queues the load on the view's message queue rather than running it immediately.
            this.post {
                loadRoundedImage(GlideApp.with(activity), this, albumImagePath, R.color.my_tracks_image_place_holder_color)
            }
        }
    }
}

fun ImageView.setTrackTimeLineImage(albumImagePath: String?) {
    albumImagePath?.let {
        val activity = this.context as? Activity
        activity?.let {
            this.post {
                loadPlainImage(GlideApp.with(activity), this, albumImagePath, R.color.my_tracks_image_place_holder_color)
            }
        }
    }
}
