/*
 * Contract for activities that turn a ScreenBuilder into their ScreenLayer.
 */
package app.screen

import app.viewmodel2.BaseViewModel

interface LayerProvider<ViewModel : BaseViewModel>
{
    fun createLayer(builder: ScreenBuilder<ViewModel>): ScreenLayer<ViewModel>
}
