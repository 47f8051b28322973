/*
 * A single call hands an adapter a paged list together with everything needed to inflate and bind
 * rows; every option may be null.
 */
package obdelio.list.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import obdelio.list.item.ListItem

interface ListBindable {
    fun submitList(
        list: PagedList<ListItem>,
        defaultLayoutId: Int?,
        viewModelStore: ViewModel?,
        bindingComponent: Any?,
        variableId: Int?,
        lifecycleOwner: LifecycleOwner?,
        listenerVariableId: Int?
    )
}
