/*
 * Turns a notification bundle's "link-url" string into a queue of URI path segments plus the final
 * segment, and records whether that queue holds anything. handleLinkBundle is the entry point: it
 * parses the URL and runs reset, then loadSegments, then sets the flag from the loaded queue.
 * Callers read pathSegments, lastSegment and hasSegments afterwards.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink

import android.net.Uri
import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.LinkedList
import java.util.Queue
import kotlin.coroutines.CoroutineContext

class DeepLinkHandler : CoroutineScope {

    /**
     * One SupervisorJob backs every coroutine launched from this scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    var pathSegments: Queue<String>? = null
        private set

    private var segmentsRemain: Boolean = false

    var lastSegment: String? = null
        private set

    fun reset() {
        pathSegments = null
        segmentsRemain = false
    }

    fun hasSegments(): Boolean {
        return segmentsRemain
    }

    private fun processUri(uri: Uri) {
        reset()
        loadSegments(uri)

        pathSegments?.let {
            segmentsRemain = it.isNotEmpty()
        }

    }

    /**
     * A null bundle or a missing "link-url" key leaves all state exactly as it was, with no reset.
     */
    fun handleLinkBundle(bundle: Bundle?) {
        bundle?.getString("link-url")?.also {
            val uri = Uri.parse(it)
            processUri(uri)
        }
    }

    private fun loadSegments(uri: Uri) {
        pathSegments = LinkedList(uri.pathSegments)
        lastSegment = uri.lastPathSegment
        Log.d("DEEPLINK", "Last path : ${uri.lastPathSegment}")
        Log.d("DEEPLINK", "Path Segments: ${uri.pathSegments} ${pathSegments?.size}")
    }

}
