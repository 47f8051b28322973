/*
 * Provides a vertical RecyclerView that displays a PagedList through BindingListAdapter, plus a
 * binding adapter that accepts a PagedList of any ListItem subtype. The view owns one adapter,
 * created and attached in init; submitList either clears it or hands it the list together with the
 * layout, view model, binding component and lifecycle settings.
 */
package obdelio.list

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import obdelio.list.adapter.BindingListAdapter
import obdelio.list.item.ListItem

/**
 * A vertical RecyclerView that shows a PagedList through BindingListAdapter, so further pages load
 * as the rows near the end are bound.
 */
class PageableRecyclerViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * One adapter per view, kept for its whole life.
     */
    private val listAdapter = BindingListAdapter(context)

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
        // Runs after the adapter is set, handing the adapter this view.
        listAdapter.attachRecyclerView(this)
    }

    /** Shows the given pages; a null list shows none. */
    fun submitList(
        list: PagedList<ListItem>?,
        defaultLayoutId: Int?,
        viewModelStore: ViewModel?,
        bindingComponent: Any?,
        variableId: Int?,
        lifecycleOwner: LifecycleOwner?,
        listenerVariableId: Int?
    ) {
        // A null list goes through the single-argument submitList, which clears the rows; the
        // other settings are not passed.
        if (list == null) {
            listAdapter.submitList(null)
        } else {
            listAdapter.submitList(list, defaultLayoutId, viewModelStore, bindingComponent, variableId, lifecycleOwner, listenerVariableId)
        }
    }
}

/**
 * The unchecked cast lets layouts bind lists of any ListItem subtype; generics are erased, so the
 * cast never fails at runtime.
 */
@Suppress("UNCHECKED_CAST")
@BindingAdapter(
    value = ["items", "defaultLayout", "viewModel", "bindingComponent", "variableId", "lifecycleOwner", "listenerVariableId"],
    requireAll = false
)
fun setItems(
    view: PageableRecyclerViewLayout,
    list: PagedList<out ListItem>?,
    defaultLayoutId: Int?,
    viewModelStore: ViewModel?,
    bindingComponent: Any?,
    variableId: Int?,
    lifecycleOwner: LifecycleOwner?,
    listenerVariableId: Int?
) {
    // Delegates directly; the PagedList is passed on unchanged, not copied.
    view.submitList(list as PagedList<ListItem>?, defaultLayoutId, viewModelStore, bindingComponent, variableId, lifecycleOwner, listenerVariableId)
}
