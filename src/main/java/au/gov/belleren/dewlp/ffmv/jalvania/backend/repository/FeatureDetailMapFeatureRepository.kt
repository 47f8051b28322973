/*
 * Repository contract for feature details: lookups by one nullable string or, for an offline
 * region, by five; a cache insert keyed by a string; and a bulk insert. Every result is wrapped in
 * DataResult, and every call is synchronous rather than LiveData.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_FeatureDetailMapFeatureRepository.
 */
interface FeatureDetailMapFeatureRepository {

    fun getFeatureDetail(input: String?): DataResult<FeatureDetailMapFeature>

    fun getFeatureDetails(input: String?): DataResult<List<FeatureDetailMapFeature>>

    fun getFeatureDetailsForOfflineRegion(input1: String?, input2: String?, input3: String?, input4: String?, input5: String?): DataResult<List<FeatureDetailMapFeature>>

    fun insertCache(input: String?): DataResult<Boolean>

    fun insertFeatureDetails(inputList: List<FeatureDetailMapFeature>): DataResult<List<FeatureDetailMapFeature>>
}
