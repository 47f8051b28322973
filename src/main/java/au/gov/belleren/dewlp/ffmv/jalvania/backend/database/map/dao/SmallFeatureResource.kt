package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature
import resource.db.DbResource
import resource.request.core.ResourceRequest

class SmallFeatureResource(private val database: MteMapDatabase): DbResource<List<SmallFeature>>(){

    private val smallFeatureDao = database.smallFeatureDao()

    override fun shouldFetch() = true

    override fun clearDatabase(request: ResourceRequest): Boolean {
        smallFeatureDao.clear()
        return true
    }

    override fun observeDatabase(request: ResourceRequest): LiveData<List<SmallFeature>>?
            = smallFeatureDao.observeFeatures()


    override fun queryDatabase(request: ResourceRequest): List<SmallFeature>
            = smallFeatureDao.getFeatures()

    /**
     * A null or empty list returns false without touching the table; otherwise the stored features
     * are fully replaced.
     */
    override fun saveResult(request: ResourceRequest, value: List<SmallFeature>?): Boolean {
        if (value.isNullOrEmpty()) return false
        // Clear and insert commit together, so a failed insert keeps the previous features.
        database.runInTransaction {
            smallFeatureDao.clear()
            smallFeatureDao.insert(*value.toTypedArray())
        }
        return true
    }

    /**
     * Runs request.deleteQuery as given and reports true whatever the row count.
     */
    override fun deleteOutdated(request: ResourceRequest, list: List<SmallFeature>?): Boolean {
        database.compileStatement(request.deleteQuery).executeUpdateDelete()
        return true
    }


}
