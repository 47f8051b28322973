/*
 * Repository contract for saved emergency positions: all of them are read as observable LiveData,
 * and inserting one returns its outcome wrapped in a DataResult.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.emergency.EmergencyLocation
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_EmergencyLocationRepository.
 */
interface EmergencyLocationRepository {

    fun getAllEmergencyLocations(): LiveData<List<EmergencyLocation>>

    fun insertEmergencyLocation(input: EmergencyLocation): DataResult<EmergencyLocation>
}
