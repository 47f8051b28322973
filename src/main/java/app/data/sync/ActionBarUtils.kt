/*
 * Resolves the theme's action bar size attribute for the given context and returns it in pixels,
 * or -1 when the theme does not define it.
 */
package app.data.sync

import android.content.Context

import au.gov.belleren.ffm.mte.android.R

object ActionBarUtils {

    fun getActionBarHeight(context: Context): Int {
        val styledAttributes = context.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
        val actionBarHeight = styledAttributes.getDimensionPixelSize(0, -1)
        styledAttributes.recycle()

        return actionBarHeight
    }
}
