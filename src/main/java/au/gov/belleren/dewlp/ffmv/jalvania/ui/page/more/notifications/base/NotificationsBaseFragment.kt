package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base

import android.os.Bundle
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceActivity
import au.gov.belleren.ffm.mte.android.R

/**
 * Displays notifications.
 */
abstract class NotificationsBaseFragment<ViewModel : NotificationBaseViewModel> : e.h.a<ViewModel>() {

    abstract val viewModelClass: Class<ViewModel>

    override fun g(builder: e.h.c<ViewModel>): e.h.e<ViewModel> {
        builder.z(viewModelClass, 42)
        builder.t(R.layout.fragment_locations_topics_notifications_main)
        builder.u(16)

        return builder.A(object : e.h.d<ViewModel>() {
            override fun a(viewModel: ViewModel, savedInstanceState: Bundle?) {
                super.a(viewModel, savedInstanceState)

                // The cast throws if another activity hosts this fragment.
                val prefsActivity = activity as NotificationsPreferenceActivity
                val discardObservable = prefsActivity.discardChangesObservable
                // The discard observable, the view model and its loading data may each be null,
                // and then that hook is skipped.
                if (discardObservable != null) {
                    // Any property change, whatever its id, is forwarded to the view model's
                    // onPropertyChanged.
                    discardObservable.addOnPropertyChangedCallback(PropertyChangeCallback(viewModel))
                }

                val prefsViewModel = prefsActivity.viewModel
                if (prefsViewModel != null) {
                    val data = prefsViewModel.loading
                    if (data != null) {
                        // Uses the fragment as lifecycle owner, so observation follows the
                        // fragment's lifecycle.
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
            // Only true starts the initial load, and false is ignored.
            if (data) {
                viewModel?.loadInitialNotificationsElementsWhenDataAvailable()
            }
        }
    }
}
