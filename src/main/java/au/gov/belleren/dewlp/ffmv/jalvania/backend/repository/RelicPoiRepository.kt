package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_RelicPoiRepository.
 * The type arguments of the feature-collection fetch default to the kinds the map shows.
 */
interface RelicPoiRepository {

    fun getRelicPoiById(featureId: String?): DataResult<RelicPoi>

    fun getRelicPoiByFeatureId(featureId: String?): LiveData<List<RelicPoi>>

    fun getRelicPoiByFeatureIds(featureIds: String?): DataResult<List<RelicPoi>>

    fun getRelicPoiItemsFromStorage(): LiveData<List<RelicPoi>>

    fun getRelicPoiItems(type: String? = "relicpoi"): DataResult<List<RelicPoi>>

    fun insertRelicPoiItems(relicPoiList: List<RelicPoi>): DataResult<List<RelicPoi>>

    fun hideAllRelicPoiItems(): DataResult<List<RelicPoi>>

    fun showAllRelicPoiItems(): DataResult<List<RelicPoi>>
}
