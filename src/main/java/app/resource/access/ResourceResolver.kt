/*
 * Resolves app resources from the given Context for code that holds no view. Each method passes
 * straight through to Resources or ContextCompat, so an unknown id throws
 * Resources.NotFoundException. The class and its methods are open, so subclasses can replace any
 * lookup.
 */
package app.resource.access

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

open class ResourceResolver(private val context: Context) {

    open fun getInteger(@IntegerRes resId: Int): Int {
        return context.resources.getInteger(resId)
    }

    open fun getDimension(@DimenRes resId: Int): Float {
        return context.resources.getDimension(resId)
    }

    /**
     * With no arguments an empty array is spread, which gives the plain string.
     */
    open fun getString(@StringRes stringRes: Int, vararg arguments: Any? = arrayOf()): String {
        return context.getString(stringRes, *arguments)
    }

    /**
     * amount chooses the plural form and arguments fill the format, so in English amount 1 picks
     * the "one" entry.
     */
    open fun getQuantityString(@PluralsRes pluralRes: Int, amount: Int, vararg arguments: Any): String {
        return context.resources.getQuantityString(pluralRes, amount, *arguments)
    }

    /**
     * ContextCompat resolves the colour against this context's theme on every API level.
     */
    open fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }

    open fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }

}
