/*
 * Each item decides its own identity, contents, view type, layout and binding; by default no two
 * items match.
 */
package obdelio.list.item

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

interface ListItem {
    fun areItemsTheSame(newItem: ListItem): Boolean = false

    fun areContentsTheSame(newItem: ListItem): Boolean = false

    fun getViewType(): Int = 0

    fun getLayoutId(viewType: Int): Int? = null

    fun bind(viewModelStore: ViewModel?, viewDataBinding: ViewDataBinding, position: Int)
}
