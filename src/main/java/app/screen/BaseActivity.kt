/*
 * Base activity that builds its screen from the ScreenLayer returned by the subclass's createLayer
 * and routes platform callbacks through a fixed chain. In onCreate the layer supplies the theme,
 * content view, view model, toolbar setup and system UI flags, in that order. Each routed callback
 * goes first to the visible ViewModelFragments from getActiveFragments, then to the layer's view
 * model, and only then to the open callSuper* hook that reaches the framework. Lifecycle callbacks
 * are forwarded to the layer's parent BaseLayer together with the current view model.
 */
package app.screen

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.viewmodel2.BaseViewModel
import ui.fragment.ViewModelFragment

abstract class BaseActivity<ViewModel : BaseViewModel> : AppCompatActivity(), HasAndroidInjector, LayerProvider<ViewModel> {
    /**
     * Null until onCreate assigns it, and every access uses ?., so before then getViewModel()
     * returns null and getActiveFragments() falls back to supportFragmentManager.fragments.
     */
    private var screenLayer:ScreenLayer<ViewModel>? = null

    private fun getActiveFragments(): List<Fragment> {
        // When the layer's getClickInterval() flag (the builder's nested-navigation setting) is
        // true, the first top-level fragment is read as a NavHostFragment and its children are
        // returned; with no fragments, or a first fragment of another type, the list is empty and
        // no fragment sees routed callbacks.
        return if (screenLayer?.getClickInterval() == true) {
            val hostFragment = supportFragmentManager.fragments.firstOrNull() as? NavHostFragment
            hostFragment?.childFragmentManager?.fragments ?: emptyList()
        } else {
            supportFragmentManager.fragments
        }
    }

    private fun setupToolbar()
    {
        // getLongClickDelay() returns the builder's action-bar-hidden flag; when it is true the
        // bar is hidden and no toolbar or title is applied.
        if (screenLayer?.getLongClickDelay() == true) {
            supportActionBar?.hide()
        }
        else {
            val id = screenLayer?.toolbarIconId
            val title = screenLayer?.toolbarTitle

            // The toolbar view is looked up in the content set during onCreate, which is why
            // setupToolbar runs after setContentView; without a toolbar id only the window title
            // is set.
            if (id != null) {
                setSupportActionBar(findViewById(id))
                val backEnabled = screenLayer?.toolbarBackEnabled ?: false
                supportActionBar?.setDisplayHomeAsUpEnabled(backEnabled)

                if (title != null) {
                    supportActionBar?.setTitle(title)
                }

                val observers = screenLayer?.toolbarMenuId

                if (observers != null) {
                    // toolbarMenuId is passed here as the home-as-up indicator drawable, not
                    // inflated as a menu.
                    supportActionBar?.setHomeAsUpIndicator(observers)
                }
            }
            else {
                if (title != null) {
                    setTitle(title)
                }
            }
        }
    }

    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Read during onCreate when the layer builds its view model, so it must be assigned before
     * that step.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    open fun getContentView(): View
    {
        // The !! throws if the decor view has no android.R.id.content frame.
        return window.decorView.findViewById<View>(android.R.id.content)!!
    }

    open fun getViewModel(): ViewModel? {
        return screenLayer?.getViewModel()
    }

    /**
     * The callSuper* hooks are the last step of each routed callback and let subclasses replace
     * the framework call.
     */
    open fun callSuperOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    open fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    open fun callSuperOnConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    open fun callSuperOnCreateOptionsMenu(menu: Menu?) :Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    open fun callSuperOnNewIntent(intent: Intent?)
    {
        super.onNewIntent(intent)
    }

    open fun callSuperOnOptionsItemSelected(item: MenuItem):Boolean
    {
        // The home (up) item runs onBackPressed, so it passes through the same fragment and
        // view-model chain as a real back press, and super's result is still returned.
        when (item.itemId)
        {
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    open fun callSuperOnRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every visible ViewModelFragment is asked in order until one returns true, which ends
        // dispatch; intercepted is only ever assigned a false handled value, so after the loop the
        // view model is consulted, and super runs only when it does not return true, a null view
        // model counting as unhandled.
        var intercepted = false

        for (fragment in getActiveFragments()) {
            if (fragment is ViewModelFragment<*> && fragment.isVisible) {
                val handled = fragment.handleActivityResult(requestCode, resultCode, data)

                if (!intercepted) {
                    if (handled)
                        return
                    else
                        intercepted = handled
                }
            }
        }

        if (!intercepted) {
            if (getViewModel()?.onActivityResult(requestCode, resultCode, data) != true) {
                callSuperOnActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        // Same order as onActivityResult: visible fragments, then the view model, then the
        // framework back handling.
        var intercepted = false

        for (fragment in getActiveFragments()) {
            if (fragment is ViewModelFragment<*> && fragment.isVisible) {
                val handled = fragment.handleBackPressed()

                if (!intercepted) {
                    if (handled)
                        return
                    else
                        intercepted = handled
                }
            }
        }

        if (!intercepted) {
            if (getViewModel()?.onBackPressed() != true) {
                callSuperOnBackPressed()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Unlike the other chains, super.onConfigurationChanged is reached on every path, called
        // directly when a fragment or the view model handles the change, since the platform
        // requires that call.
        var intercepted = false

        for (fragment in getActiveFragments()) {
            if (fragment is ViewModelFragment<*> && fragment.isVisible) {
                val handled = fragment.handleConfigurationChanged(newConfig)

                if (!intercepted) {
                    if (handled) {
                        super.onConfigurationChanged(newConfig)
                        return
                    }
                    else
                        intercepted = handled
                }
            }
        }

        if (!intercepted) {
            if (getViewModel()?.onConfigurationChanged(newConfig) != true) {
                callSuperOnConfigurationChanged(newConfig)
            }
            else {
                super.onConfigurationChanged(newConfig)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The subclass configures a fresh ScreenBuilder and returns the layer, which every
        // following step reads from.
        screenLayer = createLayer(ScreenBuilder())

        val themeRes = screenLayer?.getThemeRes()

        // 0 is the builder default and means no theme; the theme is applied before setContentView
        // so the inflated views pick it up.
        if (themeRes != 0 && themeRes != null) {
            setTheme(themeRes)
        }

        setContentView(screenLayer?.createView(layoutInflater, null))
        // The view model is created after the view so it can be set on the layout's binding.
        screenLayer?.initViewModel(this, viewModelFactory, bundle)
        screenLayer?.setLifecycleOwner(this)
        setupToolbar()

        val systemUiFlags = screenLayer?.getSystemUiFlags()

        // Flags of 0, the builder default, leave the decor view's visibility untouched.
        if (systemUiFlags != null && systemUiFlags != 0) {
            val decor = window.decorView
            decor.systemUiVisibility = systemUiFlags
        }

        // The parent layer hears about creation last, once the views and view model exist.
        screenLayer?.getParentLayer()?.onCreate(getViewModel(), bundle)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // variableId is inflated as a menu resource before fragments run, so they and the view
        // model see an already filled menu.
        val variableId = screenLayer?.variableId

        if (variableId != null) {
            menuInflater.inflate(variableId, menu)
        }

        var intercepted = false

        for (fragment in getActiveFragments()) {
            if (fragment is ViewModelFragment<*> && fragment.isVisible) {
                val handled = fragment.createOptionsMenu(menu)

                if (!intercepted) {
                    if (handled)
                        return true
                    else
                        intercepted = handled
                }
            }
        }

        // Returns true, so the menu is shown, when a fragment or the view model claims it;
        // otherwise the framework default decides.
        if (!intercepted) {
            if (getViewModel()?.onCreateOptionsMenu(menu) != true) {
                return callSuperOnCreateOptionsMenu(menu)
            }
            else {
                return true
            }
        }
        else {
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lifecycle forwards run after the super call and pass the current view model, which is
        // null when the layer has no view model class.
        screenLayer?.getParentLayer()?.onDestroy(getViewModel())
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?)
    {
        // Same fragment, view model, framework order as the other routed callbacks.
        var intercepted = false

        for (fragment in getActiveFragments())
        {
            if (fragment is ViewModelFragment<*> && fragment.isVisible)
            {
                val handled = fragment.handleNewIntent(intent)

                if (!intercepted)
                {
                    if (handled)
                        return
                    else
                        intercepted = handled
                }
            }
        }

        if (!intercepted)
        {
            if (getViewModel()?.onNewIntent(intent) != true)
            {
                callSuperOnNewIntent(intent)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem):Boolean {
        // A true result from a fragment or the view model stops the chain and reports the item as
        // consumed; otherwise callSuperOnOptionsItemSelected handles home and the framework
        // default.
        var intercepted = false

        for (fragment in getActiveFragments()) {
            if (fragment is ViewModelFragment<*> && fragment.isVisible) {
                val handled = fragment.onOptionsItemSelected(item)

                if (!intercepted) {
                    if (handled)
                        return true
                    else
                        intercepted = handled
                }
            }
        }

        if (!intercepted) {
            if (getViewModel()?.onMenuItemSelected(item) != true) {
                return callSuperOnOptionsItemSelected(item)
            }
            else {
                return true
            }
        }
        else {
            return true
        }
    }

    override fun onPause() {
        super.onPause()
        screenLayer?.getParentLayer()?.onPause(getViewModel())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        var intercepted = false

        for (fragment in getActiveFragments()) {
            if (fragment is ViewModelFragment<*> && fragment.isVisible) {
                val handled = fragment.handlePermissionResult(requestCode, permissions, grantResults)

                if (!intercepted) {
                    if (handled)
                        return
                    else
                        intercepted = handled
                }
            }
        }

        if (!intercepted) {
            if (getViewModel()?.onPermissionsResult(requestCode, permissions, grantResults) != true) {
                callSuperOnRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The view model restores its state before the framework restores view state.
        getViewModel()?.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        screenLayer?.getParentLayer()?.onResume(getViewModel())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes into outState before super so its entries are saved with the rest
        // of the activity state.
        getViewModel()?.onSaveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        screenLayer?.getParentLayer()?.onStart(getViewModel())
    }

    override fun onStop() {
        super.onStop()
        screenLayer?.getParentLayer()?.onStop(getViewModel())
    }
}
