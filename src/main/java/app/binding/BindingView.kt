/*
 * Base view that takes all its settings from a ViewBuilder and inflates a data-binding layout for
 * them. createView inflates the layout with the builder's DataBindingComponent, falls back to
 * plain inflation when the layout yields no binding, and binds the component to its variable when
 * an id is set. setLifecycleOwner then attaches an owner to the binding. It must be called after
 * createView: until then binding is null and the owner is silently dropped.
 */
package app.binding

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.viewmodel2.BaseViewModel

abstract class BindingView<ViewModel : BaseViewModel> internal constructor(builder: ViewBuilder<ViewModel, *>) {
    protected val layer: ViewLayer<in ViewModel>? = builder.layer
    val arguments: Bundle? = builder.arguments

    private val layoutResId = builder.layoutResId
    val viewModelVariableId = builder.viewModelVariableId
    val variableId = builder.variableId
    val viewModelClass = builder.viewModelClass
    val viewModelInitMode = builder.viewModelInitMode

    private val databindingComponent = builder.databindingComponent
    private val componentVariableId = builder.componentVariableId

    private val lifecycleVariableId = builder.lifecycleVariableId

    val toolbarIconId = builder.toolbarIconId
    val toolbarTitle = builder.toolbarTitle
    val toolbarMenuId = builder.toolbarMenuId
    val toolbarBackEnabled = builder.toolbarBackEnabled
    val toolbarVisible = builder.toolbarVisible

    private lateinit var view: View

    /**
     * Null before createView, and still null afterwards when the layout produced no binding, so
     * callers must handle both cases.
     */
    var binding: ViewDataBinding? = null
        private set

    /**
     * Sets the lifecycle owner of the binding and, when a lifecycle variable id is set, also binds
     * the owner to that variable.
     */
    open fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        binding?.setLifecycleOwner(lifecycleOwner)

        // -1 is the builder's default and means no lifecycle variable is bound.
        if (lifecycleVariableId != -1) {
            binding?.setVariable(lifecycleVariableId, lifecycleOwner)
        }
    }

    @SuppressLint("LogNotTimber")
    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, layoutResId, container, false, databindingComponent
        )

        // DataBindingUtil.inflate returns null for a layout without a <layout> root, so the view
        // is inflated plainly and binding stays null.
        view = binding?.root ?: run {
            Log.d(
                BindingView::class.java.name,
                "Did you forget to define your layout using <layout>...</layout>? Inflating layout using the default LayoutInflater.inflate(...)."
            )
            inflater.inflate(layoutResId, container, false)
        }

        // The component is bound only when an id was given; if the cast in the builder failed,
        // null is bound.
        if (componentVariableId != -1) {
            binding?.setVariable(componentVariableId, databindingComponent)
        }

        return view
    }
}
