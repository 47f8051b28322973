package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.repository

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchTermRepository
import java.lang.reflect.Type

class RepositoryFactory(private val database: MteMemoryDatabase): m.b.h.a<m.b.c_2<*>> {

    override fun a(
        type: Type,
        repositoryClass: Class<*>,
        repolizer: m.a
    ): m.b.c_2<*>? {
        // Matched on the exact class; any other repository class gets null, so only these two are
        // served from this database.
        return when (repositoryClass) {
            SearchRepository::class.java -> SearchItemMemoryRepository(database)
            SearchTermRepository::class.java -> SearchTermMemoryRepository(database)
            else -> null
        }
    }
}
