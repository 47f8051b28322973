package obdelio.list.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e0
import obdelio.list.item.ListItem
import c.p.h_2

/**
 * Every argument but the list may be null; BindingListAdapter stores them for the holders it
 * creates later.
 */
interface ListBindable {
    fun submitList(
        list: h_2<ListItem>,
        defaultLayoutId: Int?,
        viewModelStore: e0?,
        bindingComponent: Any?,
        variableId: Int?,
        lifecycleOwner: LifecycleOwner?,
        listenerVariableId: Int?
    )
}
