/*
 * Picks the paged DbResource for the two paged repository classes and passes each the shared
 * resource resolver and database; any other repository class gives null.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedHuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedTrackStartSiteRepository
import app.resource.access.ResourceResolver
import java.lang.reflect.Type
import repolizer.MapDataSource
import repolizer.SourceFactory
import repolizer.storage.DbResource

class PagedRepositoryFactory(resourceAccessor: ResourceResolver, mapDatabase: MteMapDatabase) : SourceFactory<DbResource<*>> {

    private val resourceResolver = resourceAccessor
    private val database = mapDatabase

    override fun create(
        type: Type,
        repositoryClass: Class<*>,
        repolizer: MapDataSource
    ): DbResource<*>? {
        // The when matches by exact class equality, with the same fallback to null as the map
        // factory.
        return when (repositoryClass) {
            PagedHuntingAreaRepository::class.java -> {
                PagedHuntingAreaSource(resourceResolver, database)
            }
            PagedTrackStartSiteRepository::class.java -> {
                // This constructor takes the database first and the resolver second, the reverse
                // of PagedHuntingAreaSource.
                PagedTrackStartSiteSource(database, resourceResolver)
            }
            else -> null
        }
    }
}
