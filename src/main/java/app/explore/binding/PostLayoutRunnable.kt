package app.explore.binding

import android.view.View
import app.explore.filter.FeatureDetailViewModel

/**
 * defer the update of the bottom sheet state until after
 * the content view has handled its pending work.
 */
internal class PostLayoutRunnable(
    private val view: View,
    private val state: Int,
    private val viewModel: FeatureDetailViewModel
) :
    Runnable {
    /**
     * Second hop: runs on the panel view's queue, after the content view's queue has been reached.
     */
    inner class RequestLayoutRunnable : Runnable {
        override fun run() {
            setBottomSheetState(view, state, viewModel)
        }
    }

    override fun run() {
        // Posting again pushes the state change one more message-loop turn past the content view's
        // queued work.
        view.post(RequestLayoutRunnable())
    }
}
