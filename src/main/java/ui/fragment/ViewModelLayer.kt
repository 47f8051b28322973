/*
 * Marks layers that receive the fragment's forwarded lifecycle callbacks.
 */
package ui.fragment

import app.binding.ViewLayer
import app.viewmodel2.BaseViewModel

abstract class ViewModelLayer<ViewModel : BaseViewModel> : ViewLayer<ViewModel>()
