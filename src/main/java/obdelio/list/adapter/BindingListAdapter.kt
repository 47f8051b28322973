/*
 * Inflates each row with data binding and lets each list item bind itself. submitList must come
 * first: it stores the default layout, binding component, variable ids and lifecycle owner that
 * onCreateViewHolder later reads, then hands over the paged list and restarts the attached view's
 * layout animation.
 */
package obdelio.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import obdelio.list.item.ItemViewHolder
import obdelio.list.item.ListItem
import java.lang.ref.WeakReference

open class BindingListAdapter(private val context: Context) :
    BaseListAdapter() {

    private var defaultLayoutId = 0

    private var viewModelStore: ViewModel? = null
    private var bindingComponent: Any? = null

    private var lifecycleOwner: LifecycleOwner? = null
    private var variableId: Int? = null
    private var listenerVariableId: Int? = null

    /**
     * Held weakly so the adapter does not keep a detached RecyclerView alive; once it is
     * collected, the animation step is skipped.
     */
    private var recyclerView: WeakReference<RecyclerView?> = WeakReference(null)

    override fun attachRecyclerView(view: RecyclerView) {
        recyclerView = WeakReference(view)
    }

    override fun submitList(
        list: PagedList<ListItem>,
        defaultLayoutId: Int?,
        viewModelStore: ViewModel?,
        bindingComponent: Any?,
        variableId: Int?,
        lifecycleOwner: LifecycleOwner?,
        listenerVariableId: Int?
    ) {
        // A null layout id becomes 0, which onCreateViewHolder uses when no item supplies a
        // layout.
        this.defaultLayoutId = defaultLayoutId ?: 0
        this.viewModelStore = viewModelStore
        this.bindingComponent = bindingComponent
        this.lifecycleOwner = lifecycleOwner
        this.variableId = variableId
        this.listenerVariableId = listenerVariableId
        submitList(list)
        recyclerView.get()?.scheduleLayoutAnimation()
    }

    override fun getItemViewType(position: Int): Int {
        // View type 0 when getItem yields null.
        return getItem(position)?.getViewType() ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Nothing is bound when getItem yields null or the holder is another type.
        val item = getItem(position) ?: return
        if (viewHolder is ItemViewHolder) {
            viewHolder.bind(item, viewModelStore)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The layout is resolved from the first item, falling back to the default layout
        val firstItem = getItem(0)
        // Every view type asks item 0 for its layout, so item 0 must map each view type the list
        // can contain; a null first item or a null answer falls back to defaultLayoutId.
        val layoutId = firstItem?.getLayoutId(viewType) ?: defaultLayoutId
        val dataBindingComponent = bindingComponent as? DataBindingComponent
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            layoutId,
            parent,
            false,
            dataBindingComponent
        )
        // The binding component is also set as a binding variable, and the lifecycle owner is set
        // under the listener variable id; each step is skipped when its id is null.
        variableId?.also {
            binding.setVariable(it, dataBindingComponent)
        }
        listenerVariableId?.also {
            binding.setVariable(it, lifecycleOwner)
        }
        lifecycleOwner?.also {
            binding.setLifecycleOwner(it)
        }
        return ItemViewHolder(
            binding,
            viewType
        )
    }
}
