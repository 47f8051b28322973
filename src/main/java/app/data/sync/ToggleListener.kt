/*
 * Callback that receives the new on or off state of a toggle.
 */
package app.data.sync

interface ToggleListener {
    fun onToggle(on: Boolean)
}
