/*
 * Stores and serves hunting areas through the DbResource contract, running each request's SQL
 * through the hunting area DAO. Reads and observation pass request.query straight to the DAO.
 * saveResult merges a fresh list with the stored rows and then replaces the table as a whole.
 * deleteOutdated runs the request's own delete SQL, and clearDatabase empties the table through
 * the DAO.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import repolizer.Request
import repolizer.storage.DbResource

class HuntingAreaDataSource(mapDatabase: MteMapDatabase) : DbResource<List<HuntingArea>>() {

    private val database = mapDatabase
    private val huntingAreaDao = mapDatabase.huntingAreaDao()

    override fun <Wrapper> observeDatabase(request: Request): Wrapper? {
        // Wrapper is not reified, so this as? cast is not checked here; a caller that expects
        // another type fails where it uses the value.
        return huntingAreaDao.observeAreas(SimpleSQLiteQuery(request.query)) as? Wrapper
    }

    override fun queryDatabase(request: Request): List<HuntingArea> {
        return huntingAreaDao.getAreas(SimpleSQLiteQuery(request.query))
    }

    override fun saveResult(request: Request, value: List<HuntingArea>?): Boolean {
        // A null or empty list returns false and leaves the stored areas untouched.
        return if (value.isNullOrEmpty()) {
            false
        } else {
            val existingAreas = huntingAreaDao.getAreas(SimpleSQLiteQuery("SELECT * FROM hunting_area_table"))
            // Stored areas are keyed by featureId; when two share one, the later area in the list
            // wins.
            val allById = existingAreas.associateBy {it.properties.featureId }
            // Carry over the quick filter selection of the stored areas
            value.forEach{
                val existing = allById[it.properties.featureId]
                // Areas not yet stored start selected. Example: stored area 5 unselected and
                // incoming areas 5 and 9 give area 5 unselected and area 9 selected.
                it.selectedByQuickFilter = if (existing == null) true else existing.selectedByQuickFilter
            }
            // Clear and insert commit as one transaction, so a failed insert rolls back instead of
            // leaving the table empty.
            database.runInTransaction {
                huntingAreaDao.clear()
                huntingAreaDao.insert(*value.toTypedArray())
            }
            true
        }
    }

    override fun deleteOutdated(request: Request, itemToDelete: List<HuntingArea>?): Boolean {
        // The request's deleteQuery runs as a compiled statement and itemToDelete is ignored; use
        // closes the statement, and true is returned whatever number of rows was removed.
        database.compileStatement(request.deleteQuery).use { it.executeUpdateDelete() }
        return true
    }

    override fun shouldFetch(): Boolean {
        return true
    }

    override fun clearDatabase(request: Request): Boolean {
        huntingAreaDao.clear()
        return true
    }

}
