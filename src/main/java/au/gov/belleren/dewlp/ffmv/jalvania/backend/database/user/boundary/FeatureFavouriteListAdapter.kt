/*
 * Serves lists of feature favourites to the repolizer storage layer. The request's query text
 * becomes a raw SQL query, run once for a plain list or observed as LiveData. All write, clear and
 * delete hooks return false and leave the database untouched, while shouldFetch always returns
 * true.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.boundary

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.FeatureFavouriteDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.favourite.FeatureFavourite
import repolizer.Request
import repolizer.storage.DbResource

class FeatureFavouriteListAdapter(database: MteUserDatabase) :
    DbResource<List<FeatureFavourite>>() {
    private val dao: FeatureFavouriteDao = database.featureFavouriteDao()

    override fun shouldFetch(): Boolean = true

    override fun queryDatabase(request: Request): List<FeatureFavourite> =
        dao.getFeatureFavourites(SimpleSQLiteQuery(request.query))

    /**
     * R is not checked at runtime, so the caller must expect a LiveData holding the favourite
     * list.
     */
    override fun <R> observeDatabase(request: Request): R? =
        dao.getLiveFeatureFavourites(SimpleSQLiteQuery(request.query)) as? R

    // The list adapter is read-only
    override fun clearDatabase(request: Request): Boolean = false

    override fun saveResult(request: Request, list: List<FeatureFavourite>?): Boolean = false

    override fun deleteOutdated(request: Request, list: List<FeatureFavourite>?): Boolean = false
}
