/*
 * Declares a single no-argument refresh hook for implementing types to supply.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet

interface Refreshable {
    fun refresh()
}
