/*
 * BindingView that copies the screen settings from its ScreenBuilder at construction and holds the
 * screen's view model once initViewModel runs. BaseActivity reads the settings through the getters
 * and forwards lifecycle events to the parent layer.
 */
package app.screen

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingView
import app.binding.ViewModelInitMode
import app.viewmodel2.BaseViewModel

open class ScreenLayer<ViewModel : BaseViewModel>(builder:ScreenBuilder<ViewModel>) : BindingView<ViewModel>(builder) {
    private var viewModel:ViewModel? = null
    private val parentLayer = layer as BaseLayer<ViewModel>
    private var nestedNavigation = builder.getNestedNavigation()
    private val systemUiFlags = builder.getSystemUiFlags()
    private var themeRes = builder.getThemeRes()
    private val actionBarHidden = builder.getActionBarHidden()

    fun getClickInterval() = nestedNavigation

    fun getLongClickDelay() = actionBarHidden

    fun getParentLayer() = parentLayer

    fun getSystemUiFlags() = systemUiFlags

    fun getThemeRes() = themeRes

    fun getViewModel() = viewModel

    @SuppressLint("LogNotTimber")
    open fun initViewModel(activity:FragmentActivity, factory: ViewModelProvider.Factory, bundle: Bundle?)
    {
        val modelClassObserver = this@ScreenLayer.viewModelClass

        // Without a view model class nothing is created and getViewModel stays null.
        if (modelClassObserver != null)
        {
            // Taken from the activity's viewModelStore, so a recreated activity gets the same
            // instance back and fragments using the activity store share it.
            viewModel = ViewModelProvider(activity.viewModelStore, factory).get(modelClassObserver) as ViewModel
            if(binding == null || viewModelVariableId == -1)
            {
                Log.d(ScreenLayer::class.java.name, "ViewModel is not attached to layout.")
            }
            else {
                binding?.setVariable(viewModelVariableId, viewModel)
            }

            val extras = activity.intent.extras

            // The force flag, intent extras, layer arguments and saved bundle are passed to init;
            // other init modes leave init uncalled here.
            if (viewModelInitMode == ViewModelInitMode.FORCE_INIT) {
                viewModel?.init(true, extras, arguments, bundle)
            }
            else if (viewModelInitMode == ViewModelInitMode.NON_FORCE_INIT) {
                viewModel?.init(false, extras, arguments, bundle)
            }
        }
    }
}
