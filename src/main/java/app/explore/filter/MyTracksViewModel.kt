/*
 * Drives track recording and saving from a database observation of the current recording track.
 * One derived stream switches to that track's location points; another maps it to a record state
 * and caches the track and its uuid. Pressing record while stopped goes through the permission
 * check, then the location-settings check, then starts the location service; a granted permission
 * result re-enters at the settings check. Saving a snapshot writes the bitmap to files, stores the
 * returned path through updateTrackInfo, then opens the manage screen and marks recording stopped.
 * Steps that need trackUuid do nothing while it is null.
 */
package app.explore.filter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.click.ClickAction
import core.context.ContextProvider
import app.data.sync.ImagePickerHelper
import app.data.sync.LocationPermissions
import app.data.sync.PermissionHelper
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationService
import com.mapbox.geojson.Point
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Matched in onPermissionsResult so only results for this view model's request are consumed.
 */
private const val LOCATION_PERMISSION_REQUEST_CODE_RECORD = 234

class MyTracksViewModel(
    private val targetService: Navigator,
    private val contextProvider: ContextProvider,
    private val locationHelper: LocationPermissions,
    private val permissionHelper: PermissionHelper,
    private val mteTrackLocationDatabase: MteTrackLocationDatabase
) : BaseViewModel() {
    /**
     * Assigned only inside the currentTrackRecord mapping, so reading it before a non-null track
     * has been observed throws.
     */
    lateinit var currentTrackInfo: MyTracks

    /**
     * Written by both derived streams and read by the save steps, which all skip work while it is
     * null.
     */
    private var trackUuid: String? = null

    val tracksLoaded = MutableLiveData<Boolean>()
    /**
     * The lambda yields null when there is no current track or it has no uuid, which leaves the
     * switched result with no points source.
     */
    val trackPoints: LiveData<List<Point>> = Transformations.switchMap(mteTrackLocationDatabase.myTracksDao()
        .getCurrentRecordingTrack()) { it?.uuid?.let {
            trackUuid = it
            mteTrackLocationDatabase.trackLocationDao().observeLocationPoints(it)
        } }

    /**
     * Both a missing track and a track with no stored state map to RECORD_TRACK_STOPPED.
     */
    val currentTrackRecord: LiveData<TrackRecordState> = Transformations.map(mteTrackLocationDatabase.myTracksDao().getCurrentRecordingTrack()) {
            if (it != null) {
                currentTrackInfo = it
                trackUuid = it.uuid

                return@map it.currentTrackRecord ?: TrackRecordState.RECORD_TRACK_STOPPED
            } else {
                return@map TrackRecordState.RECORD_TRACK_STOPPED
            }
        }

    val showMyTracksEvent = object: ClickAction<Any>() {
        override fun onClick(data: Any?) {
            showMyTracksScreen()
        }
    }

    val recordStoppedEvent = object: ClickAction<TrackRecordState>() {
        override fun onClick(data: TrackRecordState?) {
            // Only the stopped state starts a recording; any other state is ignored.
            if (data != null && data == TrackRecordState.RECORD_TRACK_STOPPED) {
                startRecordingIfPermitted()
            }
        }
    }

    val loadedEvent = object: ClickAction<Any>() {
        override fun onClick(data: Any?) {
            tracksLoaded.value = true
        }
    }

    override fun onInit(arguments: Bundle?, savedState: Bundle?, savedViewModelState: Bundle?) {
        super.onInit(arguments, savedState, savedViewModelState)

        tracksLoaded.value = true
    }

    private fun startRecordingIfPermitted() {
        // With no context nothing happens, not even a permission request.
        contextProvider.context?.let { context ->
            if (locationHelper.hasLocationPermission()) {
                checkLocationSettings(context)
            } else {
                permissionHelper.requestLocationPermission(LOCATION_PERMISSION_REQUEST_CODE_RECORD)
            }
        }
    }

    private fun checkLocationSettings(context: Context) {
        if (!locationHelper.isLocationEnabled()) {
            // The dialog's callback only opens the system location settings, so recording does not
            // start until record is pressed again.
            locationHelper.showMissingLocationDialog {
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            startRecordingLocationService()
        }
    }

    private fun showMyTracksScreen(addNewTrack: Boolean = false, currentRecordTrackId: String? = null) {
        targetService.execute(ScreenIntents.myTracksManageScreen(addNewTrack, currentRecordTrackId))
    }

    private fun startRecordingLocationService() {
        viewModelScope.launch {
            contextProvider.context?.let {
                MyTracksLocationService.start(it)
            }
        }
    }

    private fun updateTrackName(name: String) {
        // The path passed in by saveMapboxSnapShotImage arrives here as name; this runs on that IO
        // coroutine before switching to the save screen.
        trackUuid?.let {
            mteTrackLocationDatabase.myTracksDao().updateTrackInfo(it, name)

            showMyTrackSaveScreen()
        }
    }

    private fun updateTrackStopped(trackUuid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mteTrackLocationDatabase.myTracksDao().updateRecordingStopped(trackUuid)
        }
    }

    override fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // Any other request code returns false so the result is left for other handlers.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE_RECORD) {
            // requestCode was ours
            if (permissionHelper.isGranted(grantResults)) {
                contextProvider.context?.let { context ->
                    checkLocationSettings(context)
                }
            } else {
                locationHelper.showPermissionErrorDialog()
            }
            return true
        }
        return false
    }

    fun saveMapboxSnapShotImage(resizedBitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            contextProvider.getFilesContext()?.let {  context ->
                val imagePath = ImagePickerHelper.saveBitmapToFilesDir(context, "my_track_image", "image_${trackUuid}_${System.currentTimeMillis()}", resizedBitmap)
                updateTrackName(imagePath)
            }
        }
    }

    fun showMyTrackSaveScreen() {
        // Navigation happens first; the stopped flag is then written on a separate IO coroutine.
        viewModelScope.launch {
            trackUuid?.let {
                showMyTracksScreen(true, it)
                updateTrackStopped(it)
            }
        }
    }
}
