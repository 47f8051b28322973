package obdelio.list.diff

import androidx.recyclerview.widget.g_2
import obdelio.list.item.ListItem

class ListDiffCallback(
    private val oldList: List<ListItem>,
    private val newList: List<ListItem>
) : g_2.b_2() {

    /**
     * The first position always indexes oldList and the second newList; the sizes from e and d
     * must follow that order.
     */
    override fun a(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList[oldItemPosition].areItemsTheSame(newList[newItemPosition])
    }

    override fun b(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList[oldItemPosition].areContentsTheSame(newList[newItemPosition])
    }

    override fun d(): Int {
        return newList.size
    }

    override fun e(): Int {
        return oldList.size
    }
}
