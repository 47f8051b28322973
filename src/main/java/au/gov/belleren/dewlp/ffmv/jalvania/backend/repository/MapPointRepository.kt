package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_MapPointRepository.
 * The type arguments of the feature-collection fetch default to the kinds the map shows.
 */
interface MapPointRepository {

    fun deselectPoint(): DataResult<List<MapPoint>>

    fun getMapPoints(type: String? = "trackheadtailpoint"): DataResult<List<MapPoint>>

    fun getMapPointsById(featureIds: String?): DataResult<List<MapPoint>>

    fun getMapPointsFromStorage(): LiveData<List<MapPoint>>

    fun insertMapPoints(mapPoints: List<MapPoint>): DataResult<List<MapPoint>>

    fun selectPoint(featureId: String?): DataResult<List<MapPoint>>
}
