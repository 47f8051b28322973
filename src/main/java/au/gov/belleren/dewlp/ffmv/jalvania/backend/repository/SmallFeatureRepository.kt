package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_SmallFeatureRepository.
 * The type arguments of the feature-collection fetch default to the kinds the map shows.
 */
interface SmallFeatureRepository {

    fun getSmallFeatures(type: String? = "asset", type1: String? = "hut"): DataResult<List<SmallFeature>>

    fun getSmallFeaturesFromStorage(): LiveData<List<SmallFeature>>

    fun insertSmallFeatures(smallFeatureList: List<SmallFeature>): DataResult<List<SmallFeature>>

    fun hideAllSmallFeature(): DataResult<List<SmallFeature>>

    fun showAllSmallFeature(): DataResult<List<SmallFeature>>
}
