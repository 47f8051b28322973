package obdelio.list.adapter

import androidx.recyclerview.widget.RecyclerView
import obdelio.list.diff.ItemDiffCallback
import obdelio.list.item.ListItem
import c.p.i_2

/**
 * Diffing goes through ItemDiffCallback, so each ListItem decides its own identity and equality.
 */
abstract class BaseListAdapter :
    i_2<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()), ListBindable {
    abstract fun attachRecyclerView(recyclerView: RecyclerView)
}
