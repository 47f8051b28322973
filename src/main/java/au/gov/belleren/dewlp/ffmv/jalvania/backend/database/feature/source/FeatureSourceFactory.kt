/*
 * Picks the database source for a repository. Feature-detail and tale repositories each get a list
 * source or a single-item source over the shared database, chosen by whether the requested type is
 * generic. Every other repository class gets null.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.source

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import repolizer.MapDataSource
import repolizer.SourceFactory
import repolizer.storage.DbResource

class FeatureSourceFactory(private val database: MteFeatureDatabase) : SourceFactory<DbResource<*>> {
    // A parameterized type requests the list source, a plain type the single-item source
    override fun create(
        type: Type,
        repositoryClass: Class<*>,
        repolizer: MapDataSource
    ): DbResource<*>? {
        // Repository classes are compared by exact equality, so a subclass of either repository
        // falls through to null; a List<Tale> request, being parameterized, gets the list source.
        return if (repositoryClass == FeatureDetailMapFeatureRepository::class.java) {
            if (type is ParameterizedType) {
                FeatureDetailListSource(database)
            } else {
                FeatureDetailMapFeatureSource(database)
            }
        } else if (repositoryClass == TalesRepository::class.java) {
            if (type is ParameterizedType) {
                TaleListSource(database)
            } else {
                TaleSource(database)
            }
        } else {
            null
        }
    }
}
