package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.click.ClickAction
import app.di.location.MyTracksRepository
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.buttonstate.SaveTrackButtonState
import core.context.ContextProvider
import kotlinx.coroutines.launch

/**
 * A saved track's detail: its stats, its name (editable when saving a just recorded track and in a
 * saved track's detail, where a name already taken by another track is refused) and the way on to its
 * timeline, or its deletion.
 */
class MyTrackDetailViewModel(
    private val myTracksRepository: MyTracksRepository,
    private val contextProvider: ContextProvider
) : BaseViewModel() {

    private var trackId: String? = null
    private val track = MediatorLiveData<MyTracks?>()

    val trackName = ObservableField<String>()
    val titleConflictError = MutableLiveData<Boolean>()
    /** Scroll offset of the detail content; drives the toolbar elevation. */
    val trackCount = MutableLiveData<Int>()
    val saveButtonState = MediatorLiveData<SaveTrackButtonState>()
    /** Set to the track id when the timeline should open. */
    val timelineEvent = MutableLiveData<String?>()
    /** Becomes true once the track is deleted or saved and the screen should close. */
    val closeEvent = MutableLiveData<Boolean>()

    var isSaveMode = false
        private set

    /** True while a saved track's name is edited in its detail. */
    private var isRenaming = false

    val isEditMode: Boolean
        get() = isSaveMode || isRenaming

    fun getMyTracks(): LiveData<MyTracks?> = track

    private val nameChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            titleConflictError.value = false
            if (!isSaveMode) isRenaming = trackName.get() != track.value?.title
            saveButtonState.value = when {
                !isEditMode -> SaveTrackButtonState.TIMELINE_AND_PHOTOS
                trackName.get().isNullOrBlank() -> SaveTrackButtonState.SAVE_TRACK_DISABLED
                else -> SaveTrackButtonState.SAVE_TRACK
            }
        }
    }

    val saveClickAction = object : ClickAction<SaveTrackButtonState>() {
        override fun onClick(value: SaveTrackButtonState?) {
            val id = trackId ?: return
            when (value) {
                SaveTrackButtonState.TIMELINE_AND_PHOTOS -> timelineEvent.value = id
                SaveTrackButtonState.SAVE_TRACK -> saveName(id, trackName.get()?.trim() ?: return)
                else -> {
                }
            }
        }
    }

    private fun saveName(id: String, name: String) {
        viewModelScope.launch {
            if (name != track.value?.title && myTracksRepository.isTrackTitleTaken(name)) {
                titleConflictError.value = true
            } else {
                myTracksRepository.updateTrackTitle(id, name)
                // a just recorded track goes on to the list; a renamed one stays in its detail
                closeEvent.value = isSaveMode
                isSaveMode = false
                isRenaming = false
                saveButtonState.value = SaveTrackButtonState.TIMELINE_AND_PHOTOS
            }
        }
    }

    fun deleteTrack() {
        val id = trackId ?: return
        viewModelScope.launch {
            myTracksRepository.deleteSelectedTrack(id)
            closeEvent.value = true
        }
    }

    override fun onInit(ui_args: Bundle?, argumentsViewModel: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(ui_args, argumentsViewModel, savedInstanceState)
        val args = (argumentsViewModel ?: ui_args)?.let { MyTrackDetailFragmentArgs.fromBundle(it) } ?: return
        trackId = args.selectedTrackId
        isSaveMode = args.isSaveRecordTrack
        saveButtonState.value = if (isSaveMode) SaveTrackButtonState.SAVE_TRACK_DISABLED else SaveTrackButtonState.TIMELINE_AND_PHOTOS
        trackName.addOnPropertyChangedCallback(nameChanged)
        track.addSource(myTracksRepository.observeTrack(args.selectedTrackId)) { myTrack ->
            val first = track.value == null
            track.value = myTrack
            if (first) trackName.set(myTrack?.title)
        }
    }
}
