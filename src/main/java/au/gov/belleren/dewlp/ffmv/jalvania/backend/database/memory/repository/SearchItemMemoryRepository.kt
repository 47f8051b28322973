package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem
import repolizer.Request
import repolizer.storage.DbResource

class SearchItemMemoryRepository(mteMemoryDatabase: MteMemoryDatabase) : DbResource<List<SearchItem>>() {

    private val searchItemDao = mteMemoryDatabase.searchItemDao()

    override fun <Wrapper> observeDatabase(request: Request): Wrapper {
        // The unchecked cast assumes the caller's Wrapper is LiveData<List<SearchItem>>, and any
        // other type fails with a ClassCastException where the value is used.
        return searchItemDao.observeItems(SimpleSQLiteQuery(request.query)) as Wrapper
    }

    override fun clearDatabase(request: Request): Boolean {
        searchItemDao.deleteAllSearchItems()
        return true
    }

    override fun shouldFetch(): Boolean {
        return true
    }

    /**
     * A null list returns false and keeps the stored items. Otherwise the old rows go first, so
     * saving three items leaves exactly three rows, or fewer if two share a key.
     */
    override fun saveResult(request: Request, collection: List<SearchItem>?): Boolean {
        return if (collection == null) {
            false
        } else {
            searchItemDao.deleteAllSearchItems()
            searchItemDao.insert(*collection.toTypedArray())
            true
        }
    }

    override fun deleteOutdated(request: Request, collection: List<SearchItem>?): Boolean {
        return false
    }

    override fun queryDatabase(request: Request): List<SearchItem> {
        return searchItemDao.getItems(SimpleSQLiteQuery(request.query))
    }

}
