package app.di.location

import androidx.lifecycle.LiveData
import app.data.remote.RequestBuilderFactory
import app.data.remote.ScopedRequest
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao.MyTracksDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks
import kotlinx.coroutines.withContext

/**
 * [MyTracksRepository] is responsible for retrieving all data locally from a persisted database.
 */
class MyTracksRepository(
    private val factory: RequestBuilderFactory,
    mteTrackLocationDatabase: MteTrackLocationDatabase
) : ScopedRequest() {

    private val trackLocationDatabase = mteTrackLocationDatabase

    /**
     * Returns a track for observation to the caller.
     * @param trackId the id of the track to be observed.
     *
     * @see [MyTracksDao]
     */
    fun observeTrack(trackId: String): LiveData<MyTracks?> {
        // Only liveDataFactory is set, so this is backed by the DAO query alone and makes no
        // network request.
        return factory.create<MyTracks?>(this)
            .apply {
                liveDataFactory = {
                    trackLocationDatabase.myTracksDao().observeTrack(trackId)
                }
            }.build().getLiveData()
    }

    /**
     * Returns all tracks for observation by the caller.
     *
     * @see [MyTracksDao.observeMyTracks]
     */
    fun observeTracks(): LiveData<List<MyTracks>> {
        return factory.create<List<MyTracks>>(this).apply {
            liveDataFactory = {
                trackLocationDatabase.myTracksDao().getMyTracksList()
            }
        }.build().getLiveData()
    }

    /**
     * Checks if a track's user title already exists for another track.
     *
     * @param name The name of the track you are attempting to set.
     */
    suspend fun isTrackTitleTaken(name: String) = withContext(ioContext) {
        // Any count above zero means taken. The lookup is by name only, so the check does not
        // exclude a track's own current title.
        trackLocationDatabase.myTracksDao().getTrackStatus(name) > 0
    }

    /**
     * Saves a users title to a selected track.
     *
     * @param id The ID of the track to be updated.
     * @param name The name of the title.
     */
    suspend fun updateTrackTitle(id: String, name: String) {
        // The DAO write runs on ioContext, so callers may suspend from the main thread.
        withContext(ioContext) {
            trackLocationDatabase.myTracksDao().updateTrackName(id, name)
        }
    }

    /**
     * Deletes a track in the user's database.
     *
     * @param id of the track to be deleted.
     */
    suspend fun deleteSelectedTrack(id: String) {
        // Runs on ioContext like the other writes. Observers of observeTracks can see the removal.
        withContext(ioContext) {
            trackLocationDatabase.myTracksDao().deleteTrack(id)
        }
    }
}
