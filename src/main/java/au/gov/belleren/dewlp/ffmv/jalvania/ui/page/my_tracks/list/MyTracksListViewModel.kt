/*
 * Backs the tracks list screen and turns taps on the record control into starting or stopping the
 * location tracking service. The track list comes from the repository, and the recording state
 * comes from the DAO's current recording track. Starting goes through a permission check and then
 * a location-enabled check before the service is launched. If permission is missing, the request
 * result comes back through onPermissionsResult to the same location check. Busy, started, tab and
 * uuid values are exposed as MutableLiveData for the screen to observe or set.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.item.MyTrackListItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationService
import kotlinx.coroutines.launch
import core.context.ContextProvider
import app.di.location.MyTracksRepository
import app.data.sync.LocationPermissions
import app.data.sync.PermissionHelper

class MyTracksListViewModel(
        myTracksRepository: MyTracksRepository,
        private val contextProvider: ContextProvider,
        private val locationHelper: LocationPermissions,
        private val permissionHelper: PermissionHelper,
        mteTrackLocationDatabase: MteTrackLocationDatabase) : BaseViewModel() {

    companion object {
        /**
         * This request code ties the permission request in startRecording to the branch in
         * onPermissionsResult that handles it.
         */
        private const val REQUEST_PERMISSIONS_TO_TRACK_MY_HIKE = 235
    }

    /**
     * This is written only by setCurrentTrackUuid. The recording-state mapping calls it, and so
     * can outside callers.
     */
    private var currentTrackUuid: String? = null

    private val tabIndex = MutableLiveData<Int>()

    private var trackUuidData: MutableLiveData<String> = MutableLiveData<String>()

    private var isServiceBusy = MutableLiveData<Boolean>()

    private val isRecordingStarted = MutableLiveData<Boolean>()

    /**
     * Each repository track is wrapped in a MyTrackListItem, keeping the order the repository
     * gives.
     */
    private var myTracks: LiveData<List<MyTrackListItem>> =
            Transformations.map(myTracksRepository.observeTracks()) {
                it.map { myTracks -> MyTrackListItem(myTracks) }
            }

    /**
     * LiveData mapping runs only while this LiveData has an active observer, so currentTrackUuid
     * is refreshed only then.
     */
    private val currentTrackRecord: LiveData<TrackRecordState> =
            Transformations.map(mteTrackLocationDatabase.myTracksDao().getCurrentRecordingTrack()) {
                // A null row, meaning no track is recording, leaves the previous uuid in place. It
                // is not cleared.
                if (it != null) {
                    setCurrentTrackUuid(it.uuid)
                }
                // With no recording track the state reads as RECORD_TRACK_STOPPED, so the next tap
                // takes the start path.
                it?.currentTrackRecord ?: TrackRecordState.RECORD_TRACK_STOPPED
            }

    private val currentTrackRecordObserver = object : ClickAction<TrackRecordState>() {
        override fun onClick(c: TrackRecordState?) {
            // STOPPED goes through the permission and location checks before starting. RECORDING
            // stops the service directly. Any other state, or null, does nothing.
            when (c) {
                TrackRecordState.RECORD_TRACK_STOPPED -> {
                    startRecording()
                }

                TrackRecordState.RECORD_TRACK_RECORDING -> {
                    stopRecordingLocationService()
                }

                else -> {
                }
            }
        }
    }

    private val myTracksObserver = object : ClickAction<MyTracks>() {
        override fun onClick(c: MyTracks?) {
            if (c != null) {
                // The tapped track's uuid is pushed into trackUuidData for the screen to observe.
                // A null track is ignored.
                getTrackUuidData()?.let {
                    it.setValue(c.uuid)
                }
            }
        }
    }

    private fun startRecording() {
        // With no context available, the tap does nothing and no permission request is made.
        contextProvider.getContext()?.let { context ->
            if (locationHelper.hasLocationPermission()) {
                ensureLocationEnabled(context)
            } else {
                permissionHelper.requestLocationPermission(REQUEST_PERMISSIONS_TO_TRACK_MY_HIKE)
            }
        }
    }

    private fun ensureLocationEnabled(context: Context) {
        if (!locationHelper.isLocationEnabled()) {
            // When location is off, the dialog's action opens the system location settings.
            // Recording is not started, so the user must tap again after enabling location.
            locationHelper.showMissingLocationDialog { context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
        } else {
            startRecordingLocationService()
        }
    }

    private fun startRecordingLocationService() {
        // The busy flag is cleared immediately, before the coroutine runs.
        isServiceBusy.setValue(false)
        viewModelScope.launch {
            contextProvider.getContext()?.let {
                MyTracksLocationService.start(it)
                // The started flag is set only after start has been called. It stays unset if the
                // context is null by then.
                getRecordingStarted().setValue(true)
            }
        }
    }

    /**
     * There are no permission or location checks here. Stopping goes straight to the service.
     */
    private fun stopRecordingLocationService() {
        viewModelScope.launch {
            contextProvider.getContext()?.let {
                MyTracksLocationService.stop(it)
                // The busy flag is set to true only after stop has been called with a context.
                getServiceBusy().setValue(true)
            }
        }
    }

    override fun onPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        var handled = false
        when (requestCode) {
            REQUEST_PERMISSIONS_TO_TRACK_MY_HIKE -> {
                // Granted results continue to the location-enabled check, the same step as when
                // permission was already held. Denied results show an error dialog and nothing
                // starts.
                if (permissionHelper.isGranted(grantResults)) {
                    contextProvider.getContext()?.let { ensureLocationEnabled(it) }
                } else {
                    locationHelper.showPermissionErrorDialog()
                }

                handled = true
            }
        }

        // Only code 235 returns true, whether it was granted or denied. Any other code returns
        // false so the caller can handle it.
        return handled
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        // Every restore puts the tab back to index 0, whatever was selected before.
        tabIndex.setValue(0)
    }

    override fun onInit(savedState: Bundle?, args: Bundle?, extras: Bundle?) {
        super.onInit(savedState, args, extras)
        // Busy starts as false on init, so observers get a value before any start or stop.
        isServiceBusy.setValue(false)
    }

    fun getCurrentTrackUuid() : String? = currentTrackUuid

    fun getMyTracksObserver() = myTracksObserver

    fun getMyTracks() : LiveData<List<MyTrackListItem>> = myTracks

    fun getCurrentTrackRecordObserver() : ClickAction<TrackRecordState> = currentTrackRecordObserver

    fun getTabIndex() : MutableLiveData<Int> = tabIndex

    fun getTrackUuidData() : MutableLiveData<String> = trackUuidData

    fun getCurrentTrackRecord() : LiveData<TrackRecordState> = currentTrackRecord

    fun getServiceBusy() : MutableLiveData<Boolean> = isServiceBusy

    fun getRecordingStarted() : MutableLiveData<Boolean> = isRecordingStarted

    /**
     * Callers outside the recording-state mapping can overwrite the uuid, including with null.
     */
    fun setCurrentTrackUuid(uuid: String?) {
        currentTrackUuid = uuid
    }
}
