/*
 * Favourite features follow the same pattern as emergency positions: one insert, and two reads
 * that run a prepared SimpleSQLiteQuery, one returning rows directly and one as observable
 * LiveData.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.favourite.FeatureFavourite

/**
 * Favourite features; reads run the caller's SQL over feature_favourite_table.
 */
interface FeatureFavouriteDao {
    fun insertFeatureFavourite(featureFavourite: FeatureFavourite)

    fun getFeatureFavourites(query: SimpleSQLiteQuery): List<FeatureFavourite>

    fun getLiveFeatureFavourites(query: SimpleSQLiteQuery): LiveData<List<FeatureFavourite>>
}
