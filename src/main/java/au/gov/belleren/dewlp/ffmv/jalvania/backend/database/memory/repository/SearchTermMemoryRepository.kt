package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.repository

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.searchterm.SearchTerm
import repolizer.Request
import repolizer.storage.DbResource

class SearchTermMemoryRepository(mteMemoryDatabase: MteMemoryDatabase) : DbResource<SearchTerm>() {

    private val searchTermDao = mteMemoryDatabase.searchTermDao()

    override fun <Wrapper> observeDatabase(request: Request): Wrapper {
        return searchTermDao.observeTerm() as Wrapper
    }

    override fun queryDatabase(request: Request): SearchTerm {
        return searchTermDao.getTerm()
    }

    /**
     * A null term saves nothing and returns false; old rows are not cleared first, so replacing
     * the term depends on its key.
     */
    override fun saveResult(request: Request, driver: SearchTerm?): Boolean {
        return if (driver != null) {
            searchTermDao.insertSearchTerm(driver)
            true
        } else {
            false
        }
    }

    override fun deleteOutdated(request: Request, driver: SearchTerm?): Boolean {
        return false
    }

    override fun clearDatabase(request: Request): Boolean {
        searchTermDao.deleteSearchTerm()
        return true
    }

    override fun shouldFetch(): Boolean {
        return true
    }

}
