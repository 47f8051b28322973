/*
 * Keeps app data version records under the DbResource contract. Observation and queries run the
 * request's SQL through the version DAO, and saveResult writes a fetched version. Clearing and
 * outdated deletion do nothing and return false.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion.AppDataVersion
import repolizer.Request
import repolizer.storage.DbResource

class MapVersionDataSource(mapDatabase: MteMapDatabase) : DbResource<AppDataVersion>() {

    private val appDataVersionDao = mapDatabase.appDataVersionDao()

    override fun <Wrapper> observeDatabase(request: Request): Wrapper? {
        return appDataVersionDao.observeVersion(SimpleSQLiteQuery(request.query)) as? Wrapper
    }

    override fun queryDatabase(request: Request): AppDataVersion {
        return appDataVersionDao.getVersion(SimpleSQLiteQuery(request.query))
    }

    override fun saveResult(request: Request, version: AppDataVersion?): Boolean {
        if (version != null) {
            // Before the insert, version.id is set to the id of the stored row with the same
            // version_type, or to 0 when there is none, so the written record carries that row's
            // id.
            val id = appDataVersionDao.getVersion(SimpleSQLiteQuery("SELECT * FROM map_version_table WHERE version_type = ?", arrayOf<Any?>(version.versionType.toString())))?.id ?: 0
            version.id = id
            appDataVersionDao.insert(version)
            return true
        }
        // A null version writes nothing and reports false.
        return false
    }

    override fun shouldFetch(): Boolean {
        return true
    }

    /**
     * Returns false without touching the table, so stored versions survive a clear request.
     */
    override fun clearDatabase(request: Request): Boolean {
        return false
    }

    override fun deleteOutdated(request: Request, itemToDelete: AppDataVersion?): Boolean {
        return false
    }


}
