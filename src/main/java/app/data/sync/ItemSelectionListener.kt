/*
 * Callback taking an integer index when an item is selected.
 */
package app.data.sync

interface ItemSelectionListener {
    fun onItemSelected(idx: Int)
}
