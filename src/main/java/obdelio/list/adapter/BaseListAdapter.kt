/*
 * Paged adapter base whose diffs come from the items themselves; subclasses must also accept the
 * RecyclerView they serve.
 */
package obdelio.list.adapter

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import obdelio.list.diff.ItemDiffCallback
import obdelio.list.item.ListItem

abstract class BaseListAdapter :
    PagedListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()), ListBindable {
    abstract fun attachRecyclerView(recyclerView: RecyclerView)
}
