/*
 * Writes single emergency locations for the repolizer storage layer. saveResult inserts a non-null
 * location through the DAO and returns true, or returns false for null. Unlike the favourite and
 * offline single adapters, clearing and outdated deletion do nothing and return false, and
 * queryDatabase always returns null.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.boundary

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.EmergencyLocationDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.emergency.EmergencyLocation
import repolizer.Request
import repolizer.storage.DbResource

class EmergencyLocationSingleAdapter(database: MteUserDatabase) :
    DbResource<EmergencyLocation>() {
    private val dao: EmergencyLocationDao = database.emergencyLocationDao()

    override fun saveResult(request: Request, location: EmergencyLocation?): Boolean {
        location?.let { item ->
            return true.also { dao.insertEmergencyLocation(item) }
        }

        return false
    }

    override fun clearDatabase(request: Request): Boolean = false

    override fun queryDatabase(request: Request): EmergencyLocation? = null

    override fun deleteOutdated(request: Request, location: EmergencyLocation?): Boolean = false
}
