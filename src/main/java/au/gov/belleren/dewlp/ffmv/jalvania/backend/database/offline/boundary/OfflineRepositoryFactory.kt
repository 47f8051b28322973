package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.boundary

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class OfflineRepositoryFactory(private val database: MteOfflineDatabase) :
    m.b.h.a<m.b.c_2<*>> {
    /**
     * Any repository class other than OfflineRegionRepository gets null.
     */
    override fun a(type: Type, repositoryClass: Class<*>, repolizer: m.a): m.b.c_2<*>? {
        return when (repositoryClass) {
            // Parameterized repository types are served by the list adapter
            OfflineRegionRepository::class.java -> if (type is ParameterizedType) {
                OfflineRegionListAdapter(database)
            } else {
                // Non-parameterized types get the single-region adapter.
                OfflineRegionSingleAdapter(database)
            }
            else -> null
        }
    }
}
