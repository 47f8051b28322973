/*
 * Shows a string-resource toast on the main thread, so it can be called from any thread; nothing
 * is shown when the provider returns no context.
 */
package app.data.sync

import android.widget.Toast
import androidx.annotation.StringRes
import app.config.AppExecutors
import core.context.ContextProvider

class ToastHelper (private val contextProvider: ContextProvider,
                   private val appExecutor: AppExecutors) {

    fun showToast(@StringRes messageRes : Int, duration: Int = Toast.LENGTH_SHORT) {
        appExecutor.mainThreadExecutor.execute {
            contextProvider.getContext()?.let {
                Toast.makeText(it, messageRes, duration).show()
            }
        }
    }

}
