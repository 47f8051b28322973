/*
 * Extension functions that attach a ClickAction to a view's click or long-click listener through a
 * new ClickListener, or clear that listener when the action is null.
 */
package app.click

import android.view.View

fun <T> View.setClickAction(action: ClickAction<T>?, value: T?) {
    action?.let {
        val listener = ClickListener(this, action, value).apply {
            // Clickable state is set only here; observer updates later refresh only isEnabled.
            updateClickable()
        }
        setOnClickListener(listener)
    } ?: run {
        setOnClickListener(null)
    }
}

fun <T> View.setClickLongAction(action: ClickAction<T>?, value: T?) {
    action?.let {
        val listener = ClickListener(this, action, value).apply {
            updateLongClickable()
        }
        setOnLongClickListener(listener)
    } ?: run {
        setOnLongClickListener(null)
    }
}
