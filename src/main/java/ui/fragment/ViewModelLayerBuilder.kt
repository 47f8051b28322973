/*
 * Finishes a ViewBuilder chain. build stores the given layer, which is an empty anonymous one by
 * default, and wraps the builder in a ViewModelController.
 */
package ui.fragment

import app.binding.ViewBuilder
import app.viewmodel2.BaseViewModel

open class ViewModelLayerBuilder<ViewModel : BaseViewModel>: ViewBuilder<ViewModel, ViewModelLayerBuilder<ViewModel>>() {
    open fun build(layer: ViewModelLayer<ViewModel> = object : ViewModelLayer<ViewModel>() {}): ViewModelController<ViewModel> {
        setLayer(layer)
        return ViewModelController(this)
    }
}
