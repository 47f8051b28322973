/*
 * Provides a LinearLayout that turns a list of ListItem into data-bound rows, plus the binding
 * adapter that feeds it from layout attributes. Each submitList call clears the layout, then
 * inflates, configures and binds one fresh row per item in list order, so no row or binding is
 * kept between calls.
 */
package obdelio.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem

/**
 * A LinearLayout that shows a short list without recycling: one data-bound row per item, inflated
 * from the item's layout (or the default one) and bound by the item itself.
 */
class BindableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Replaces every row with one row per item; a null list leaves the layout empty. */
    fun submitList(
        list: List<ListItem>?,
        defaultLayoutId: Int?,
        viewModelStore: ViewModel?,
        bindingComponent: Any?,
        variableId: Int?,
        lifecycleOwner: LifecycleOwner?,
        listenerVariableId: Int?
    ) {
        // Rows are never reused: every submit rebuilds all of them, so a second call with the same
        // list inflates everything again.
        removeAllViews()
        // A component of any other type becomes null here, and inflation then uses the default
        // binding component.
        val dataBindingComponent = bindingComponent as? DataBindingComponent
        list?.forEachIndexed { position, item ->
            val layoutId = item.getLayoutId(item.getViewType()) ?: defaultLayoutId ?: return@forEachIndexed
            // Inflated with attachToRoot false and added by addView below; a layout that yields no
            // binding is skipped like a missing one.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), layoutId, this, false, dataBindingComponent
            ) ?: return@forEachIndexed
            variableId?.also { binding.setVariable(it, dataBindingComponent) }
            listenerVariableId?.also { binding.setVariable(it, lifecycleOwner) }
            // With an owner set, LiveData used in the row's expressions updates the row while the
            // owner is active.
            lifecycleOwner?.also { binding.setLifecycleOwner(it) }
            // The item fills its own binding, receiving the shared view model and its index in the
            // full list.
            item.bind(viewModelStore, binding, position)
            // Rows are appended, so the on-screen order is the list order minus skipped items.
            addView(binding.root)
        }
    }
}

/**
 * With requireAll false, any subset of these attributes selects this adapter and each missing one
 * arrives as null.
 */
@BindingAdapter(
    value = ["items", "defaultLayout", "viewModel", "bindingComponent", "variableId", "lifecycleOwner", "listenerVariableId"],
    requireAll = false
)
/**
 * Chosen by the binding compiler for BindableLinearLayout views; the same attribute names map to
 * the RecyclerView versions by view type.
 */
fun setItems(
    view: BindableLinearLayout,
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
