/*
 * Repository contract for hunting areas. The two filters that take a raw where-clause string,
 * selection by id, the bulk insert and show-all return DataResult. Reads by feature id and for the
 * map count are observable LiveData.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_HuntingAreaRepository.
 */
interface HuntingAreaRepository {

    fun advancedFilterHuntingAreas(whereClause: String?): DataResult<List<HuntingArea>>

    fun getHuntingAreasByAdvancedFilter(whereClause: String?): DataResult<List<HuntingArea>>

    fun getHuntingAreasByFeatureId(input: String?): LiveData<List<HuntingArea>>

    fun getHuntingAreasFromStorageForMapCount(): LiveData<List<HuntingArea>>

    fun getSelectedHuntingArea(input: String?): DataResult<List<HuntingArea>>

    fun insertHuntingAreas(inputList: List<HuntingArea>): DataResult<List<HuntingArea>>

    fun showAllHuntingAreas(): DataResult<List<HuntingArea>>
}
