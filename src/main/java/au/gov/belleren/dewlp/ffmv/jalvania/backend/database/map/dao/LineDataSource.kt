/*
 * Persists map lines through the line DAO under the DbResource contract, with reads and
 * observation running the request's SQL. saveResult copies each stored line's selected flag onto
 * the incoming line with the same properties id. It then swaps the table contents inside one
 * transaction. The forTFTT value of the first incoming line decides which DAO delete runs before
 * the insert.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line
import repolizer.Request
import repolizer.storage.DbResource

class LineDataSource(mapDatabase: MteMapDatabase) : DbResource<List<Line>>() {

    private val database = mapDatabase
    private val lineDao = mapDatabase.lineDao()

    override fun <Wrapper> observeDatabase(request: Request): Wrapper? {
        return lineDao.observeLines(SimpleSQLiteQuery(request.query)) as? Wrapper
    }

    override fun queryDatabase(request: Request): List<Line> {
        return lineDao.getLines(SimpleSQLiteQuery(request.query))
    }

    override fun saveResult(request: Request, value: List<Line>?): Boolean {
        return if (value.isNullOrEmpty()) {
            false
        } else {
            // Stored lines with null properties or a null id are left out of this lookup, which is
            // why the !! on the next line cannot fail.
            val selectedLinesById = lineDao.getAllLines()
                .filter { it.properties?.id != null }
                .associateBy({ it.properties?.id!! }, {
                    it.properties
                })
            // Carry over the selection state of the stored lines
            value.forEach {
                val id = it.properties?.id
                // An incoming line without an id keeps the selected value it arrived with; a line
                // with an id takes the stored flag, or false when nothing matches. Example: stored
                // id 3 selected, incoming ids 3 and 7 give 3 selected and 7 unselected.
                if (id != null) {
                    it.properties!!.selected = selectedLinesById[id]?.selected ?: false
                }
            }

            database.runInTransaction {
                // Only the first line is checked, so the whole list follows its value. A null
                // properties or forTFTT is not equal to "true" and goes to deleteAll.
                if (value[0].properties?.forTFTT.equals("true")) {
                    lineDao.clear()
                } else {
                    lineDao.deleteAll()
                }
                lineDao.insert(*value.toTypedArray())
            }
            true
        }
    }

    override fun deleteOutdated(request: Request, itemToDelete: List<Line>?): Boolean {
        // Runs the request's delete SQL directly, ignores itemToDelete, and reports true however
        // many rows were removed.
        database.compileStatement(request.deleteQuery).use { it.executeUpdateDelete() }
        return true
    }

    override fun shouldFetch(): Boolean {
        return true
    }

    override fun clearDatabase(request: Request): Boolean {
        lineDao.clear()
        return true
    }
}
