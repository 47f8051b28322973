/*
 * Saves and reads lists of RelicPoi, running the request's query as raw SQL through the relic POI
 * DAO. Before storing, saveResult marks every incoming POI as selected. It then removes the old
 * rows and inserts the new ones in a single transaction.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import repolizer.Request
import repolizer.storage.DbResource

class RelicPoiResource(private val database: MteMapDatabase): DbResource<List<RelicPoi>>() {


    private val relicPoiDao = database.relicPoiDao()

    override fun shouldFetch() = true

    override fun clearDatabase(request: Request): Boolean {
        relicPoiDao.clear()
        return true
    }

    override fun <Wrapper> observeDatabase(request: Request): Wrapper?
            = relicPoiDao.observePois(SimpleSQLiteQuery(request.query)) as? Wrapper

    override fun queryDatabase(request: Request): List<RelicPoi>
            = relicPoiDao.getPois(SimpleSQLiteQuery(request.query))


    override fun saveResult(request: Request, value: List<RelicPoi>?): Boolean {
        // An empty or null list returns false and leaves the table untouched.
        if (value.isNullOrEmpty()) return false
        // The map shows only rows selected by the quick filter; stored POIs start selected.
        value.forEach { it.selectedByQuickFilter = true }
        // Removal and insert commit together, so a failed insert does not leave the table emptied.
        database.runInTransaction {
            // Only the first POI's forTFTT decides which removal call runs for the whole batch.
            if(value[0].properties.forTFTT!="true"){
                relicPoiDao.clear()
            }
            else{
                relicPoiDao.deleteAll()
            }
            relicPoiDao.insert(*value.toTypedArray())
        }
        return true
    }

    override fun deleteOutdated(request: Request, list: List<RelicPoi>?): Boolean {
        database.compileStatement(request.deleteQuery).use { it.executeUpdateDelete() }
        return true
    }


}
