/*
 * Picks the storage adapter for user-data repositories. For FeatureFavouriteRepository and
 * EmergencyLocationRepository, a parameterized requested type, such as a list, gets the matching
 * list adapter, and any other type gets the single adapter. Other repository classes get null, and
 * each call builds a fresh adapter over the same user database.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.boundary

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.EmergencyLocationRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureFavouriteRepository
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import repolizer.MapDataSource
import repolizer.SourceFactory
import repolizer.storage.DbResource

class UserRepositoryFactory(private val database: MteUserDatabase) :
    SourceFactory<DbResource<*>> {
    override fun create(type: Type, repositoryClass: Class<*>, repolizer: MapDataSource): DbResource<*>? {
        return when (repositoryClass) {
            // Parameterized repository types are served by the list adapters
            FeatureFavouriteRepository::class.java -> if (type is ParameterizedType) {
                FeatureFavouriteListAdapter(database)
            } else {
                FeatureFavouriteSingleAdapter(database)
            }
            // Emergency locations follow the same list-or-single rule, but their single adapter
            // only inserts and never deletes.
            EmergencyLocationRepository::class.java -> if (type is ParameterizedType) {
                EmergencyLocationListAdapter(database)
            } else {
                EmergencyLocationSingleAdapter(database)
            }
            else -> null
        }
    }
}
