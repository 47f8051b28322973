/*
 * Chooses the DbResource that backs each map repository class and gives every one the same
 * MteMapDatabase. The framework calls create with the repository class and the declared result
 * type; a class not listed gives null. For the track start site and relic POI repositories, the
 * result type decides the implementation: a parameterized type gets one class and a plain type
 * gets another.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapVersionRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import repolizer.MapDataSource
import repolizer.SourceFactory
import repolizer.Request
import repolizer.storage.DbResource

class MapRepositoryFactory(mapDatabase: MteMapDatabase) : SourceFactory<DbResource<*>> {

    private val database = mapDatabase

    override fun create(
        type: Type,
        repositoryClass: Class<*>,
        repolizer: MapDataSource
    ): DbResource<*>? {
        // The when matches by class equality, so a subclass of a listed repository falls through
        // to null.
        return when (repositoryClass) {
            TrackStartSiteRepository::class.java -> {
                // A ParameterizedType is a generic type such as List<T>; a plain class is not, and
                // that case gets the Fetcher.
                if (type is ParameterizedType) {
                    TrackStartSiteResource(database)
                } else {
                    TrackStartSiteFetcher(database)
                }
            }
            LineRepository::class.java -> {
                LineDataSource(database)
            }
            SmallFeatureRepository::class.java -> {
                SmallFeatureResource(database)
            }
            RelicPoiRepository::class.java -> {
                if (type is ParameterizedType) {
                    RelicPoiResource(database)
                } else {
                    // A non-generic result goes to RelicPoiDataSource, which only reads a single
                    // RelicPoi and stores nothing.
                    RelicPoiDataSource(database)
                }
            }
            MapPointRepository::class.java -> {
                MapPointResource(database)
            }
            HuntingAreaRepository::class.java -> {
                HuntingAreaDataSource(database)
            }
            MapVersionRepository::class.java -> {
                MapVersionDataSource(database)
            }
            else -> null
        }
    }
}
