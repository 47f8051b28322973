package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedHuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedTrackStartSiteRepository
import java.lang.reflect.Type

/**
 * Builds the paged sources; repository classes not listed yield null.
 */
class PagedRepositoryFactory(resourceAccessor: f.a.a.a.a.a.n.a.c.d_2, mapDatabase: MteMapDatabase) : m.b.h.a<m.b.c_2<*>> {

    private val resourceResolver = resourceAccessor
    private val database = mapDatabase

    override fun a(
        type: Type,
        repositoryClass: Class<*>,
        repolizer: m.a
    ): m.b.c_2<*>? {
        return when (repositoryClass) {
            PagedHuntingAreaRepository::class.java -> {
                PagedHuntingAreaSource(resourceResolver, database)
            }
            PagedTrackStartSiteRepository::class.java -> {
                // This constructor takes the database first, the reverse of
                // PagedHuntingAreaSource.
                PagedTrackStartSiteSource(database, resourceResolver)
            }
            else -> null
        }
    }
}
