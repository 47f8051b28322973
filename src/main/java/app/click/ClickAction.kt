package app.click

import java.util.LinkedList

abstract class ClickAction<T> {
    private var lastClickTime = 0L

    val observers = LinkedList<ClickActionObserver<T>>()

    fun click(value: T? = null) {
        val currentTime = System.currentTimeMillis()
        // Clicks within getClickInterval ms of the last accepted one are dropped. With the 500 ms
        // default, a click 300 ms later is ignored and one 501 ms later runs.
        if (currentTime - lastClickTime > getClickInterval()) {
            lastClickTime = currentTime
            onClick(value)
        }
    }

    fun longClick(value: T?): Boolean {
        // Long clicks are not throttled.
        return performLongClick(value)
    }

    fun forceClick(value: T? = null) {
        // Skips the interval check but still restarts it, so a normal click right afterwards is
        // dropped.
        this.lastClickTime = System.currentTimeMillis()
        onClick(value)
    }

    open fun canExecuteClick(value: T? = null): Boolean {
        return true
    }

    open fun canExecuteLongClick(value: T?): Boolean {
        return true
    }

    open fun isEnabled(value: T?): Boolean {
        return true
    }

    /**
     * Lets bound views re-read isEnabled after the action's state changes.
     */
    fun notifyObservers() {
        observers.forEach {
            it.onActionChanged(this)
        }
    }

    /**
     * The minimum time that has to pass between two different click events.
     */
    open fun getClickInterval(): Long {
        return 500L
    }

    /**
     * The amount of time that the click will be delayed after the user clicks the view
     */
    open fun getClickDelay(): Long {
        return 0L
    }

    /**
     * The amount of time that the click will be delayed after the user long clicks the view
     */
    open fun getLongClickDelay(): Long {
        return 0L
    }

    /**
     * The code that will execute when the user clicks the view
     */
    protected open fun onClick(value: T?) {
    }

    /**
     * The code that will execute when the user long clicks the view
     */
    protected open fun performLongClick(value: T?): Boolean {
        return false
    }
}
