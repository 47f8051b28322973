/*
 * Writes single offline regions for the repolizer storage layer. saveResult inserts a non-null
 * region through the DAO and reports true, and reports false for null. deleteOutdated and
 * clearDatabase both compile the request's deleteQuery and run it, while queryDatabase returns
 * null, so no reads are served here.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.boundary

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.dao.OfflineRegionDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion
import repolizer.Request
import repolizer.storage.DbResource

class OfflineRegionSingleAdapter(private val database: MteOfflineDatabase) :
    DbResource<OfflineRegion>() {

    private val dao: OfflineRegionDao = database.offlineRegionDao()

    override fun saveResult(request: Request, region: OfflineRegion?): Boolean {
        region?.let { item ->
            return true.also { dao.insertRegion(item) }
        }

        return false
    }

    override fun deleteOutdated(request: Request, region: OfflineRegion?): Boolean = true.also {
        // use closes the compiled statement after it runs, and true is returned whatever number of
        // rows were affected.
        database
            .compileStatement(request.deleteQuery)
            .use { it.executeUpdateDelete() }
    }

    override fun clearDatabase(request: Request): Boolean = true.also {
        database
            .compileStatement(request.deleteQuery)
            .use { it.executeUpdateDelete() }
    }

    override fun queryDatabase(request: Request): OfflineRegion? = null
}
