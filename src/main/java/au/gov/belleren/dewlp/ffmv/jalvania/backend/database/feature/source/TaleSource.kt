package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.source

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.TaleDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale

/**
 * e and b return false without writing; only f changes the database, by running the request's SQL.
 */
class TaleSource(private val database: MteFeatureDatabase) :
    m.b.c_2<Tale?>() {

    private val taleDao: TaleDao = database.taleDao()

    override fun a(): Boolean {
        return true
    }

    override fun <Wrapper> c(request: m.d.b.c_2): Wrapper? {
        return taleDao.observeTale(c.r.a.a(request.c())) as? Wrapper
    }

    override fun d(request: m.d.b.c_2): Tale? {
        return taleDao.queryTale(c.r.a.a(request.c()))
    }

    override fun e(request: m.d.b.c_2, data: Tale?): Boolean {
        return false
    }

    override fun b(request: m.d.b.c_2): Boolean {
        return false
    }

    override fun f(request: m.d.b.c_2, data: Tale?): Boolean {
        // The data argument is not used, and true is returned whatever the statement changed.
        database.compileStatement(request.f()).executeUpdateDelete()
        return true
    }
}
