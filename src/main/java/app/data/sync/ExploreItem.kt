package app.data.sync

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.FilterTypeItem
import obdelio.list.item.ListItem

/**
 * Generic explore page list item.
 */
abstract class ExploreItem : ListItem {

    private var title: String? = null
    private var subtitle: String? = null
    private var detail: String? = null
    private var iconRes: Int? = null
    private var selected: Boolean = false
    private var description: String? = null
    private var position: Int = 0
    private var name: String? = null
    private var colorRes: Int? = null
    private var label: String? = null
    private var code: String? = null
    private var items: ArrayList<FilterTypeItem>? = null
    private val ids:java.util.ArrayList<Int> = arrayListOf()
    private val tags: ArrayList<Int> = arrayListOf()

    /**
     * Compares only the displayed fields: name, label, code, items, ids and tags are ignored.
     * Throws ClassCastException if newItem is not an ExploreItem.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        val another = newItem as ExploreItem
        return getTitle() == another.getTitle()
                && getIconRes() == another.getIconRes() && getSubtitle() == another.getSubtitle()
                && getDetail() == another.getDetail() && isSelected() == another.isSelected()
                && getPosition() == another.getPosition() && getDescription() == another.getDescription()
                && getColorRes() == another.getColorRes()
    }

    /**
     * Two items match here when getName2() is equal, including both null.
     */
    override fun areItemsTheSame(newItem: ListItem): Boolean {
        val second = newItem as ExploreItem
        return getName2() == second.getName2()
    }

    open fun getCode(): String? = code

    open fun getPosition(): Int {
        return position
    }

    open fun setPosition(index: Int) {
        position = index
    }

    open fun getItems(): ArrayList<FilterTypeItem>? {
        return items
    }

    open fun getLabel(): String? {
        return label
    }

    /**
     * Returns null both for an empty list and for an index past the last id.
     */
    fun  getIdAt(index: Int): Int? {
        if (ids.isEmpty()) return null
        if(index <= ids.size - 1 ) {
            return ids.get(index)
        }
        return null
    }

    /**
     * Returns the live list, so callers' changes alter this item.
     */
    fun getTags(): ArrayList<Int> {
        return tags
    }


    open fun getColorRes(): Int? {
        return colorRes
    }
    fun getIds(): ArrayList<Int> {
        return ids
    }

    open fun getName2(): String? {
        return name
    }

    open fun getDescription(): String? {
        return description
    }

    open fun isSelected(): Boolean {
        return selected
    }

    open fun getIconRes(): Int? {
        return iconRes
    }

    open fun getDetail(): String? {
        return detail
    }

    open fun getSubtitle(): String? {
        return subtitle
    }

    open fun getTitle(): String? {
        return title
    }
}
