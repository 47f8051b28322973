package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.boundary

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.FeatureFavouriteDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.favourite.FeatureFavourite

class FeatureFavouriteSingleAdapter(private val database: MteUserDatabase) :
    m.b.c_2<FeatureFavourite>() {

    private val dao: FeatureFavouriteDao = database.featureFavouriteDao()

    /**
     * Null writes nothing and returns false; a favourite is inserted and true returned.
     */
    override fun e(request: m.d.b.c_2, favourite: FeatureFavourite?): Boolean {
        favourite?.let { item ->
            return true.also { dao.insertFeatureFavourite(item) }
        }

        return false
    }

    /**
     * Executes the SQL the request supplies and returns true whatever the affected row count.
     */
    override fun f(request: m.d.b.c_2, favourite: FeatureFavourite?): Boolean = true.also {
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

    override fun d(request: m.d.b.c_2): FeatureFavourite? = null
}
