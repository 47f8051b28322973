/*
 * Answers once, at call time, whether the device's active network uses cellular, Wi-Fi or Ethernet
 * transport. Any other transport counts as not connected, and nothing is monitored between calls.
 */
package app.resource.access

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

class ConnectivityChecker(private val context: Context) {

    /**
     * Use [NetworkCallback] if you need to be updated
     * This function is just for checking if internet is
     * available or not
     */
    fun isConnected(): Boolean {
        var result = false
        // The hard cast throws if the system service cannot be obtained.
        val connectivityManager = context.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.apply {
            // With no active network, getNetworkCapabilities gets null, so the run block leaves
            // the result false.
            getNetworkCapabilities(connectivityManager.activeNetwork)?.apply {
                // Only the first matching transport is logged, so a network with both Wi-Fi and
                // cellular logs cellular.
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        result = true
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    }
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        result = true
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    }
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        result = true
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    }
                }
            } ?: run {
                result = false
            }
        }

        return result
    }

}
