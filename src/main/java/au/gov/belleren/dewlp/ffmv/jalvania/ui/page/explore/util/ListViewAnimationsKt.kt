package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import au.gov.belleren.ffm.mte.android.R

fun createHeightAnimator(
        view: View,
        startHeight: Int,
        endHeight: Int,
        animationDurationId: Int = R.integer.list_view_reveal_animation_duration_ms
): ValueAnimator {
    val heightAnimator = ValueAnimator.ofInt(startHeight, endHeight)
    heightAnimator.addUpdateListener {
        val value = view.layoutParams.apply {
            height = it.animatedValue as Int
        }
        // Reassigning layoutParams, rather than only changing their fields, makes the view request
        // a new layout on every frame.
        view.layoutParams = value
    }
    // The resource value is in milliseconds, the unit ValueAnimator expects.
    heightAnimator.duration =
            view.resources.getInteger(animationDurationId).toLong()
    return heightAnimator
}

fun getListViewOffset(v: View): Int {
    // Throws ClassCastException if the view's context is not an Activity.
    val listViewHeight = (v.context as Activity).findViewById<View>(R.id.list_view_reference_view)?.height
    return if (listViewHeight == null || listViewHeight == 0) {
        0 // The offset is zero when the reference view is missing or has no height.
    } else {
        // The offset is the height of the reference view (R.id.list_view_reference_view)
        // less the height of the list view toolbar.
        listViewHeight - v.resources.getDimension(R.dimen.list_view_toolbar_bar_height).toInt()
    }
}
