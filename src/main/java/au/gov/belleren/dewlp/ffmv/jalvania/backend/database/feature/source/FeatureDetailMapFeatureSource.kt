/*
 * Serves a single feature detail from the feature database, building each read and each
 * observation from the request's SQL text. Saves insert one non-null feature. Clearing and pruning
 * both run the request's delete statement and report true.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.source

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.FeatureDetailDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import repolizer.Request
import repolizer.storage.DbResource

class FeatureDetailMapFeatureSource(featureDetailDatabase: MteFeatureDatabase) :
    DbResource<FeatureDetailMapFeature?>() {

    /**
     * Kept next to the DAO because the delete statements are compiled against the database itself,
     * not through the DAO.
     */
    private val database: MteFeatureDatabase = featureDetailDatabase
    private val featureDao: FeatureDetailDao = featureDetailDatabase.featureDetailDao()

    override fun shouldFetch(): Boolean {
        return true
    }

    override fun <Wrapper> observeDatabase(request: Request): Wrapper? {
        return featureDao.observeFeatures(SimpleSQLiteQuery(request.query)) as? Wrapper
    }

    override fun queryDatabase(request: Request): FeatureDetailMapFeature? {
        return featureDao.findFeature(SimpleSQLiteQuery(request.query))
    }

    override fun saveResult(request: Request, data: FeatureDetailMapFeature?): Boolean {
        return if (data != null) {
            featureDao.insertFeatures(data)
            true
        } else {
            false
        }
    }

    override fun clearDatabase(request: Request): Boolean {
        // use closes the compiled statement even if the delete throws; true is returned however
        // many rows were removed, including none.
        database.compileStatement(request.deleteQuery).use { it.executeUpdateDelete() }
        return true
    }

    override fun deleteOutdated(request: Request, data: FeatureDetailMapFeature?): Boolean {
        database.compileStatement(request.deleteQuery).use { it.executeUpdateDelete() }
        return true
    }
}
