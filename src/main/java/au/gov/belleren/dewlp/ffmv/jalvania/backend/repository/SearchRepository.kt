/*
 * Repository contract for search. The keyword search and the insert of results return DataResult.
 * Stored results and a single entry by id are observable LiveData, and deleting everything reports
 * a Boolean.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_SearchRepository.
 */
interface SearchRepository {

    fun getSearchResults(keywords: String?): DataResult<List<SearchItem>>

    fun getSearchResultsFromStorage(): LiveData<List<SearchItem>>

    fun getSearchItem(entryId: String?): LiveData<List<SearchItem>>

    fun insertSearchResults(searchItem: List<SearchItem>): DataResult<List<SearchItem>>

    fun deleteAllSearchItems(): DataResult<Boolean>
}
