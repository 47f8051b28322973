/*
 * Serves lists of offline regions to the repolizer storage layer. It wraps the request's query
 * text as raw SQL and runs it once or observes it as LiveData. Every write and clear hook returns
 * false without touching the database, and shouldFetch always returns true.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.boundary

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.dao.OfflineRegionDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion
import repolizer.Request
import repolizer.storage.DbResource

class OfflineRegionListAdapter(database: MteOfflineDatabase) :
    DbResource<List<OfflineRegion>>() {
    private val dao: OfflineRegionDao = database.offlineRegionDao()

    override fun shouldFetch(): Boolean = true

    override fun queryDatabase(request: Request): List<OfflineRegion> =
        dao.getAll(SimpleSQLiteQuery(request.query))

    /**
     * R is not checked at runtime, so the caller must expect a LiveData holding the region list.
     */
    override fun <R> observeDatabase(request: Request): R? =
        dao.getAllLive(SimpleSQLiteQuery(request.query)) as? R

    // The list adapter is read-only
    override fun clearDatabase(request: Request): Boolean = false

    override fun saveResult(request: Request, list: List<OfflineRegion>?): Boolean = false

    override fun deleteOutdated(request: Request, list: List<OfflineRegion>?): Boolean = false
}
