/*
 * Delegates both paging diff checks to the old item; with ListItem's defaults no two items match,
 * so rows are replaced rather than matched.
 */
package obdelio.list.diff

import androidx.recyclerview.widget.DiffUtil
import obdelio.list.item.ListItem

class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem
    ): Boolean {
        return oldItem.areItemsTheSame(newItem)
    }

    override fun areContentsTheSame(
        oldItem: ListItem,
        newItem: ListItem
    ): Boolean {
        return oldItem.areContentsTheSame(newItem)
    }

}
