/*
 * Serves lists of tales from the feature database, observing and querying with the request's SQL.
 * Saving copies each incoming tale's offline download state from rows already stored, then inserts
 * the batch inside one transaction. Clearing and pruning are declined with false.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.source

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.TaleDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleOfflineDownloadState
import repolizer.Request
import repolizer.storage.DbResource

class TaleListSource(private val database: MteFeatureDatabase) :
    DbResource<List<Tale>?>() {

    private val taleDao: TaleDao = database.taleDao()

    override fun shouldFetch(): Boolean {
        return true
    }

    override fun <Wrapper> observeDatabase(request: Request): Wrapper? {
        return taleDao.observeTales(SimpleSQLiteQuery(request.query)) as? Wrapper
    }

    override fun queryDatabase(request: Request): List<Tale>? {
        return taleDao.queryTales(SimpleSQLiteQuery(request.query))
    }

    override fun saveResult(request: Request, tales: List<Tale>?): Boolean {
        return if (tales != null) {
            // Insert tales after transfer offlineDownloadState from existing tales
            val existingTales = taleDao.loadAllTales()
            // Indexing stored tales by id makes the copy one map lookup per incoming tale; if
            // storage held duplicate ids, the last one loaded wins.
            val existingTalesMap = HashMap<String, Tale>()
            existingTales?.forEach { t ->
                existingTalesMap[t.id] = t
            }

            // A tale whose id is not yet stored gets NONE, so whatever state the fresh data
            // carried is always replaced.
            tales.forEach { newTale ->
                newTale.offlineDownloadState = (existingTalesMap[newTale.id]
                    ?.offlineDownloadState ?: TaleOfflineDownloadState.NONE)
            }
            // The read of existing tales runs outside this transaction, so only the insert itself
            // is atomic.
            database.runInTransaction(Runnable {
                taleDao.insertTales(*(tales.toTypedArray()))
            })
            true
        } else {
            false
        }
    }

    override fun clearDatabase(request: Request): Boolean {
        return false
    }

    override fun deleteOutdated(request: Request, tales: List<Tale>?): Boolean {
        return false
    }
}
