package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.paging.DataSource
import androidx.paging.toLiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.HuntingAreaItem

/**
 * Read-only paged view; only the observing override returns data, the others return null or false
 * and touch nothing.
 */
class PagedHuntingAreaSource(resourceAccessor: f.a.a.a.a.a.n.a.c.d_2, mapDatabase: MteMapDatabase) : m.b.c_2<List<HuntingArea>>() {

    private val resourceResolver = resourceAccessor
    private val huntingAreaDao = mapDatabase.huntingAreaDao()

    override fun <Wrapper> c(request: m.d.b.c_2): Wrapper? {
        val dataSourceFactory: DataSource.Factory<Int, HuntingArea> = huntingAreaDao.getAreaFactory(SimpleSQLiteQuery(request.c()));
        // Rows are turned into HuntingAreaItem as each page loads, so the returned LiveData pages
        // hold items, not HuntingArea.
        val transformedDataSourceFactory: DataSource.Factory<Int, HuntingAreaItem> = dataSourceFactory.map { huntingArea ->
            HuntingAreaItem(resourceResolver, huntingArea)
        }

        // With pageSize 10 the paging default first load is 3 pages, so 30 rows, then 10 per page.
        return transformedDataSourceFactory.toLiveData(pageSize = 10) as? Wrapper
    }

    override fun d(request: m.d.b.c_2): List<HuntingArea>? {
        // Not implemented for this resource
        return null
    }

    override fun e(request: m.d.b.c_2, value: List<HuntingArea>?): Boolean {
        // Not implemented for this resource
        return false
    }

    override fun f(request: m.d.b.c_2, itemToDelete: List<HuntingArea>?): Boolean {
        // Not implemented for this resource
        return false
    }

    override fun a(): Boolean {
        return true
    }

    override fun b(request: m.d.b.c_2): Boolean {
        // Not implemented for this resource
        return false
    }
}
