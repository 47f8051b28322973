/*
 * Lets a fragment supply its ViewModelController from a fresh builder.
 */
package ui.fragment

import app.viewmodel2.BaseViewModel

interface ViewModelOwner<ViewModel: BaseViewModel> {
    fun createController(builder: ViewModelLayerBuilder<ViewModel>) : ViewModelController<ViewModel>
}
