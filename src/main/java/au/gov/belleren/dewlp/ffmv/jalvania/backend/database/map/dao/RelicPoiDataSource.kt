package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * Only lookup is supported; write, delete and clear all return false and leave the table
 * unchanged.
 */
class RelicPoiDataSource(mapDatabase: MteMapDatabase) : m.b.c_2<RelicPoi>() {

    private val relicPoiDao = mapDatabase.relicPoiDao()

    /**
     * Returns one RelicPoi for the SQL text from the request.
     */
    override fun d(request: m.d.b.c_2): RelicPoi {
        return relicPoiDao.getPoi(SimpleSQLiteQuery(request.c()))
    }

    override fun b(request: m.d.b.c_2): Boolean {
        return false
    }

    override fun e(request: m.d.b.c_2, poi: RelicPoi?): Boolean {
        return false
    }

    override fun f(request: m.d.b.c_2, itemToDelete: RelicPoi?): Boolean {
        return false
    }
}
