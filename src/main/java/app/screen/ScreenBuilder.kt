/*
 * Fluent builder adding screen-level settings to ViewBuilder; build installs the layer and hands
 * this builder to ScreenLayer, which copies the settings.
 */
package app.screen

import app.binding.ViewBuilder
import app.viewmodel2.BaseViewModel

open class ScreenBuilder<ViewModel : BaseViewModel> : ViewBuilder<ViewModel, ScreenBuilder<ViewModel>>() {
    private var systemUiFlags:Int = 0
    private var themeRes:Int = 0
    private var actionBarHidden:Boolean = false
    private var nestedNavigation:Boolean = false

    /**
     * Settings are read when ScreenLayer is constructed, so changes made after build do not reach
     * the returned layer; the default layer is an empty BaseLayer.
     */
    open fun build(layer:BaseLayer<in ViewModel> = object: BaseLayer<ViewModel>() {}):ScreenLayer<ViewModel> {
        setLayer(layer)
        return ScreenLayer(this)
    }

    fun getNestedNavigation() = nestedNavigation

    fun getActionBarHidden() = actionBarHidden

    fun getSystemUiFlags() = systemUiFlags

    fun getThemeRes() = themeRes

    open fun setNestedNavigation(nestedNavigation: Boolean):ScreenBuilder<ViewModel> {
        this.nestedNavigation = nestedNavigation
        return this
    }

    open fun setSystemUiFlags(systemUiFlags:Int):ScreenBuilder<ViewModel>
    {
        this.systemUiFlags = systemUiFlags
        return this
    }
}
