/*
 * Backs a list of feature details with the feature database: reads run the request's SQL through
 * the feature-detail DAO, and saves insert the whole list in one call. Clearing and pruning
 * outdated rows are declined by returning false, so nothing is deleted here.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.source

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.FeatureDetailDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import repolizer.Request
import repolizer.storage.DbResource

class FeatureDetailListSource(featureDetailDatabase: MteFeatureDatabase) :
    DbResource<List<FeatureDetailMapFeature>?>() {

    private val featureDao: FeatureDetailDao = featureDetailDatabase.featureDetailDao()

    override fun clearDatabase(request: Request): Boolean {
        return false
    }

    override fun queryDatabase(request: Request): List<FeatureDetailMapFeature>? {
        return featureDao.queryFeatures(SimpleSQLiteQuery(request.query))
    }

    override fun saveResult(request: Request, features: List<FeatureDetailMapFeature>?): Boolean {
        // A null or empty list reports false without touching the DAO; for example, two features
        // are spread into a two-element vararg insert and the call returns true.
        return if (features?.isNotEmpty() == true) {
            featureDao.insertFeatures(*(features.toTypedArray()))
            true
        } else {
            false
        }
    }

    override fun deleteOutdated(
        request: Request,
        features: List<FeatureDetailMapFeature>?
    ): Boolean {
        return false
    }
}
