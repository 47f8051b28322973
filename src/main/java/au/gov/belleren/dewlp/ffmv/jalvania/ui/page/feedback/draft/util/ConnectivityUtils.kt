/*
 * Reports whether the device has a connected active network. A null context, a missing
 * connectivity service or no active network each give false.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.util

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityUtils {

    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected ?: false
    }

}
