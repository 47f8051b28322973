package app.viewmodel2

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModel

/**
 * Base class for view models containing implementations for lifecycle methods (`onActivityResult()`, `onRestoreState()`, etc).
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Indicates whether [init] was called already.
     */
    private var initialized = false

    /**
     * Should be called by binding classes to initialize view models. *MUST NOT CALL DIRECETLY*, because of [initialized]
     *
     * @param forceInit If init is called with forceInit = true, function will be invoked no matter of the view model is already initilized.
     */
    fun init(forceInit: Boolean = false, ui_args: Bundle? = null, argumentsViewModel: Bundle? = null, savedInstanceState: Bundle? = null) {
        // Without forceInit, onInit runs at most once per instance. forceInit reruns it with the
        // new bundles.
        if (!initialized || forceInit) {
            // Set before onInit, so an unforced init call made from inside onInit does nothing.
            initialized = true
            onInit(ui_args, argumentsViewModel, savedInstanceState)
        }
    }

    /**
     * Returns whether this view model was initialized already.
     */
    fun isInitialized() = initialized

    // ViewModel Callbacks
    open fun onNewIntent(intent: Intent?) = false
    /**
     * These callbacks return false by default, meaning not handled.
     */
    open fun onPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean { return false }
    open fun onRestoreState(savedInstanceState: Bundle?) {}
    /**
     * When called from the fragment, the bundle already holds the superclass's saved state.
     */
    open fun onSaveState(outState: Bundle) {}
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
    open fun onBackPressed(): Boolean = false
    open fun onConfigurationChanged(newConfig: Configuration): Boolean = false
    open fun onCreateOptionsMenu(menu: Menu?): Boolean = false
    open fun onMenuItemSelected(item: MenuItem): Boolean = false

    /**
     * Override this method in subclass of [BaseViewModel] to initialize your view models.
     */
    protected open fun onInit(ui_args: Bundle?, argumentsViewModel: Bundle?, savedInstanceState: Bundle?) {}

}
