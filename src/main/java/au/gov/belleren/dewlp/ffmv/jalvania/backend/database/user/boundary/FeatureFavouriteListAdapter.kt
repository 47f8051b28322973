package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.boundary

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.FeatureFavouriteDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.favourite.FeatureFavourite

class FeatureFavouriteListAdapter(database: MteUserDatabase) :
    m.b.c_2<List<FeatureFavourite>>() {
    private val dao: FeatureFavouriteDao = database.featureFavouriteDao()

    override fun a(): Boolean = true

    /**
     * Each read wraps the request's SQL in a SimpleSQLiteQuery with no bind arguments.
     */
    override fun d(request: m.d.b.c_2): List<FeatureFavourite> =
        dao.getAll(SimpleSQLiteQuery(request.c()))

    /**
     * R is erased, so this cast is unchecked at runtime; the caller must ask for the LiveData
     * type.
     */
    override fun <R> c(request: m.d.b.c_2): R? =
        dao.getAllLive(SimpleSQLiteQuery(request.c())) as? R

    // The list adapter is read-only
    override fun b(request: m.d.b.c_2): Boolean = false

    override fun e(request: m.d.b.c_2, list: List<FeatureFavourite>?): Boolean = false

    override fun f(request: m.d.b.c_2, list: List<FeatureFavourite>?): Boolean = false
}
