/*
 * Abstract layer type a ScreenLayer keeps as its parent lifecycle receiver.
 */
package app.screen

import app.binding.ViewLayer
import app.viewmodel2.BaseViewModel

abstract class BaseLayer<ViewModel : BaseViewModel> : ViewLayer<ViewModel>()
