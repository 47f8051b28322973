/*
 * Backs the notification preferences screen, which has a location tab and a topic tab. On init or
 * refresh it fetches location and topic subscriptions from the server and publishes the outcome
 * through loading, retryVisible and state dialogs. On save it gathers the subscribed ids from the
 * local database and posts them, then shows a state dialog or closes the screen. currentFilter
 * mirrors mutableFilter, so tab clicks only emit when the tab actually changes. onInit must run
 * first, since it starts the fetch, registers this object as listener and sets the default tab.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.LocationsNotificationsSettingsElement
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.TopicsNotificationsSettingsElement
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationType
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.TabItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.TabType
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.UnsavedChangesDialog
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.types.ErrorState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.types.NoConnectionState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.refresh.RefreshableState
import au.gov.belleren.ffm.mte.android.R
import app.click.ClickAction
import app.data.remote.Resource
import app.data.remote.ResponseStatus
import app.di.notifications.NotificationsRepository
import app.model.switches.BaseStateViewModel
import app.data.sync.DialogHelper
import app.util.getSharedPrefs
import core.context.ContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationsPreferenceViewModel(
    private val notificationsRepository: NotificationsRepository,
    private val notificationsAlertHelper: UnsavedChangesDialog,
    private val alertHelper: DialogHelper,
    private val contextProvider: ContextProvider
) : BaseStateViewModel(), RefreshableState, UnsavedChangesDialog.Listener {

    val mutableFilter = MutableLiveData<TabType>()
    val filter: LiveData<TabType> = mutableFilter

    /**
     * Kept in step with mutableFilter so filterObserver can compare against the last tab it
     * emitted.
     */
    private var currentFilter: TabType = TabType.LOCATION

    private val dataObservable: MutableLiveData<Any> = MutableLiveData()

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Built once at construction, with LOCATION first and TOPIC second.
     */
    val filters: List<TabItem> = createFilters()

    val retryVisible: ObservableField<Boolean> = ObservableField()


    /**
     * Null clicks and clicks on the tab already shown are ignored, so observers of filter receive
     * each tab change once.
     */
    val filterObserver = object : ClickAction<TabType>() {
        override fun onClick(actionType: TabType?) {
            super.onClick(actionType)
            actionType?.let {

                // don't update if currentFilter is the same
                if (currentFilter != it) {
                    mutableFilter.value = it
                    currentFilter = it
                }

            }
        }

    }

    private fun removePreference(key: String) {
        contextProvider.context?.getSharedPrefs()?.apply {
            // commit writes synchronously, so the key is gone before hasChangedPreferences
            // returns.
            edit().remove(key).commit()
        }

    }

     private fun closeScreen() {
         contextProvider.activity?.apply {
             finish()
             overridePendingTransition(R.anim.stay, R.anim.slide_right)
         }
     }

    private fun createFilters(): List<TabItem> {
        return mutableListOf<TabItem>().apply {
            add(TabItem(TabType.LOCATION))
            add(TabItem(TabType.TOPIC))
        }
    }

    /**
     * Topic status is checked before location status. For example, topic NO_CONNECTION with
     * location FAILED gives NO_CONNECTION. If both succeed but either list is null or empty, the
     * result is FAILED.
     */
    private fun combineStatus(locationResponse: Resource<List<LocationsNotificationsSettingsElement>>? = null,
                              topicResponse: Resource<List<TopicsNotificationsSettingsElement>>? = null): ResponseStatus {

        var status = ResponseStatus.SUCCESS

        if (topicResponse?.status != ResponseStatus.SUCCESS){
            status = topicResponse?.status!!
        }else if(locationResponse?.status != ResponseStatus.SUCCESS){
            status = locationResponse?.status!!
        } else{
            if ( locationResponse?.data.isNullOrEmpty() || topicResponse?.data.isNullOrEmpty()){
                status = ResponseStatus.FAILED
            }
        }

        return status

    }

    private fun fetchNotificationsWithLoading() {

        // Cleared before the requests, so observers see false until both lists arrive.
        mutableLoading.value = false

        viewModelScope.launch {

            resetState()

            // The two requests run one after the other, not in parallel.
            val locationResponse = withContext(Dispatchers.IO) {
                notificationsRepository.getLocationsSubscriptionFromServer()
            }

            val topicResponse = withContext(Dispatchers.IO) {
                notificationsRepository.getTopicsSubscriptionFromServer()
            }

            // Set to true only when both responses succeed with non-empty data; any other outcome
            // goes to handleResponse with the combined status.
            if (locationResponse?.status == ResponseStatus.SUCCESS &&
                !locationResponse.data.isNullOrEmpty() && topicResponse?.status == ResponseStatus.SUCCESS && !topicResponse.data.isNullOrEmpty()) {
                mutableLoading.value = true
            } else{
                mutableLoading.value = false
                handleResponse(combineStatus(locationResponse, topicResponse))
            }



        }
    }

    private fun handleStatus(status: ResponseStatus) {
        // NO_CONNECTION and FAILED show a state dialog; SUCCESS and any other status close the
        // screen.
        when (status) {

            ResponseStatus.NO_CONNECTION -> {
                // Each failure flips retryVisible instead of setting it, so two failures in a row
                // return it to its previous value.
                retryVisible.set(!(retryVisible.get() ?: false ))
                alertHelper.showStateDialog(NoConnectionState())
            }

            ResponseStatus.FAILED -> {
                retryVisible.set(!(retryVisible.get() ?: false ))
                alertHelper.showStateDialog(ErrorState())
            }
            else -> {
                closeScreen()
            }

        }

        // Runs after every branch, including after closeScreen.
        alertHelper.dismiss()
    }

    private fun updateSubscriptionsOnServer() {
        viewModelScope.launch {
            val locationList = mutableListOf<String>()
            val topicList = mutableListOf<String>()

            notificationsRepository.getLocationSubscriptionFromDB()?.data?.forEach { location ->
                if (location.type == NotificationType.SUBSCRIPTION && location.isSubscribed!!) {
                    locationList.add(location.id)
                }
            }

            notificationsRepository.getTopicSubscriptionFromDB()?.data?.forEach { topic ->
                if (topic.type == NotificationType.SUBSCRIPTION && topic.isSubscribed!!) {
                    topicList.add(topic.id)
                }
            }

            alertHelper.showSavingDialog()

            // If the post result or its status is null, handleStatus is never called.
            notificationsRepository.postNotificationsPreferences(
                locationList.toTypedArray(),
                topicList.toTypedArray()
            )?.status?.let { status ->
                handleStatus(status)
            }

        }
    }

    /**
     * Returns null when no context is available. Reading also clears both flags, so a second call
     * returns false until one of them is set again.
     */
    fun hasChangedPreferences(): Boolean? {
        return contextProvider.context?.run {
            val preferences = getSharedPrefs()
            val locationChanged = preferences.getBoolean("locations_notification_changed", false)
            val topicChanged = preferences.getBoolean("topics_notification_changed", false)

            // reset notifications changed flag
            removePreference("locations_notification_changed")
            removePreference("topics_notification_changed")

            // True when either list was edited, e.g. a location change alone is enough.
            locationChanged || topicChanged
        }
    }

    fun clearAlerts() {
        // The user's answer comes back through onSaveClicked or onDiscardClicked.
        notificationsAlertHelper.showSaveDialog()
    }

    override fun onSaveClicked() {
        updateSubscriptionsOnServer()
    }

    override fun onDiscardClicked() {
        // Set to true just before the screen closes.
        retryVisible.set(true)
        closeScreen()
    }


    override fun refresh() {
        fetchNotificationsWithLoading()
    }

    override fun onInit(state: Bundle?, arguments: Bundle?, extras: Bundle?) {
        super.onInit(state, arguments, extras)

        // The fetch is launched before the listeners and default tab are set; those assignments
        // run synchronously, before the coroutine's results arrive.
        fetchNotificationsWithLoading()
        setListener(this)
        notificationsAlertHelper.setListener(this)

        // default tab state
        mutableFilter.value = TabType.LOCATION
        // Keeps currentFilter matching mutableFilter, so the first click on LOCATION is ignored.
        currentFilter = TabType.LOCATION

    }


}
