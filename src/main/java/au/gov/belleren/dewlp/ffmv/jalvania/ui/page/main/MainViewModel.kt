/*
 * Drives the main screen's tab navigation, connectivity state, data refresh and current
 * track-recording status. onInit builds the visible tabs, sets up the track bottom-sheet view
 * model, registers connectivity callbacks, picks a start tab from a deep link, saved state or
 * EXPLORE, and clicks it through tabChangeTrigger. That trigger shows the tab's fragment, pushes
 * the tab onto the head of tabHistory and updates selectedTab, and back presses pop that head
 * again. trackRecord maps the current recording track to a state and records its uuid, which
 * refreshTrigger needs before opening the bottom sheet. Activity and permission results go
 * straight to the bottom-sheet view model.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.nav.FragmentScreens
import app.nav.ScreenIntents
import app.nav.request.Navigator
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.item.PageItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model.PageType
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet.MyTrackBottomSheetViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet.Refreshable
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import app.data.local.HuntingRepository
import app.di.news.NewsRepository
import app.di.notifications.NotificationsRepository
import app.resource.access.ConnectivityChecker
import app.data.sync.AppDataSyncManager
import app.data.sync.NetworkChangeCallback
import app.data.sync.NetworkMonitor
import app.data.sync.ToggleListener
import kotlinx.coroutines.launch
import java.util.LinkedList

class MainViewModel(
    private val notificationsRepository: NotificationsRepository,
    private val mapUpdateService: AppDataSyncManager,
    private val targetService: Navigator,
    private val connectivityHelper: ConnectivityChecker,
    private val connectivityListenerHelper: NetworkMonitor,
    private val huntingRepository: HuntingRepository,
    private val newsRepository: NewsRepository,
    mteTrackLocationDatabase: MteTrackLocationDatabase,
    val myTrackBottomSheetViewModel: MyTrackBottomSheetViewModel,
    private val deepLinkingHelper: DeepLinkHandler
) : BaseViewModel(), ToggleListener, Refreshable {

    /**
     * The callback is given this view model, which implements ToggleListener.
     */
    private val connectivityListener = NetworkChangeCallback(this)
    /**
     * Kept from onInit so a later click on a tab without its own screen can pass it to
     * mainTabScreen.
     */
    private var savedState: Bundle? = null
    /**
     * Written only by the trackRecord mapping and never cleared here, so it keeps the last seen
     * uuid after recording ends.
     */
    private var trackUuid: String? = null


    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent's contents are ignored; connectivity is read fresh from the checker, and
            // broadcasts without a context are dropped.
            context?.let { onToggle(connectivityHelper.isConnected()) }
        }
    }

    /**
     * This is used to back log the pages the user has traversed through
     */
    val tabHistory = LinkedList<PageType>()

    /**
     * This is used to store the current selected tab
     */
    val selectedTab = MutableLiveData<PageType>()

    /**
     * The tab items to show
     */
    val tabs = MutableLiveData<List<PageItem>>()

    /**
     * Whether the app is connected to internet or not to apply the proper messages
     */
    val connectivityState = MutableLiveData<Boolean>()

    /**
     * Live data to check the status of the track record
     */
    val trackRecord: LiveData<TrackRecordState> =
        Transformations.map(
            mteTrackLocationDatabase.myTracksDao().getCurrentRecordingTrack()
        ) {
            // Used when there is no recording track or it has no state, e.g. a null row maps to
            // RECORD_TRACK_STOPPED.
            var currentState: TrackRecordState = TrackRecordState.RECORD_TRACK_STOPPED
            if (it != null) {
                // Transformations.map only runs while trackRecord has an active observer, so this
                // uuid updates only when something observes trackRecord.
                trackUuid = it.uuid
                if (it.currentTrackRecord != null) {
                    currentState = it.currentTrackRecord
                }
            }

            currentState
        }

    /**
     * The map check is a direct call, while hunting and news each run in their own viewModelScope
     * coroutine, so neither is awaited and both are cancelled when the view model is cleared.
     */
    private fun checkDataVersions() {
        mapUpdateService.checkForMapUpdate()
        checkHuntingDataVersionOnline()
        checkNewsCssDataVersionOnline()
    }

    private fun checkHuntingDataVersionOnline() {
        viewModelScope.launch {
            huntingRepository.fetchHunting()
        }
    }

    private fun checkNewsCssDataVersionOnline() {
        viewModelScope.launch {
            newsRepository.fetchNewsCss()
        }
    }

    val refreshTrigger = object : ClickAction<Any>() {
        override fun onClick(value: Any?) {
            super.onClick(value)
            // Until trackRecord has seen a recording track, the click does nothing.
            trackUuid?.let {
                myTrackBottomSheetViewModel.showBottomSheet()
            }
        }
    }

    val tabChangeTrigger = object : ClickAction<PageType>() {
        override fun getClickDelay(): Long = 0L

        override fun onClick(page: PageType?) {
            page?.let { clickedTab ->
                if (clickedTab != tabHistory.peekFirst()) {
                    // Any tab not listed here, EXPLORE included, gets the main tab screen with the
                    // saved state.
                    val screen = when (clickedTab) {
                        PageType.TOURS -> FragmentScreens.tabScreenOne()
                        PageType.NEWS -> FragmentScreens.tabScreenTwo()
                        PageType.TIPS -> FragmentScreens.tabScreenThree()
                        PageType.MORE -> FragmentScreens.tabScreenFour()
                        else -> FragmentScreens.mainTabScreen(savedState)
                    }
                    targetService.showFragment(screen)
                    // A repeat click on the tab at the history head is ignored, so the same tab
                    // never appears twice in a row, but non-adjacent repeats stay, e.g. EXPLORE,
                    // NEWS, EXPLORE gives three entries.
                    tabHistory.addFirst(clickedTab)
                    selectedTab.value = clickedTab
                }
            }
        }
    }

    private fun buildTabItems(): List<PageItem> {
        val tabList: ArrayList<PageItem> = ArrayList<PageItem>()

        // Tabs follow enum declaration order, keeping only visible ones.
        PageType.values().forEach {
            if (it.isVisible()) {
                tabList.add(PageItem(it))
            }
        }
        return tabList
    }

    private fun isExploreSelected(): Boolean = tabHistory.peekFirst() == PageType.EXPLORE

    private fun resolveStartTab(): PageType {
        // poll removes the segment, so each call consumes one; a missing or unknown segment falls
        // back to EXPLORE.
        val segment = deepLinkingHelper.pathSegments?.poll()
        return if (segment != null) {
            PageType.fromString(segment) ?: PageType.EXPLORE
        } else {
            PageType.EXPLORE
        }
    }

    // region Lifecycle methods

    override fun onInit(
        savedState: Bundle?,
        arguments: Bundle?,
        savedInstanceState: Bundle?
    ) {
        super.onInit(savedState, arguments, savedInstanceState)
        notificationsRepository.refreshTokenIfNeeded()
        this.savedState = savedState

        // Tabs are set before the start tab is clicked below.
        tabs.value = buildTabItems()

        // The first parameter keeps its default value
        myTrackBottomSheetViewModel.init(
            ui_args = savedState,
            argumentsViewModel = arguments,
            savedInstanceState = savedInstanceState
        )
        // Registers this view model as the sheet's Refreshable, whose refresh returns the user to
        // EXPLORE.
        myTrackBottomSheetViewModel.setListenerValue(this)

        connectivityListenerHelper.registerNetworkCallback(connectivityListener, connectivityReceiver)
        // Seeds the state with the current value instead of waiting for a network change.
        connectivityState.postValue(connectivityHelper.isConnected())


        // A shared link stored under the nested keys is rewrapped as "link-url" and passed to the
        // deep-link handler, so the hasSegments check below can see its path.
        savedState?.getBundle("MAIN_BUNDLE_KEY")?.getString("SHARE_DEEPLINKING_DATA_BUNDLE_KEY")?.let { deepLinkingHelper.handleLinkBundle(Bundle().apply { putString("link-url", it) }) }
        // Order of choice: deep-link segments, then the tab saved by onSaveState, then EXPLORE.
        val startTab = if (deepLinkingHelper.hasSegments()) {
            resolveStartTab()
        } else {
            /*
             Restore active tab from instance state
            */
            savedInstanceState?.let {
                // as? gives null for a missing or non-PageType value, which falls through to
                // EXPLORE.
                val tab = it.getSerializable("CURRENT_CLICKED_TAB_SAVE_STATE_KEY") as? PageType
                tab
            } ?: run {
                PageType.EXPLORE
            }
        }

        // Clicking rather than setting selectedTab makes the start tab go through the same show,
        // push and select path as a user tap.
        tabChangeTrigger.click(startTab)

        mapUpdateService.checkAppVersionAndSync()
    }

    /**
     * Life-cycle method invoked when save-state point is hit
     *
     * @param outState The bundle to store the persistentstate to
     **/
    override fun onSaveState(outState: Bundle) {
        // Read back by onInit under the same key when the screen is recreated.
        outState.putSerializable("CURRENT_CLICKED_TAB_SAVE_STATE_KEY", selectedTab.value)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return myTrackBottomSheetViewModel.onActivityResult(requestCode, resultCode, data)
    }

    // endregion

    override fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean = myTrackBottomSheetViewModel.onPermissionsResult(requestCode, permissions, grantResults)

    override fun onNewIntent(intent: Intent?): Boolean {

        // Same priority as onInit, except the fallback tab comes from the intent's extra instead
        // of saved state.
        val tab = if (deepLinkingHelper.hasSegments()) {
            resolveStartTab()
        } else {
            intent?.extras?.getSerializable("SHOW_FRAGMENT_STATE_BUNDLE_KEY") as? PageType
                ?: PageType.EXPLORE
        }

        // When the requested tab is already selected, nothing happens and false is returned.
        if (selectedTab.value != tab) {
            // Handler() uses the calling thread's looper; after 500 ms the tab is clicked, then
            // mainScreen is executed with the tab and the intent's main bundle.
            Handler().postDelayed({
                tabChangeTrigger.click(tab)

                val bundle = intent?.extras?.getBundle("MAIN_BUNDLE_KEY")
                val screen = ScreenIntents.mainScreen(tab, bundle)
                targetService.execute(screen)
            }, 500)
            return true
        }

        return false
    }

    fun registerConnectivityListener(context: Context) {
        connectivityListenerHelper.unregisterNetworkCallback(
            context,
            connectivityListener,
            connectivityReceiver
        )
    }

    /**
     * Checks the map, hunting and news data versions online
     */
    fun refreshData() {
        // Fires all three checks without waiting for any of them.
        checkDataVersions()
    }

    override fun onToggle(value: Boolean) {
        // postValue allows calls from threads other than the main thread.
        connectivityState.postValue(value)
    }

    override fun refresh() {
        // Only switches when EXPLORE is not already at the history head.
        if (!isExploreSelected()) {
            tabChangeTrigger.click(PageType.EXPLORE)
        }
    }

    override fun onBackPressed(): Boolean {
        // An expanded bottom sheet is hidden, and true is returned. Otherwise back drops the
        // current tab from the history head, and the selected tab falls back to the previous
        // entry. When the history becomes empty, the selected tab keeps its last value.
        if (myTrackBottomSheetViewModel.isBottomSheetExpanded()) {
            myTrackBottomSheetViewModel.hideBottomSheet()
            return true
        }
        // For example, history NEWS, EXPLORE pops NEWS and selects EXPLORE, while history EXPLORE
        // alone pops to empty and leaves selectedTab as EXPLORE.
        if (!tabHistory.isEmpty()) {
            tabHistory.pop()
            if (!tabHistory.isEmpty()) {
                selectedTab.value = tabHistory.peekFirst()
            }
        }
        return false
    }
}
