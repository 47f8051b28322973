/*
 * Keeps the view model for one fragment. initViewModel gets it from the fragment's ViewModelStore
 * and binds it to a layout variable, and dispatchInit then runs its init according to the init
 * mode.
 */
package ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingView
import app.binding.ViewModelInitMode
import app.viewmodel2.BaseViewModel

open class ViewModelController<ViewModel: BaseViewModel> (builder: ViewModelLayerBuilder<ViewModel>):
        BindingView<ViewModel>(builder) {
    
    /**
     * The builder's layer is cast once to the view-model layer type so the fragment can forward
     * lifecycle calls to it.
     */
    private val layer2 = layer as ViewModelLayer<ViewModel>

    val layerAttached = builder.variableId != null

    private var viewModel: ViewModel? = null

    fun getViewModelInstance() = viewModel

    val longClickDelay: ViewModelLayer<ViewModel>
        get() = layer2

    @SuppressLint("LogNotTimber")
    open fun initViewModel(_owner: Fragment, storeable: ViewModelProvider.Factory) {
        viewModelClass?.let {
            viewModel = ViewModelProvider(_owner.viewModelStore, storeable).get(it)
            // Binding is skipped with a debug log when there is no binding or the variable id is
            // -1, but the view model is still kept.
            if (binding == null || viewModelVariableId == -1) Log.d(
                    ViewModelController::class.java.name,
                    "ViewModel is not attached to layout.")
            else binding?.setVariable(viewModelVariableId, viewModel)
        }
    }

    open fun dispatchInit(fragment: Fragment, savedInstanceState: Bundle?) {
        val arguments = fragment.arguments
        // FORCE_INIT reruns onInit on every call, NON_FORCE_INIT runs it once per view model, and
        // any other mode skips init.
        if (viewModelInitMode == ViewModelInitMode.FORCE_INIT) viewModel?.init(
                true, arguments, this.arguments, savedInstanceState)
        else if (viewModelInitMode == ViewModelInitMode.NON_FORCE_INIT) viewModel?.init(
                false, arguments, this.arguments, savedInstanceState)
    }
}
