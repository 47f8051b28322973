package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem

class SearchItemMemoryRepository(mteMemoryDatabase: MteMemoryDatabase) : m.b.c_2<List<SearchItem>>() {

    private val searchItemDao = mteMemoryDatabase.searchItemDao()

    override fun <Wrapper> c(request: m.d.b.c_2): Wrapper {
        // The request's SQL is wrapped as a raw query; the unchecked cast assumes callers expect
        // LiveData.
        return searchItemDao.observeItems(SimpleSQLiteQuery(request.c())) as Wrapper
    }

    override fun b(request: m.d.b.c_2): Boolean {
        searchItemDao.deleteAllSearchItems()
        return true
    }

    override fun a(): Boolean {
        return true
    }

    override fun e(request: m.d.b.c_2, collection: List<SearchItem>?): Boolean {
        // A null collection leaves stored items untouched and reports false.
        return if (collection == null) {
            false
        } else {
            // Clearing first makes the table hold exactly this collection afterwards.
            searchItemDao.deleteAllSearchItems()
            searchItemDao.insert(*collection.toTypedArray())
            true
        }
    }

    override fun f(request: m.d.b.c_2, collection: List<SearchItem>?): Boolean {
        return false
    }

    override fun d(request: m.d.b.c_2): List<SearchItem> {
        return searchItemDao.getItems(SimpleSQLiteQuery(request.c()))
    }

}
