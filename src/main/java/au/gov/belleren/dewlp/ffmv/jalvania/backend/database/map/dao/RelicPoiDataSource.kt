/*
 * Reads a single RelicPoi for a request's SQL through the relic POI DAO. Saving, clearing and
 * outdated deletion all return false and never touch the table.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import repolizer.Request
import repolizer.storage.DbResource

class RelicPoiDataSource(mapDatabase: MteMapDatabase) : DbResource<RelicPoi>() {

    private val relicPoiDao = mapDatabase.relicPoiDao()

    /**
     * The request's SQL goes to the DAO unchanged, and its single result is returned as it comes
     * back.
     */
    override fun queryDatabase(request: Request): RelicPoi {
        return relicPoiDao.getPoi(SimpleSQLiteQuery(request.query))
    }

    override fun clearDatabase(request: Request): Boolean {
        return false
    }

    override fun saveResult(request: Request, poi: RelicPoi?): Boolean {
        return false
    }

    override fun deleteOutdated(request: Request, itemToDelete: RelicPoi?): Boolean {
        return false
    }
}
