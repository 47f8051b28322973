/*
 * Single-method callback contract: implementers supply onAction, which takes no arguments and
 * returns nothing.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

interface ExploreActionListener {
    fun onAction()
}
