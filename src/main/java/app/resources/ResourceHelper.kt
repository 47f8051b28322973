/*
 * Wraps a Context to look up formatted strings, colors and integers from resources. Each lookup is
 * open, so a subclass can replace it.
 */
package app.resources

import android.content.Context
import androidx.core.content.ContextCompat

open class ResourceHelper(private val context: Context) {
    open fun getString(stringRes: Int, vararg arguments: Any = arrayOf()): String = context.getString(stringRes, *arguments)
    open fun getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
    open fun getInteger(integerRes: Int): Int = context.resources.getInteger(integerRes)
}
