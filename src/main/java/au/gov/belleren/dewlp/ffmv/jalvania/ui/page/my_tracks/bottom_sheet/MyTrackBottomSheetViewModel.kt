/*
 * A view model for the bottom sheet of the track being recorded: it maps the DAO's
 * current-recording track into LiveData and caches that track's uuid and record state in private
 * fields for its click actions. The actions pause, resume or stop recording, or launch the camera.
 * A photo result goes from onActivityResult through processCapturedImage, which decodes it on IO,
 * reads the fused client's last location and passes the saved file and location to the image
 * capture tracker. onInit has to run with an activity available before a photo is processed,
 * because fusedLocationClient is a lateinit set only there.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.click.ClickAction
import core.context.ContextProvider
import app.data.sync.DialogHelper
import app.data.sync.ImagePickerHelper
import app.data.sync.PermissionHelper
import app.resource.access.ResourceResolver
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.ImageCaptureTracker
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationService
import au.gov.belleren.ffm.mte.android.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyTrackBottomSheetViewModel(
    private val contextProvider: ContextProvider,
    private val mteTrackLocationDatabase: MteTrackLocationDatabase,
    private val permissionHelper: PermissionHelper,
    private val resourceAccessor: ResourceResolver,
    private val alertHelper: DialogHelper,
    private val myTrackRecordingMarkerHelper: ImageCaptureTracker
) : BaseViewModel() {
    /**
     * hideBottomSheet and showBottomSheet write the negative companion constants here, which never
     * equal STATE_EXPANDED, so isBottomSheetExpanded can be true only when some other writer
     * stores a BottomSheetBehavior state.
     */
    val bottomSheetState = MutableLiveData<Int>()
    /**
     * Filled only as a side effect of the two mapped LiveData below, which run only while
     * observed. It stays null until a non-null track is emitted, and a later null emission keeps
     * the old value; every action guarded by it does nothing while it is null.
     */
    private var trackUuid: String? = null

    var trackLiveData: LiveData<MyTracks> =
        Transformations.map(mteTrackLocationDatabase.myTracksDao().getCurrentRecordingTrack()) { track ->
            track?.let { trackUuid = it.uuid }
            track
        }
        private set

    override fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // Only REQUEST_CAMERA_PERMISSION is consumed; any other code returns false so the caller
        // knows it was not handled here.
        return when(requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                if (permissionHelper.isGranted(grantResults)) {
                    // requestPermission launches the camera directly, so a grant goes straight to
                    // taking a photo.
                    contextProvider.getActivity()?.let { requestPermission(it) }
                } else {
                    showCameraPermissionDeniedDialog()
                }
                true
            }
            else -> false
        }
    }

    fun isBottomSheetExpanded() = bottomSheetState.value == BottomSheetBehavior.STATE_EXPANDED

    val hideBottomSheetEvent = object : ClickAction<Any?>() {
        override fun onClick(value: Any?) {
            hideBottomSheet()
        }
    }

    fun hideBottomSheet() {
        // viewModelScope runs on the main dispatcher, which is where LiveData.value may be
        // assigned, so these setters can be called from any thread.
        viewModelScope.launch {
            bottomSheetState.value = BOTTOM_SHEET_HIDE
        }
    }

    fun showBottomSheet() {
        viewModelScope.launch {
            bottomSheetState.value = BOTTOM_SHEET_SHOW
        }
    }

    private var recordTrackState: TrackRecordState? = null

    /**
     * A null track maps to RECORD_TRACK_STOPPED. Otherwise the track's state is emitted and also
     * cached in recordTrackState, which showStopRecordingDialog reads.
     */
    val recordTrackStatus: LiveData<TrackRecordState> =
        Transformations.map(mteTrackLocationDatabase.myTracksDao().getCurrentRecordingTrack()) { track ->
            track?.let {
                trackUuid = track.uuid
                recordTrackState = track.currentTrackRecord
                track.currentTrackRecord
            } ?: TrackRecordState.RECORD_TRACK_STOPPED
        }

    /**
     * Toggles from the state passed in: RECORDING writes PAUSED and PAUSED writes RECORDING, each
     * followed by hiding the sheet. STOPPED or null does nothing, as does any click before
     * trackUuid is known.
     */
    val recordTrackStatusEvent = object : ClickAction<TrackRecordState?>() {
        override fun onClick(value: TrackRecordState?) {
            trackUuid?.let { uuid ->
                value?.let {
                    when(value) {
                        TrackRecordState.RECORD_TRACK_RECORDING -> {
                            pauseRecording(uuid)
                            hideBottomSheet()
                        }
                        TrackRecordState.RECORD_TRACK_PAUSED -> {
                            resumeRecording(uuid)
                            hideBottomSheet()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun resumeRecording(uuid: String) {
        updateCurrentRecordTrackStatus(TrackRecordState.RECORD_TRACK_RECORDING, uuid)
    }

    private fun pauseRecording(uuid: String) {
        updateCurrentRecordTrackStatus(TrackRecordState.RECORD_TRACK_PAUSED, uuid)
    }

    /**
     * fetchLocationAndSave only registers a success listener, so this returns once the photo is
     * decoded, not once the image is stored. A null bitmap from loadCameraPhoto ends the flow
     * without saving anything.
     */
    internal suspend fun processCapturedImage(activity: Activity) {
        withContext(Dispatchers.IO) {
            ImagePickerHelper.loadCameraPhoto(activity)?.let { bitmap ->
                fetchLocationAndSave(activity, bitmap)
            }
        }
    }

    private fun fetchLocationAndSave(activity: Activity, bitmap: Bitmap) {
        // lastLocation can be null when no recent fix is cached. In that case the photo is
        // dropped, the loading dialog is closed and the location notice is shown.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                saveCapturedImage(activity, bitmap, location)
            } else {
                closeLoadingDialog()
                showLocationNotificationDialog()
            }
        }
    }

    private fun createAndShowLoadingDialog() {
        viewModelScope.launch {
            alertHelper.showProgressDialog(R.string.feedback_form_optimizing_image_dialog_text)
        }
    }

    private fun closeLoadingDialog() {
        viewModelScope.launch {
            alertHelper.dismiss()
        }
    }

    /**
     * The state write runs off the main thread inside a database transaction. The UI only sees the
     * new state through the observed LiveData mappings above.
     */
    private fun updateCurrentRecordTrackStatus(status: TrackRecordState, uuid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mteTrackLocationDatabase.runInTransaction {
                mteTrackLocationDatabase.myTracksDao().updateTrackState(status, uuid)
            }
        }
    }

    /**
     * Java callers see this getter under the name getIconThirdAction.
     */
    @get:JvmName("getIconThirdAction")
    val stopRecordingDialogEvent = object : ClickAction<Any?>() {
        override fun onClick(value: Any?) {
            showStopRecordingDialog()
        }
    }

    private fun showStopRecordingDialog() {
        contextProvider.getActivity()?.let { activity ->
            trackUuid?.let { uuid ->
                // Recording is paused while the dialog is open and resumed if the user cancels
                var shouldResumeRecording = false
                // Uses the state cached from the last emission. If it was already PAUSED,
                // shouldResumeRecording stays false, so cancelling leaves the track paused.
                if (recordTrackState == TrackRecordState.RECORD_TRACK_RECORDING) {
                    shouldResumeRecording = true
                    pauseRecording(uuid)
                }
                val dialog = AlertDialog.Builder(activity).create()
                dialog.run {
                    // The dialog cannot be dismissed by back or an outside tap, so one of the two
                    // buttons always runs and the resume decision is never skipped.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    setMessage(activity.getString(R.string.stop_recording_notification_description))
                    setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        activity.getString(R.string.stop_recording_and_save)
                    ) { _, _ ->
                        hideBottomSheet()
                        stopRecordingLocationService()
                        dismiss()
                    }
                    setButton(
                        AlertDialog.BUTTON_NEGATIVE,
                        activity.getString(R.string.cancel)
                    ) { _, _ ->
                        if (shouldResumeRecording) {
                            resumeRecording(uuid)
                        }
                        dismiss()
                    }
                    show()
                    // The buttons are fetched only after show(), because AlertDialog creates its
                    // buttons when it is shown.
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getColor(android.R.color.black))
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getColor(R.color.my_tracks_stop_recording_color))
                    alertHelper.applyTypefaces(this)
                }
            }
        }
    }

    private fun stopRecordingLocationService() {
        viewModelScope.launch {
            contextProvider.getContext()?.let { context ->
                listener?.refresh()
                // If the location service is running, it is only told to stop and no state is
                // written here. If it is not running, the stop marker and the STOPPED state are
                // written directly.
                if (!MyTracksLocationService.isRunning(context)) {
                    trackUuid?.let { uuid ->
                        updateStopFeatureType(uuid)
                        updateCurrentRecordTrackStatus(TrackRecordState.RECORD_TRACK_STOPPED, uuid)
                    }
                } else MyTracksLocationService.stop(context)
            }
        }
    }

    /**
     * This and the STOPPED update in stopRecordingLocationService launch separate IO coroutines,
     * so the order in which they run is not fixed.
     */
    private fun updateStopFeatureType(uuid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mteTrackLocationDatabase.runInTransaction {
                myTrackRecordingMarkerHelper.onTrackStopped(uuid)
            }
        }
    }

    /**
     * Held as a strong reference until it is replaced; nothing in this class clears it.
     */
    private var listener: Refreshable? = null
    fun setListenerValue(listener: Refreshable) {
        this.listener = listener
    }

    @get:JvmName("getIconFirstAction")
    val permissionRequestEvent = object : ClickAction<Any?>() {
        override fun onClick(value: Any?) {
            contextProvider.getActivity()?.let { requestPermission(it) }
        }
    }

    private fun requestPermission(activity: Activity) {
        ImagePickerHelper.launchCamera(activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Both checks must hold: a cancelled capture or any other request code returns false and
        // starts no processing.
        val isRequestHandled = resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE
        if (isRequestHandled) {
            contextProvider.getActivity()?.let { activity ->
                viewModelScope.launch {
                    createAndShowLoadingDialog()
                    processCapturedImage(activity)
                    closeLoadingDialog()
                }
            }
        }
        return isRequestHandled
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * If no activity is available at init, fusedLocationClient stays uninitialised, and any later
     * read of lastLocation throws.
     */
    override fun onInit(savedInstance: Bundle?, persistentValues: Bundle?, arguments: Bundle?) {
        super.onInit(savedInstance, persistentValues, arguments)
        contextProvider.getActivity()?.let { activity ->
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        }
    }

    /**
     * Shown when the camera permission is refused. Its single button only dismisses the dialog and
     * does not ask again.
     */
    private fun showCameraPermissionDeniedDialog() {
        contextProvider.getContext()?.let { context ->
            val dialog = AlertDialog.Builder(context).create()
            dialog.run {
                setTitle(resourceAccessor.getString(R.string.camera_permission_declined_error_alert_title))
                setMessage(resourceAccessor.getString(R.string.my_track_form_camera_permission_declined_error_alert_text))
                setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    resourceAccessor.getString(R.string.feedback_form_permission_declined_error_alert_button)
                ) { dialog, _ -> dialog.dismiss() }
                show()
                alertHelper.applyTypefaces(this)
            }
        }
    }

    private fun showLocationNotificationDialog() {
        contextProvider.getContext()?.let { context ->
            val locationDialog = AlertDialog.Builder(context).create()
            locationDialog.run {
                setTitle(resourceAccessor.getString(R.string.location_notification_title))
                setMessage(resourceAccessor.getString(R.string.location_notification_content))
                setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    resourceAccessor.getString(android.R.string.ok)
                ) { dialog, _ -> dialog.dismiss() }
                show()
                alertHelper.applyTypefaces(this)
            }
        }
    }

    /**
     * The file goes into the my_track_image folder and is named from trackUuid, read again when
     * the name is built, plus the current millisecond; for example, uuid abc at 123456 ms gives
     * image_abc_123456. Nothing is saved when trackUuid is null.
     */
    private fun saveCapturedImage(activity: Activity, bitmap: Bitmap, location: Location) {
        trackUuid?.let { uuid ->
            viewModelScope.launch(Dispatchers.IO) {
                myTrackRecordingMarkerHelper.onImageCaptured(
                    uuid,
                    ImagePickerHelper.saveBitmapToFilesDir(
                        activity,
                        MY_TRACKS_FILE_FOLDER_NAME,
                        "image_${trackUuid}_${System.currentTimeMillis()}",
                        bitmap
                    ),
                    location
                )
            }
        }
    }

    companion object {
        private const val MY_TRACKS_FILE_FOLDER_NAME = "my_track_image"
        /**
         * Request codes that onPermissionsResult and onActivityResult match against; launchCamera
         * and the permission request are expected to use the same values.
         */
        private const val REQUEST_CAMERA_PERMISSION = 11
        private const val REQUEST_IMAGE_CAPTURE = 21

        // Values posted to bottomSheetState to ask the view to show or hide the sheet
        private const val BOTTOM_SHEET_SHOW = -1
        private const val BOTTOM_SHEET_HIDE = -2
    }
}
