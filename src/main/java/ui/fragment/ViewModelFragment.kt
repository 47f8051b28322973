/*
 * Hosts a BaseViewModel inside a fragment. onCreate builds a controller through createController,
 * onCreateView lets it inflate the view, and onActivityCreated gets the view model from
 * viewModelFactory, applies the toolbar and dispatches init. Lifecycle, menu, permission, state
 * and visibility callbacks are then passed on to the view model or the controller's layer. Most of
 * them give false when there is no view model, and viewModelFactory must be set before
 * onActivityCreated.
 */
package ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingView
import di.common.marker.Injectable
import app.viewmodel2.BaseViewModel

abstract class ViewModelFragment<ViewModel: BaseViewModel>: Fragment(), Injectable, ViewModelOwner<ViewModel> {

    private var controller: ViewModelController<ViewModel>? = null

    open fun getViewModel() = controller?.getViewModelInstance()

    lateinit var viewModelFactory: ViewModelProvider.Factory

    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            getViewModel()?.onActivityResult(requestCode, resultCode, data) == true

    open fun handlePermissionResult (requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
            getViewModel()?.onPermissionsResult(requestCode, permissions, grantResults) == true

    open fun createOptionsMenu(_menu: Menu?) = inflateMenu(_menu, activity?.menuInflater)

    /**
     * The view model's result is ignored here, unlike in handlePermissionResult.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        getViewModel()?.onPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        getViewModel()?.onRestoreState(savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem) = getViewModel()?.onMenuItemSelected(item)?: false

    open fun handleConfigurationChanged(newConfig: Configuration) =
            getViewModel()?.onConfigurationChanged(newConfig)?: false

    open fun handleNewIntent(intent: Intent?) = getViewModel()?.onNewIntent(intent)?: false

    open fun handleBackPressed(): Boolean = getViewModel()?.onBackPressed()?: false

    /**
     * super writes its state first, so any keys the view model puts into outState are added
     * afterwards and win on a clash.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getViewModel()?.onSaveState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller = createController(ViewModelLayerBuilder())
        // layerAttached is true only when the builder got a variable id, so the options menu is
        // turned on only in that case.
        controller?.layerAttached?.let { setHasOptionsMenu(it) }
    }

    private fun applyToolbar(_activity: Activity?, view: View?, _controller: BindingView<*>?) {
        val toolbarIcId = _controller?.toolbarIconId
        val toolbarTitle = _controller?.toolbarTitle
        // Needs a controller, a toolbar id and an AppCompatActivity. Otherwise only the title, if
        // there is one, is set on the activity.
        if (_controller != null && toolbarIcId != null && _activity != null && _activity is AppCompatActivity) {
            // With toolbarVisible the toolbar is looked up in the activity's layout, otherwise in
            // this fragment's view. A failed lookup passes null to setSupportActionBar.
            val toolbar = if(_controller.toolbarVisible) _activity.findViewById<Toolbar>(toolbarIcId)
            else view?.findViewById<Toolbar>(toolbarIcId)
            _activity.setSupportActionBar(toolbar)
            val aShouldBeEnabled = _controller.toolbarBackEnabled
            _activity.supportActionBar?.setDisplayHomeAsUpEnabled(aShouldBeEnabled)
            toolbarTitle?.let {
                _activity.supportActionBar?.setTitle(it)
            }
            _controller.toolbarMenuId?.let {
                _activity.supportActionBar?.setHomeAsUpIndicator(it)
            }
        }else toolbarTitle?.let {
            _activity?.setTitle(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return controller?.createView(inflater, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is fetched first because dispatchInit calls init only through a non-null
        // view model.
        controller?.initViewModel(this, viewModelFactory)
        controller?.setLifecycleOwner(this)
        if(!isHidden){
            applyToolbar(activity, view, controller)
            controller?.dispatchInit(this, savedInstanceState)
        }
        controller?.longClickDelay?.onCreate(getViewModel(), savedInstanceState)
    }

    /**
     * The parameter is true when the fragment becomes hidden, so the first branch runs when it is
     * shown again. It reapplies the toolbar, dispatches init if that is still pending, and resumes
     * the layer, while hiding pauses the layer.
     */
    override fun onHiddenChanged(isVisibleToUser: Boolean) {
        super.onHiddenChanged(isVisibleToUser)
        if (!isVisibleToUser) {
            applyToolbar(activity, view, controller)
            getViewModel()?.let {
                // Null is passed for savedInstanceState, since no saved state is at hand here.
                if (!it.isInitialized()) controller?.dispatchInit(this, null)
            }
            controller?.longClickDelay?.onResume(getViewModel())
        } else {
            controller?.longClickDelay?.onPause(getViewModel())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflateMenu(menu, inflater)
    }

    /**
     * The menu is cleared before inflating so repeated calls do not duplicate items. The
     * controller's variableId is used as the menu resource.
     */
    private fun inflateMenu(_menu: Menu?, inflater: MenuInflater?): Boolean {
        _menu?.clear()
        val menuId = controller?.variableId
        if (menuId != null && inflater != null) inflater.inflate(menuId, _menu)
        return getViewModel()?.onCreateOptionsMenu(_menu) == true
    }

    override fun onStart() {
        super.onStart()
        controller?.longClickDelay?.onStart(getViewModel())
    }

    override fun onResume() {
        super.onResume()
        controller?.longClickDelay?.onResume(getViewModel())
    }

    override fun onStop() {
        super.onStop()
        controller?.longClickDelay?.onStop(getViewModel())
    }

    override fun onDestroy() {
        super.onDestroy()
        controller?.longClickDelay?.onDestroy(getViewModel())
    }
}
