package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line

class LineDataSource(mapDatabase: MteMapDatabase) : m.b.c_2<List<Line>>() {

    private val database = mapDatabase
    private val lineDao = mapDatabase.lineDao()

    override fun <Wrapper> c(request: m.d.b.c_2): Wrapper? {
        return lineDao.observeLines(SimpleSQLiteQuery(request.c())) as? Wrapper
    }

    override fun d(request: m.d.b.c_2): List<Line> {
        return lineDao.getLines(SimpleSQLiteQuery(request.c()))
    }

    override fun e(request: m.d.b.c_2, value: List<Line>?): Boolean {
        return if (value.isNullOrEmpty()) {
            false
        } else {
            // Lines without an id are left out of the map and keep whatever selected value they
            // arrived with.
            val selectedLinesById = lineDao.getAllLines()
                .filter { it.properties?.id != null }
                .associateBy({ it.properties?.id!! }, {
                    it.properties
                })
            // Carry over the selection state of the stored lines
            value.forEach {
                val id = it.properties?.id
                if (id != null) {
                    // Lines not stored before start unselected.
                    it.properties!!.selected = selectedLinesById[id]?.selected ?: false
                }
            }

            // Delete and insert share one transaction, so a failed insert keeps the previous
            // lines.
            database.runInTransaction {
                // Only the first line's forTFTT value decides between deleteAll and clear for the
                // whole batch.
                if (value[0].properties?.forTFTT.equals("true")) {
                    lineDao.deleteAll()
                } else {
                    lineDao.clear()
                }
                lineDao.insert(*value.toTypedArray())
            }
            true
        }
    }

    override fun f(request: m.d.b.c_2, itemToDelete: List<Line>?): Boolean {
        database.compileStatement(request.f()).executeUpdateDelete()
        return true
    }

    override fun a(): Boolean {
        return true
    }

    override fun b(request: m.d.b.c_2): Boolean {
        lineDao.clear()
        return true
    }
}
