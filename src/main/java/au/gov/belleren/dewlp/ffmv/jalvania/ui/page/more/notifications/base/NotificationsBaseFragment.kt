/*
 * Base fragment for notification lists that inflates the shared layout with the subclass's view
 * model and ties it to its host NotificationsPreferenceActivity. On creation it registers a
 * callback on the host's discard-changes observable that calls the view model's onPropertyChanged,
 * and removes it again on ON_DESTROY. It also observes the host view model's loading data, so each
 * true value starts the initial and full notification load.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base

import android.os.Bundle
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceActivity
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayer
import ui.fragment.ViewModelLayerBuilder

/**
 * Displays notifications.
 */
abstract class NotificationsBaseFragment<ViewModel : NotificationBaseViewModel> : ViewModelFragment<ViewModel>() {

    abstract val viewModelClass: Class<ViewModel>

    override fun createController(builder: ViewModelLayerBuilder<ViewModel>): ViewModelController<ViewModel> {
        builder.setViewModel(viewModelClass, BR.viewModel)
        builder.setLayoutResId(R.layout.fragment_locations_topics_notifications_main)
        builder.setLifecycleVariableId(16)

        return builder.build(object : ViewModelLayer<ViewModel>() {
            override fun onCreate(viewModel: ViewModel?, savedInstanceState: Bundle?) {
                super.onCreate(viewModel, savedInstanceState)

                // The host must be a NotificationsPreferenceActivity; the as cast throws
                // ClassCastException otherwise.
                val prefsActivity = activity as NotificationsPreferenceActivity
                val discardObservable = prefsActivity.getDiscardChangesObservable()
                if (discardObservable != null) {
                    val callback = PropertyChangeCallback(viewModel)
                    discardObservable.addOnPropertyChangedCallback(callback)
                    // Removing the callback on destroy stops the host observable from keeping this
                    // view model reachable after the fragment is gone.
                    this@NotificationsBaseFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            discardObservable.removeOnPropertyChangedCallback(callback)
                        }
                    })
                }

                val prefsViewModel = prefsActivity.getViewModel()
                if (prefsViewModel != null) {
                    val data = prefsViewModel.loading
                    if (data != null) {
                        // The fragment is the lifecycle owner, so updates are only delivered while
                        // it is at least started, and observation ends on destroy.
                        data.observe(this@NotificationsBaseFragment, InitialDataObserver(viewModel))
                    }
                }
            }
        })
    }

    class PropertyChangeCallback(private val viewModel: NotificationBaseViewModel?) :
        Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            viewModel?.onPropertyChanged()
        }
    }

    class InitialDataObserver(private val viewModel: NotificationBaseViewModel?) : Observer<Boolean> {
        override fun onChanged(data: Boolean) {
            // Each true value triggers a full load again; false is ignored.
            if (data) {
                viewModel?.loadInitialNotificationsElementsWhenDataAvailable()
            }
        }
    }
}
