/*
 * Registers and unregisters connectivity listening, using the network callback on API 24 and above
 * and the given broadcast receiver for CONNECTIVITY_ACTION below that.
 */
package app.data.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import core.context.ContextProvider

class NetworkMonitor(private val contextProvider: ContextProvider) {

    /**
     * Does nothing when the provider has no context. Pass the same pair to
     * unregisterNetworkCallback later, since it removes whichever one matches the running API
     * level.
     */
    fun registerNetworkCallback(appNetworkCallback: NetworkChangeCallback, broadcastReceiver: BroadcastReceiver) {
        contextProvider.getContext()?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val cm = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.registerDefaultNetworkCallback(appNetworkCallback)
            } else {
                it.registerReceiver(broadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }
        }
    }

    fun unregisterNetworkCallback(context: Context,
                                  appNetworkCallback: NetworkChangeCallback,
                                  broadcastReceiver: BroadcastReceiver) {

        // Unregistering something that was never registered throws IllegalArgumentException;
        // catching it means repeated or unmatched calls do not crash.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.unregisterNetworkCallback(appNetworkCallback)
            } else {
                context.unregisterReceiver(broadcastReceiver)
            }
        } catch (e : java.lang.IllegalArgumentException) {
            // callback or receiver was not registered
        }

    }

}
