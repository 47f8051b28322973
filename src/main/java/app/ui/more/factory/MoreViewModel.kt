/*
 * Drives the More tab list by building one OptionGroup per MoreListSection and routing each tapped
 * item to a screen, a system settings intent, a URL or a toggle. The items MediatorLiveData also
 * observes map sync state, the saved map version and touch exploration, and rebuilds the list or
 * the update subtitle when they change. The notification and analytics switches are
 * ObservableFields, and property-changed callbacks turn each flip into a server request or an
 * analytics setting change. onInit has to run before taps arrive, since it seeds the list and
 * subtitles and attaches those callbacks.
 */
package app.ui.more.factory

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.edit
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.data.remote.ResponseStatus
import app.di.notifications.NotificationsRepository
import app.data.sync.AnalyticsLogger
import app.data.sync.AppDataSyncManager
import app.data.sync.DialogHelper
import app.data.sync.UrlLauncher
import app.map.marker.MapVersion
import app.di.map.core.MainViewModel
import app.more.items.MoreListItem
import app.more.items.MoreListSection
import app.options.list.OptionGroup
import app.resource.access.TouchExplorationMonitor
import app.util.getSharedPrefs
import au.gov.belleren.ffm.mte.android.R
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapVersionRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion.AppDataVersion
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.UnsavedChangesDialog
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.types.ErrorState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.types.NoConnectionState
import app.click.ClickAction
import app.resources.ResourceHelper
import app.viewmodel2.BaseViewModel
import kotlinx.coroutines.launch
import app.nav.request.Navigator
import app.nav.ScreenIntents
import core.context.ContextProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * environmentAlert is the only public constructor property; accessibilityHelper is not stored and
 * is read only to build accessibilityEnabled.
 */
class MoreViewModel(
    private val mapVersionRepository: MapVersionRepository,
    private val targetService: Navigator,
    private val resourceAccessor: ResourceHelper,
    private val contextProvider: ContextProvider,
    private val mapUpdateService: AppDataSyncManager,
    private val urlHelper: UrlLauncher,
    private val firebaseAnalyticsHelper: AnalyticsLogger,
    val environmentAlert: MainViewModel,
    private val notificationsRepository: NotificationsRepository,
    private val alertHelper: DialogHelper,
    private val notificationsAlertHelper: UnsavedChangesDialog,
    accessibilityHelper: TouchExplorationMonitor
) : BaseViewModel() {

    /**
     * Uses a synchronous commit, so the flag is on disk before the request coroutine continues; if
     * there is no context or no prefs, nothing is written.
     */
    private fun savePushDialogFlag() {
        val context = contextProvider.getContext()
        context?.let {
            it.getSharedPrefs()?.edit(commit = true) {
                putBoolean("PUSH_NOTIFICATION_SHOW_DIALOG_IN_NEWS_SCREEN", true)
            }
        }
    }

    /**
     * Sends the switch's new value to the server while a loading dialog shows, then stores it
     * locally if the response carries data and flips the switch back if the status is not SUCCESS.
     */
    private fun enablePushNotification(enabled: Boolean) {
        viewModelScope.launch {
            alertHelper.showLoadingDialog()
            // Detached so that the rollback set below does not fire pushCallback and start a
            // second request for the reverted value.
            notificationsEnabled.removeOnPropertyChangedCallback(pushCallback)

            // Storing and rolling back are decided separately, by data and by status. For example,
            // a FAILED status with null data stores nothing and turns a switch the user set to
            // true back to false.
            notificationsRepository.enablePushNotification(enabled)?.apply {
                if (data != null) {
                    notificationsRepository.savePushNotificationEnabled(enabled)
                    savePushDialogFlag()
                }
                if (status != ResponseStatus.SUCCESS) {
                    notificationsEnabled.set(!(notificationsEnabled.get() ?: false))
                }
                showErrorState(request = status)
                alertHelper.dismiss()
                // Reattached after any rollback, so the user's next tap sends a new request.
                notificationsEnabled.addOnPropertyChangedCallback(pushCallback)
            }
        }
    }

    /**
     * Handles taps on list items; the click delay is the platform's medium animation time read as
     * an integer resource, in milliseconds.
     */
    val navigationEvents = object : ClickAction<MoreListItem>() {
        override fun getClickDelay(): Long =
            resourceAccessor.getInteger(android.R.integer.config_mediumAnimTime).toLong()

        override fun onClick(item: MoreListItem?) {
            item?.also {
                when (it) {
                    // Only flips the field; pushCallback sees the change and makes the server
                    // request. A null value counts as false, so the first tap sets true.
                    MoreListItem.NOTIFICATIONS -> {
                        notificationsEnabled.set(!(notificationsEnabled.get() ?: false))
                    }

                    MoreListItem.NOTIFICATION_PREFERENCES -> {
                        // Only an explicit false shows the alert; a null value, before
                        // refreshNotificationsState has run, still opens the preferences screen.
                        if (notificationsEnabled.get() == false) {
                            notificationsAlertHelper.showNotEnabledAlert()
                        } else {
                            targetService.execute(
                                target =
                                    ScreenIntents
                                        .notificationsPreferenceScreen()
                            )
                        }
                    }

                    MoreListItem.EMERGENCY ->
                        targetService.execute(
                            target =
                                ScreenIntents
                                    .emergencyScreen()
                        )

                    MoreListItem.LOCATION -> {
                        targetService.executeIntent(
                            intent =
                                Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                )
                        )
                    }

                    MoreListItem.UPDATE -> {
                        // A check is skipped while a sync is running; a null sync value counts as
                        // not syncing.
                        if (mapUpdateService.mapVersionSyncing.value != true) {
                            mapUpdateService.checkForMapUpdate()
                        }
                    }

                    MoreListItem.OFFLINE_MAPS -> {
                        targetService.execute(
                            target =
                                ScreenIntents
                                    .offlineManageScreen()
                        )
                    }

                    MoreListItem.GRADE_INFORMATION -> {
                        targetService.execute(
                            target =
                                ScreenIntents
                                    .gradeListScreen()
                        )
                    }

                    MoreListItem.FEEDBACK -> {
                        targetService.execute(
                            target =
                                ScreenIntents
                                    .feedbackScreen(
                                        false
                                    )
                        )
                    }

                    MoreListItem.BETA -> {
                        urlHelper.openUrl(
                            url =
                                resourceAccessor.getString(
                                    R.string.join_beta_url
                                )
                        )
                    }

                    MoreListItem.TERMS -> {
                        urlHelper.openUrl(
                            url =
                                resourceAccessor.getString(
                                    R.string.tnc_read_tnc_url
                                )
                        )
                    }

                    MoreListItem.ANALYTICS -> {
                        // The callback attached in initAnalytics applies this change, logs it and
                        // updates the subtitle.
                        analyticsEnabled.set(!(analyticsEnabled.get() ?: false))
                    }

                    MoreListItem.ATTRIBUTION ->
                        targetService.execute(
                            target = ScreenIntents.attributionScreen()
                        )

                    MoreListItem.SYSTEM_NOTIFICATIONS -> {
                        // Opens the app's notification settings page with the package name under
                        // the Settings extra, plus the package and uid under plain string keys;
                        // nothing happens without a context.
                        contextProvider.getContext()?.let {
                            val intent = Intent()

                            intent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, it.packageName)
                            intent.putExtra("app_package", it.packageName)
                            intent.putExtra("app_uid", it.applicationInfo.uid)

                            targetService.executeIntent(intent)
                        }
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    /**
     * Holds the section list and also acts as the mediator through which the sync, saved version
     * and accessibility sources are observed; those sources only deliver while items has an active
     * observer.
     */
    val items = MediatorLiveData<List<OptionGroup>>()

    val scrollPosition = MutableLiveData<Int>()

    /**
     * Emits touch-exploration changes; each emission rebuilds the whole list through the source
     * added in onInit.
     */
    val accessibilityEnabled: LiveData<Boolean> =
        accessibilityHelper.observeTouchExploration()

    /**
     * Yields one group per MoreListSection in declaration order, each given this view model, so
     * three sections give a list of three groups.
     */
    private fun createItems(): List<OptionGroup> {
        return MoreListSection
            .values().asIterable().fold(
                mutableListOf()
            ) { acc: MutableList<OptionGroup>, next: MoreListSection ->
                acc.add(OptionGroup(next, this, resourceAccessor))
                acc
            }
    }

    /**
     * Observes the saved data version stored under the MAP_VERSION name and turns its lastUpdate
     * into the last-updated subtitle.
     */
    private fun loadLastUpdatedSubtitle() {
        val item =
            mapVersionRepository
                .getSavedDataVersion(
                    MapVersion
                        .MAP_VERSION
                        .name
                )

        items.addSource(item, object : Observer<AppDataVersion> {
            override fun onChanged(t: AppDataVersion?) {
                t?.let {
                    // The source is removed on the first non-null value, so later version changes
                    // reach the subtitle only through another refreshUpdateSubtitle call.
                    items.removeSource(item)

                    // Date reads lastUpdate as milliseconds since the epoch; the pattern yields a
                    // zero-padded year-month-day string in the device's default locale, which is
                    // inserted into the last-updated resource string.
                    val formatter =
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        )

                    setUpdateSubtitle(
                        subtitle =
                            formatter
                                .format(
                                    Date(it.lastUpdate)
                                )
                                .let {
                                    resourceAccessor
                                        .getString(
                                            R.string.more_tab_list_item_update_subtitle_last_updated,
                                            it
                                        )
                                }
                    )
                }
            }
        })
    }

    val updateSubtitle = ObservableField<String?>()

    /**
     * Null until initAnalytics seeds it from the analytics helper.
     */
    val analyticsEnabled = ObservableField<Boolean?>()

    val analyticsSubtitle = ObservableField<String?>()

    /**
     * Null until refreshNotificationsState reads the stored value; pushCallback ignores null.
     */
    val notificationsEnabled = ObservableField<Boolean?>()

    override fun onRestoreState(state: Bundle?) {
        super.onRestoreState(state)
        // A restored screen starts scrolled back to the top.
        scrollPosition.value = 0
    }

    /**
     * Sets the switch from storage with pushCallback detached, so syncing never sends a request.
     * Removing before adding also keeps one registration after repeated calls from onInit and each
     * pause.
     */
    fun refreshNotificationsState() {
        notificationsEnabled.removeOnPropertyChangedCallback(pushCallback)
        notificationsEnabled.set(notificationsRepository.isPushNotificationEnabled())
        notificationsEnabled.addOnPropertyChangedCallback(pushCallback)
    }

    override fun onInit(args: Bundle?, that: Bundle?, next: Bundle?) {
        super.onInit(
            args,
            that,
            next
        )

        // The list is set before any source is added, so the first rebuild or subtitle change
        // applies to a populated list.
        items.value = createItems()

        items
            .addSource(
                mapUpdateService
                    .mapVersionSyncing,
                object :
                    Observer<Boolean> {
                    override fun onChanged(
                        it: Boolean?
                    ) {
                        // Runs on each sync state change, including the current value delivered
                        // once items becomes active, switching between the updating text and the
                        // last-updated date.
                        refreshUpdateSubtitle()
                    }
                }
            )

        // Also called directly so the subtitle is set even before items has an active observer.
        refreshUpdateSubtitle()

        items.addSource(accessibilityEnabled, object: Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                items.value = createItems()
            }
        })

        initAnalytics()

        refreshNotificationsState()
    }

    /**
     * Seeds the switch and subtitle without logging, then attaches a callback so that later
     * changes both apply the setting and log it. Attaching it more than once would run each change
     * more than once.
     */
    private fun initAnalytics() {
        val isEnabled = firebaseAnalyticsHelper.isAnalyticsEnabled()
        analyticsEnabled.set(isEnabled)
        updateAnalyticsSubtitle(enabled = isEnabled)

        analyticsEnabled.addOnPropertyChangedCallback(
            object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: Observable?,
                    propertyId: Int
                ) {
                    updateAnalyticsSubtitle(
                        enabled =
                            analyticsEnabled.get(),
                        isPreferenceTriggered = true
                    )
                }
            }
        )
    }

    /**
     * A null value changes nothing. Logging happens while collection is on in both directions:
     * enabling sets it first and then logs, while disabling logs first and then turns it off.
     */
    private fun updateAnalyticsSubtitle(
        enabled: Boolean?,
        isPreferenceTriggered: Boolean = false
    ) {
        if (enabled == true) {
            firebaseAnalyticsHelper.setAnalyticsEnabled(true)
            if (isPreferenceTriggered) {
                firebaseAnalyticsHelper.logAnalyticsEnabled(true)
            }
            analyticsSubtitle.set(
                resourceAccessor.getString(
                    R.string.more_tab_list_item_analytics_subtitle_on
                )
            )
        } else if (enabled == false) {
            if (isPreferenceTriggered) {
                firebaseAnalyticsHelper.logAnalyticsEnabled(false)
            }
            firebaseAnalyticsHelper.setAnalyticsEnabled(false)
            analyticsSubtitle.set(
                resourceAccessor.getString(
                    R.string.more_tab_list_item_analytics_subtitle_off
                )
            )
        }
    }

    private fun refreshUpdateSubtitle() {
        // Only true counts as syncing; false or null loads the last-updated date instead.
        if (mapUpdateService.mapVersionSyncing.value == true) {
            setUpdateSubtitle(
                subtitle =
                    resourceAccessor.getString(
                        R.string.more_tab_list_item_update_subtitle_updating
                    )
            )

        } else {
            loadLastUpdatedSubtitle()
        }
    }

    /**
     * Only FAILED and NO_CONNECTION show a state dialog; SUCCESS, any other status and null show
     * nothing.
     */
    private fun showErrorState(request: ResponseStatus?) {
        when (request) {
            ResponseStatus.FAILED -> {
                alertHelper.showStateDialog(stateViewType = ErrorState())
            }
            ResponseStatus.NO_CONNECTION -> {
                alertHelper.showStateDialog(stateViewType = NoConnectionState())
            }
            else -> {}
        }
    }

    private fun setUpdateSubtitle(subtitle: String?) {
        updateSubtitle.set(subtitle)
    }

    /**
     * Fires on every change of notificationsEnabled while attached; a null value returns before
     * any request is made.
     */
    private val pushCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: Int
            ) {
                enablePushNotification(
                    enabled =
                        notificationsEnabled.get() ?: return
                )
            }
        }
}
