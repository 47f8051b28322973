/*
 * Declares one write and two reads of saved emergency positions; both reads run a prepared
 * SimpleSQLiteQuery, one returning the rows directly and the other as observable LiveData.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.emergency.EmergencyLocation

/**
 * Saved emergency positions; reads run the caller's SQL over emergency_location_table.
 */
interface EmergencyLocationDao {
    fun insertEmergencyLocation(location: EmergencyLocation)

    fun getLiveEmergencyLocations(query: SimpleSQLiteQuery): LiveData<List<EmergencyLocation>>

    fun getEmergencyLocations(query: SimpleSQLiteQuery): List<EmergencyLocation>
}
