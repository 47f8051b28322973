package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea

class HuntingAreaDataSource(mapDatabase: MteMapDatabase) : m.b.c_2<List<HuntingArea>>() {

    private val database = mapDatabase
    private val huntingAreaDao = mapDatabase.huntingAreaDao()

    override fun <Wrapper> c(request: m.d.b.c_2): Wrapper? {
        return huntingAreaDao.observeAreas(SimpleSQLiteQuery(request.c())) as? Wrapper
    }

    override fun d(request: m.d.b.c_2): List<HuntingArea> {
        return huntingAreaDao.getAreas(SimpleSQLiteQuery(request.c()))
    }

    /**
     * A null or empty list writes nothing and returns false, so stored areas survive an empty
     * result.
     */
    override fun e(request: m.d.b.c_2, value: List<HuntingArea>?): Boolean {
        return if (value.isNullOrEmpty()) {
            false
        } else {
            val existingAreas = huntingAreaDao.getAreas(SimpleSQLiteQuery("SELECT * FROM hunting_area_table"))
            val allById = existingAreas.associateBy {it.properties.featureId }
            // Carry over the quick filter selection of the stored areas
            value.forEach{
                val existing = allById[it.properties.featureId]
                it.selectedByQuickFilter = if (existing == null) true else existing.selectedByQuickFilter
            }
            // Clear and insert share one transaction, so a failed insert rolls back the clear.
            database.runInTransaction {
                huntingAreaDao.clear()
                huntingAreaDao.insert(*value.toTypedArray())
            }
            true
        }
    }

    override fun f(request: m.d.b.c_2, itemToDelete: List<HuntingArea>?): Boolean {
        database.compileStatement(request.f()).executeUpdateDelete()
        return true
    }

    override fun a(): Boolean {
        return true
    }

    override fun b(request: m.d.b.c_2): Boolean {
        huntingAreaDao.clear()
        return true
    }

}
