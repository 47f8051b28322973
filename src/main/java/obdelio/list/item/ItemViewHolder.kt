package obdelio.list.item

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

/**
 * the holder's current adapter position is passed to every bind.
 */
open class ItemViewHolder(
    private val binding: ViewDataBinding,
    private val viewType: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItem, viewModelStore: ViewModel?) {
        item.bind(viewModelStore, binding, adapterPosition)
    }
}
