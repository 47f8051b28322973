/*
 * Picks the storage adapter for a repository request. An OfflineRegionRepository request whose
 * type is parameterized, such as a list, gets the list adapter, and any other
 * OfflineRegionRepository request gets the single-region adapter. Any other repository class gets
 * null, and each call builds a new adapter over the same database.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.boundary

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import repolizer.MapDataSource
import repolizer.SourceFactory
import repolizer.storage.DbResource

class OfflineRepositoryFactory(private val database: MteOfflineDatabase) :
    SourceFactory<DbResource<*>> {
    override fun create(type: Type, repositoryClass: Class<*>, repolizer: MapDataSource): DbResource<*>? {
        return when (repositoryClass) {
            // Parameterized repository types are served by the list adapter
            OfflineRegionRepository::class.java -> if (type is ParameterizedType) {
                OfflineRegionListAdapter(database)
            } else {
                OfflineRegionSingleAdapter(database)
            }
            else -> null
        }
    }
}
