package app.binding

import android.os.Bundle
import app.viewmodel2.BaseViewModel

/**
 * Lifecycle hooks that receive the view model. All are no-ops by default, so subclasses override
 * only the ones they need.
 */
abstract class ViewLayer<ViewModel : BaseViewModel> {
    /**
     * Override this method to add view model values to the view
     */
    open fun onCreate(viewModel: ViewModel?, savedInstanceState: Bundle?) {
    }

    open fun onStart(viewModel: ViewModel?) {
    }

    open fun onResume(viewModel: ViewModel?) {
    }

    open fun onPause(viewModel: ViewModel?) {
    }

    open fun onStop(viewModel: ViewModel?) {
    }

    open fun onDestroy(viewModel: ViewModel?) {
    }
}
