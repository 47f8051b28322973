/*
 * Repository contract for favourites: insert, delete by string id, full listing, and a per-feature
 * check that returns a list rather than a Boolean. Each call is wrapped in DataResult.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import au.gov.belleren.dewlp.ffmv.jalvania.model.favourite.FeatureFavourite
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_FeatureFavouriteRepository.
 */
interface FeatureFavouriteRepository {

    fun deleteFeatureFavourite(input: String?): DataResult<FeatureFavourite>

    fun getAllFeatureFavourites(): DataResult<List<FeatureFavourite>>

    fun hasFeatureFavouriteForFeatureId(input: String?): DataResult<List<FeatureFavourite>>

    fun insertFeatureFavourite(inputSingle: FeatureFavourite): DataResult<FeatureFavourite>
}
