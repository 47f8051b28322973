package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.repository

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.searchterm.SearchTerm

class SearchTermMemoryRepository(mteMemoryDatabase: MteMemoryDatabase) : m.b.c_2<SearchTerm>() {

    private val searchTermDao = mteMemoryDatabase.searchTermDao()

    override fun <Wrapper> c(request: m.d.b.c_2): Wrapper {
        // Ignores the request; the unchecked cast assumes callers expect LiveData of the single
        // term.
        return searchTermDao.observeTerm() as Wrapper
    }

    override fun d(request: m.d.b.c_2): SearchTerm {
        return searchTermDao.getTerm()
    }

    override fun e(request: m.d.b.c_2, driver: SearchTerm?): Boolean {
        // Null writes nothing and reports false; otherwise the dao's REPLACE overwrites a term
        // with the same key.
        return if (driver != null) {
            searchTermDao.insertSearchTerm(driver)
            true
        } else {
            false
        }
    }

    override fun f(request: m.d.b.c_2, driver: SearchTerm?): Boolean {
        return false
    }

    override fun b(request: m.d.b.c_2): Boolean {
        searchTermDao.deleteSearchTerm()
        return true
    }

    override fun a(): Boolean {
        return true
    }

}
