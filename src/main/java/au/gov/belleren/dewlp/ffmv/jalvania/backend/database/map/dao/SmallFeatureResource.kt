/*
 * Keeps the stored SmallFeature list in step with each fetched result, marking every feature
 * selected before it is written. Reads and observation go through DAO calls that take no query, so
 * every request sees the same full feature set.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature
import repolizer.Request
import repolizer.storage.DbResource

class SmallFeatureResource(private val database: MteMapDatabase): DbResource<List<SmallFeature>>(){

    private val smallFeatureDao = database.smallFeatureDao()

    override fun shouldFetch() = true

    override fun clearDatabase(request: Request): Boolean {
        smallFeatureDao.clear()
        return true
    }

    /**
     * request.query is not passed on; the DAO call has no arguments.
     */
    override fun <Wrapper> observeDatabase(request: Request): Wrapper?
            = smallFeatureDao.observeFeatures() as? Wrapper


    override fun queryDatabase(request: Request): List<SmallFeature>
            = smallFeatureDao.getFeatures()

    override fun saveResult(request: Request, value: List<SmallFeature>?): Boolean {
        if (value.isNullOrEmpty()) return false
        // The map shows only rows selected by the quick filter; stored features start selected.
        value.forEach { it.properties?.selectedByQuickFilter = true }
        // The clear and insert run in one transaction, so readers never see a half-replaced table.
        database.runInTransaction {
            smallFeatureDao.clear()
            smallFeatureDao.insert(*value.toTypedArray())
        }
        return true
    }

    override fun deleteOutdated(request: Request, list: List<SmallFeature>?): Boolean {
        database.compileStatement(request.deleteQuery).use { it.executeUpdateDelete() }
        return true
    }


}
