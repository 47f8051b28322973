/*
 * Provides a vertical RecyclerView that shows ListItem rows through a private adapter, plus
 * binding adapters for its items and any RecyclerView's item animator. submitList copies every
 * setting into the one adapter and asks for a full rebind; new view holders take their layout and
 * binding variables from the adapter's current settings, and each bind lets the item fill its
 * holder's binding.
 */
package obdelio.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import obdelio.list.item.ItemViewHolder
import obdelio.list.item.ListItem

/**
 * A vertical RecyclerView whose rows are data-bound: each row is inflated from its item's layout
 * (or the default one) and bound by the item itself.
 */
class BindableRecyclerViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Created once per view and only reconfigured afterwards, so settings persist until the next
     * submitList replaces them.
     */
    private val listAdapter = ItemsAdapter()

    init {
        // Set here so the layout needs no layoutManager attribute; rows stack vertically.
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }

    /** Shows the given items; a null list shows none. */
    fun submitList(
        list: List<ListItem>?,
        defaultLayoutId: Int?,
        viewModelStore: ViewModel?,
        bindingComponent: Any?,
        variableId: Int?,
        lifecycleOwner: LifecycleOwner?,
        listenerVariableId: Int?
    ) {
        // A null list shows no rows rather than keeping the old ones.
        listAdapter.items = list ?: emptyList()
        // 0 stands for no default layout; it is what onCreateViewHolder inflates when the first
        // item has no layout for a view type.
        listAdapter.defaultLayoutId = defaultLayoutId ?: 0
        listAdapter.viewModelStore = viewModelStore
        listAdapter.bindingComponent = bindingComponent as? DataBindingComponent
        listAdapter.variableId = variableId
        listAdapter.lifecycleOwner = lifecycleOwner
        listAdapter.listenerVariableId = listenerVariableId
        // No diffing: every row rebinds. Holders already created keep the layout, variables and
        // lifecycle owner set when they were made, so only newly created holders see changed
        // settings.
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Holds the current list and the settings needed to create and bind rows; submitList writes
     * them all before each refresh.
     */
    private class ItemsAdapter : Adapter<ViewHolder>() {
        var items: List<ListItem> = emptyList()
        var defaultLayoutId = 0
        var viewModelStore: ViewModel? = null
        var bindingComponent: DataBindingComponent? = null
        var variableId: Int? = null
        var lifecycleOwner: LifecycleOwner? = null
        var listenerVariableId: Int? = null

        override fun getItemCount(): Int = items.size

        /**
         * Holders are pooled and reused by this type, so items with equal types share layouts.
         */
        override fun getItemViewType(position: Int): Int = items[position].getViewType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Like BindingListAdapter, the first item answers for the layout of every view type.
            val layoutId = items.firstOrNull()?.getLayoutId(viewType) ?: defaultLayoutId
            // Inflated detached from the parent; RecyclerView attaches the root itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), layoutId, parent, false, bindingComponent
            )
            variableId?.also { binding.setVariable(it, bindingComponent) }
            listenerVariableId?.also { binding.setVariable(it, lifecycleOwner) }
            // Lets LiveData expressions in the row update while the owner is active.
            lifecycleOwner?.also { binding.setLifecycleOwner(it) }
            // The holder keeps the binding and view type for later binds.
            return ItemViewHolder(binding, viewType)
        }

        /**
         * Holders of any other class are left unbound.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder as? ItemViewHolder)?.bind(items[position], viewModelStore)
        }
    }
}

@BindingAdapter(
    value = ["items", "defaultLayout", "viewModel", "bindingComponent", "variableId", "lifecycleOwner", "listenerVariableId"],
    requireAll = false
)
/**
 * Chosen by the binding compiler for BindableRecyclerViewLayout views; missing attributes arrive
 * null since requireAll is false.
 */
fun setItems(
    view: BindableRecyclerViewLayout,
    list: List<ListItem>?,
    defaultLayoutId: Int?,
    viewModelStore: ViewModel?,
    bindingComponent: Any?,
    variableId: Int?,
    lifecycleOwner: LifecycleOwner?,
    listenerVariableId: Int?
) {
    view.submitList(list, defaultLayoutId, viewModelStore, bindingComponent, variableId, lifecycleOwner, listenerVariableId)
}

/**
 * Works on any RecyclerView; a null animator turns off item change animations.
 */
@BindingAdapter("itemAnimator")
fun setItemAnimator(view: RecyclerView, animator: RecyclerView.ItemAnimator?) {
    view.itemAnimator = animator
}
