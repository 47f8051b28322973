package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.boundary

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.dao.OfflineRegionDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion

class OfflineRegionSingleAdapter(private val database: MteOfflineDatabase) :
    m.b.c_2<OfflineRegion>() {

    private val dao: OfflineRegionDao = database.offlineRegionDao()

    /**
     * Null writes nothing and returns false; a region is inserted and true returned.
     */
    override fun e(request: m.d.b.c_2, region: OfflineRegion?): Boolean {
        region?.let { item ->
            return true.also { dao.insertRegion(item) }
        }

        return false
    }

    /**
     * Executes the SQL the request supplies and returns true whatever the affected row count.
     */
    override fun f(request: m.d.b.c_2, region: OfflineRegion?): Boolean = true.also {
        database
            .compileStatement(request.f())
            .executeUpdateDelete()
    }

    /**
     * Also true regardless of rows affected.
     */
    override fun b(request: m.d.b.c_2): Boolean = true.also {
        database
            .compileStatement(request.b())
            .executeUpdateDelete()
    }

    override fun d(request: m.d.b.c_2): OfflineRegion? = null
}
