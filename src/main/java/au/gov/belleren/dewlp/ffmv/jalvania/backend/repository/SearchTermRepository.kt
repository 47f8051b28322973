/*
 * Repository contract for one stored search term, since no call takes an id: read it as LiveData,
 * or insert or delete it through DataResult.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.searchterm.SearchTerm
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_SearchTermRepository.
 */
interface SearchTermRepository {

    fun getSearchTerm(): LiveData<SearchTerm>

    fun insertSearchTerm(searchTerm: SearchTerm): DataResult<SearchTerm>

    fun deleteSearchTerm(): DataResult<SearchTerm>
}
