/*
 * Forwards default-network changes to a ToggleListener: true when a network becomes available,
 * false when it is lost.
 */
package app.data.sync

import android.net.ConnectivityManager
import android.net.Network

class NetworkChangeCallback(private val publisher : ToggleListener) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        publisher.onToggle(true)
    }

    override fun onLost(network: Network) {
        publisher.onToggle(false)
    }

}
