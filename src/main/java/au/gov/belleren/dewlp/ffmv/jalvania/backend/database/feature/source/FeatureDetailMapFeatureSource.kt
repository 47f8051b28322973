package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.source

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.FeatureDetailDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature

class FeatureDetailMapFeatureSource(featureDetailDatabase: MteFeatureDatabase) :
    m.b.c_2<FeatureDetailMapFeature?>() {

    private val database: MteFeatureDatabase = featureDetailDatabase
    /**
     * The DAO is fetched once at construction and reused for every request.
     */
    private val featureDao: FeatureDetailDao = featureDetailDatabase.featureDetailDao()

    override fun a(): Boolean {
        return true
    }

    override fun <Wrapper> c(request: m.d.b.c_2): Wrapper? {
        // The cast is unchecked because Wrapper is erased, so a type mismatch only shows where the
        // caller uses the result.
        return featureDao.observeFeatures(c.r.a.a(request.c())) as? Wrapper
    }

    override fun d(request: m.d.b.c_2): FeatureDetailMapFeature? {
        return featureDao.findFeature(c.r.a.a(request.c()))
    }

    /**
     * A null item is not stored and reports false.
     */
    override fun e(request: m.d.b.c_2, data: FeatureDetailMapFeature?): Boolean {
        return if (data != null) {
            featureDao.insertFeatures(data)
            true
        } else {
            false
        }
    }

    override fun b(request: m.d.b.c_2): Boolean {
        // The request's string is compiled and run as SQL; the affected row count is discarded and
        // true is always returned.
        database.compileStatement(request.b()).executeUpdateDelete()
        return true
    }

    override fun f(request: m.d.b.c_2, data: FeatureDetailMapFeature?): Boolean {
        database.compileStatement(request.f()).executeUpdateDelete()
        return true
    }
}
