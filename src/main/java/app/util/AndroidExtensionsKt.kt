/*
 * Small helpers for dates, shared preferences and drawable colors.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Parses an ISO-8601 instant string and gives its calendar date in the device's default time zone,
 * so the day can differ from the UTC day.
 */
fun parseDate(date: String) : LocalDate {
    return Instant.parse(date)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
}

fun Context.getSharedPrefs(name: String = "MteDefaultBundle", mode: Int = Context.MODE_PRIVATE) : SharedPreferences {
    return this.getSharedPreferences(name, mode)
}

/**
 * Only shape, gradient and color drawables are recolored; any other drawable is left unchanged.
 */
fun Drawable.overrideColor(color: Int) {
    when (this) {
        is ShapeDrawable -> (this as ShapeDrawable).paint.color = color
        is GradientDrawable -> (this as GradientDrawable).setColor(color)
        is ColorDrawable -> (this as ColorDrawable).color = color
    }
}
