package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.repository

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchTermRepository
import java.lang.reflect.Type
import repolizer.MapDataSource
import repolizer.SourceFactory
import repolizer.storage.DbResource

class RepositoryFactory(private val database: MteMemoryDatabase): SourceFactory<DbResource<*>> {

    override fun create(
        type: Type,
        repositoryClass: Class<*>,
        repolizer: MapDataSource
    ): DbResource<*>? {
        // Matches on the exact Class object, so any other class, subclasses included, gets null;
        // the type and repolizer parameters are not used.
        return when (repositoryClass) {
            SearchRepository::class.java -> SearchItemMemoryRepository(database)
            SearchTermRepository::class.java -> SearchTermMemoryRepository(database)
            else -> null
        }
    }
}
