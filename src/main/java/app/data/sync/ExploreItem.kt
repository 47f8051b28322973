/*
 * Base class for explore page list items, whose subclasses override the open properties to supply
 * their data. List diffing matches items by name2 alone and then compares a subset of display
 * fields to decide whether a row must be redrawn. ids and tags are mutable lists shared by every
 * subclass, and getIdAt reads ids by index.
 */
package app.data.sync

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.FilterTypeItem
import obdelio.list.item.ListItem

/**
 * Generic explore page list item.
 */
abstract class ExploreItem : ListItem {

    open val title: String? = null
    open val subtitle: String? = null
    open val detail: String? = null
    open val iconRes: Int? = null
    open val isSelected: Boolean = false
    open val description: String? = null
    /**
     * Mutable and part of the content comparison, so changing an item's position makes it differ
     * from its old copy.
     */
    var position: Int = 0
    open val name2: String? = null
    open val colorRes: Int? = null
    open val label: String? = null
    open val code: String? = null
    open val items: ArrayList<FilterTypeItem>? = null
    val ids:java.util.ArrayList<Int> = arrayListOf()
    val tags: ArrayList<Int> = arrayListOf()
    open val isClosed: Boolean = false
    open val entryId: String? = null

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        // Throws ClassCastException if the list holds a ListItem that is not an ExploreItem;
        // label, code, items, isClosed, entryId, ids and tags are not compared.
        val another = newItem as ExploreItem
        return title == another.title
                && iconRes == another.iconRes && subtitle == another.subtitle
                && detail == another.detail && isSelected == another.isSelected
                && position == another.position && description == another.description
                && colorRes == another.colorRes
    }

    /**
     * Two items match here when name2 is equal, including both null.
     */
    override fun areItemsTheSame(newItem: ListItem): Boolean {
        val second = newItem as ExploreItem
        return name2 == second.name2
    }

    fun  getIdAt(index: Int): Int? {
        if (ids.isEmpty()) return null
        // Only the upper bound is checked, so index must not be negative: with three ids, index 2
        // returns the third and index 3 returns null.
        if(index <= ids.size - 1 ) {
            return ids.get(index)
        }
        return null
    }

}
