/*
 * Serves one tale from the feature database by observing or querying with the request's SQL. It
 * never saves or clears, returning false for both, and prunes outdated data by running the
 * request's delete statement.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.source

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.TaleDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale
import repolizer.Request
import repolizer.storage.DbResource

class TaleSource(private val database: MteFeatureDatabase) :
    DbResource<Tale?>() {

    private val taleDao: TaleDao = database.taleDao()

    override fun shouldFetch(): Boolean {
        return true
    }

    override fun <Wrapper> observeDatabase(request: Request): Wrapper? {
        return taleDao.observeTale(SimpleSQLiteQuery(request.query)) as? Wrapper
    }

    override fun queryDatabase(request: Request): Tale? {
        return taleDao.findTale(SimpleSQLiteQuery(request.query))
    }

    override fun saveResult(request: Request, data: Tale?): Boolean {
        return false
    }

    override fun clearDatabase(request: Request): Boolean {
        return false
    }

    override fun deleteOutdated(request: Request, data: Tale?): Boolean {
        // The statement is closed after it runs, and true is reported whatever number of rows it
        // removed.
        database.compileStatement(request.deleteQuery).use { it.executeUpdateDelete() }
        return true
    }
}
