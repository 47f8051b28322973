/*
 * Data-binding adapters that tie a view's BottomSheetBehavior to a two-way sheetState attribute
 * and restyle other views from a sheet state. setSheetCallback registers a callback whose state
 * changes fire the inverse listener; getSheetState then reads the behavior's state back, and
 * setSheetState writes new states to it. These adapters treat -1 as expanded and -2 as collapsed,
 * and the status-bar and visibility adapters also accept the behavior's own constants.
 */
@file:JvmName("BottomSheetBindingsKt")

package app.miledex

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import au.gov.belleren.ffm.mte.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

@Suppress("unused")
@androidx.databinding.InverseBindingAdapter(attribute = "sheetState", event = "bottomSheetCallbackOnStateChanged")
fun getSheetState(view: View): Int {
    // BottomSheetBehavior.from throws if the view's layout params carry no BottomSheetBehavior.
    BottomSheetBehavior.from(view).apply {
        return state
    }
}

@Suppress("unused")
@androidx.databinding.BindingAdapter("sheetState")
fun setSheetState(view: View, int: Int?) {
    if (int == null) return
    BottomSheetBehavior.from(view).apply {
        // -1 asks for the expanded state, -2 for the collapsed one
        val newState = when (int) {
            -1 -> BottomSheetBehavior.STATE_EXPANDED
            -2 -> BottomSheetBehavior.STATE_COLLAPSED
            else -> int
        }
        // Only a changed value is passed on, so a two-way binding writing back the state it just
        // read does not call setHideable and setState again.
        if (newState != state) {
            // Making the sheet hideable first lets a STATE_HIDDEN value be applied rather than
            // ignored.
            isHideable = true
            state = newState
        }
    }
}

@androidx.databinding.BindingAdapter(
    "bottomSheetCallback",
    "bottomSheetCallbackOnStateChanged",
    requireAll = false
)
fun setSheetCallback(
    view: View,
    callback: BottomSheetBehavior.BottomSheetCallback?,
    onStateChanged: InverseBindingListener?
) {
    val bottomSheetBehavior = BottomSheetBehavior.from(view)
    // A bound inverse listener takes priority over a plain callback. Each call registers another
    // callback with the behavior.
    val callbackToUse = onStateChanged?.let {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                it.onChange()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
    } ?: callback
    callbackToUse?.let { bottomSheetBehavior.addBottomSheetCallback(it) }
}

@androidx.databinding.BindingAdapter("statusBarForSheetState")
fun updateStatusBarForState(view: View, state: Int?) {
    if (state == null) return
    // -1 selects the visible colour, while collapsed or -2 selects the other. Any other state
    // leaves the status bar as it is.
    when (state) {
        -1 -> applyStatusBarColor(view, true)
        BottomSheetBehavior.STATE_COLLAPSED -> applyStatusBarColor(view, false)
        -2 -> applyStatusBarColor(view, false)
    }
}

@androidx.databinding.BindingAdapter("visibilityForSheetState")
fun updateVisibilityForState(view: View, state: Int?) {
    // Only -1 shows the view, and collapsed, hidden and -2 hide it. null and STATE_EXPANDED fall
    // through and leave visibility unchanged.
    when (state) {
        -1 -> {
            view.visibility = View.VISIBLE
        }
        BottomSheetBehavior.STATE_COLLAPSED -> {
            view.visibility = View.GONE
        }
        BottomSheetBehavior.STATE_HIDDEN -> {
            view.visibility = View.GONE
        }
        -2 -> {
            view.visibility = View.GONE
        }
    }
}


/**
 * The view's context must be an Activity, because the cast throws otherwise.
 */
private fun applyStatusBarColor(view: View, isExpanded: Boolean) {
    if (isExpanded) {
        (view.context as Activity).window
            .statusBarColor =
            ContextCompat.getColor(
                view.context,
                R.color.feedback_form_image_selection_visible_statusbar_color
            )
    } else {
        (view.context as Activity).window
            .statusBarColor =
            ContextCompat.getColor(view.context, R.color.feedback_form_image_selection_gone_statusbar_color)
    }
}
