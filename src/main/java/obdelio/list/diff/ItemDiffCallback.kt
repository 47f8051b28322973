package obdelio.list.diff

import androidx.recyclerview.widget.g_2
import obdelio.list.item.ListItem

/**
 * Both checks run on the old item's overrides, never newItem's, so the comparison can be
 * one-sided.
 */
class ItemDiffCallback : g_2.d_2<ListItem>() {
    override fun a(
        oldItem: ListItem,
        newItem: ListItem
    ): Boolean {
        return oldItem.areItemsTheSame(newItem)
    }

    override fun b(
        oldItem: ListItem,
        newItem: ListItem
    ): Boolean {
        return oldItem.areContentsTheSame(newItem)
    }

}
