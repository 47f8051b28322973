/*
 * Serves lists of emergency locations to the repolizer storage layer. It wraps the request's query
 * text in a raw SQL query for a one-off read or for LiveData observation. Saving, clearing and
 * outdated deletion are no-ops that return false, and shouldFetch is always true.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.boundary

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.EmergencyLocationDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.emergency.EmergencyLocation
import repolizer.Request
import repolizer.storage.DbResource

class EmergencyLocationListAdapter(database: MteUserDatabase) :
    DbResource<List<EmergencyLocation>>() {
    private val dao: EmergencyLocationDao = database.emergencyLocationDao()

    override fun shouldFetch(): Boolean = true

    override fun queryDatabase(request: Request): List<EmergencyLocation> =
        dao.getEmergencyLocations(SimpleSQLiteQuery(request.query))

    /**
     * The cast to R is unchecked, so callers must treat the result as LiveData of the emergency
     * location list.
     */
    override fun <R> observeDatabase(request: Request): R? =
        dao.getLiveEmergencyLocations(SimpleSQLiteQuery(request.query)) as? R

    // The list adapter is read-only
    override fun clearDatabase(request: Request): Boolean = false

    override fun saveResult(request: Request, list: List<EmergencyLocation>?): Boolean = false

    override fun deleteOutdated(request: Request, list: List<EmergencyLocation>?): Boolean = false
}
