/*
 * Links a view to a ClickAction: it registers as the action's observer so the view's enabled state
 * follows isEnabled, and it forwards clicks and long clicks after the action's delays.
 * Registration follows window attachment, added on attach and removed on detach. The constructor
 * first drops any earlier listener for the same view, so each view keeps one registration per
 * action.
 */
package app.click

import android.view.View

internal class ClickListener<T>(
    private val view: View,
    private val action: ClickAction<T>,
    private val value: T?
) : View.OnClickListener, ClickActionObserver<T>, View.OnLongClickListener {

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (!action.observers.contains(this@ClickListener)) {
                action.observers.add(this@ClickListener)
            }
            view.isEnabled = action.isEnabled(value)
        }

        override fun onViewDetachedFromWindow(v: View) {
            action.observers.remove(this@ClickListener)
        }
    }

    init {
        // filterIsInstance builds a new list, so removing from observers inside forEach does not
        // disturb the iteration.
        action.observers.filterIsInstance<ClickListener<T>>().filter { it.view == view }.forEach {
            action.observers.remove(it)
            view.removeOnAttachStateChangeListener(it.attachListener)
        }
        view.addOnAttachStateChangeListener(attachListener)
        if (!action.observers.contains(this)) {
            action.observers.add(this)
        }

        view.isEnabled = action.isEnabled(value)
    }

    override fun onActionChanged(action: ClickAction<T>) {
        view.isEnabled = action.isEnabled(value)
    }

    fun updateClickable() {
        view.isClickable = action.canExecuteClick(value)
    }

    fun updateLongClickable() {
        view.isLongClickable = action.canExecuteLongClick(value)
    }

    override fun onClick(view: View) {
        if (action.canExecuteClick(value)) {
            // canExecuteClick is checked now, but the delayed call still goes through
            // ClickAction.click, which drops it if the click interval has not passed.
            view.postDelayed({
                action.click(value)
            }, action.getClickDelay())
        }
    }

    override fun onLongClick(view: View?): Boolean {
        return if (action.canExecuteLongClick(value)) {
            this.view.postDelayed({
                action.longClick(value)
            }, action.getLongClickDelay())

            true
        } else {
            false
        }
    }
}
