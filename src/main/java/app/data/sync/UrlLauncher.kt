/*
 * Turns a URL string into an ACTION_VIEW intent and passes it to the Navigator to run. The string
 * is parsed with no further checks.
 */
package app.data.sync

import android.content.Intent
import android.net.Uri

import app.nav.request.Navigator

class UrlLauncher(private val targetService: Navigator) {

    fun openUrl(
        url: String,
    ) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
        targetService.executeIntent(intent)
    }

}
