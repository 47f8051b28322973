/*
 * Writes single feature favourites for the repolizer storage layer. saveResult inserts a non-null
 * favourite through the DAO and returns true, or returns false for null. deleteOutdated and
 * clearDatabase both compile and run the request's deleteQuery, and queryDatabase returns null, so
 * reads come only from the list adapter.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.boundary

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.FeatureFavouriteDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.favourite.FeatureFavourite
import repolizer.Request
import repolizer.storage.DbResource

class FeatureFavouriteSingleAdapter(private val database: MteUserDatabase) :
    DbResource<FeatureFavourite>() {

    private val dao: FeatureFavouriteDao = database.featureFavouriteDao()

    override fun saveResult(request: Request, favourite: FeatureFavourite?): Boolean {
        favourite?.let { item ->
            return true.also { dao.insertFeatureFavourite(item) }
        }

        return false
    }

    override fun deleteOutdated(request: Request, favourite: FeatureFavourite?): Boolean = true.also {
        // use closes the compiled statement after executing it, and true is returned regardless of
        // how many rows were deleted.
        database
            .compileStatement(request.deleteQuery)
            .use { it.executeUpdateDelete() }
    }

    override fun clearDatabase(request: Request): Boolean = true.also {
        database
            .compileStatement(request.deleteQuery)
            .use { it.executeUpdateDelete() }
    }

    override fun queryDatabase(request: Request): FeatureFavourite? = null
}
