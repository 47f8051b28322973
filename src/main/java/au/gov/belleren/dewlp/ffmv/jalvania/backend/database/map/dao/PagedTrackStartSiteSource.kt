package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.paging.DataSource
import androidx.paging.toLiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.TrackStartSiteItem

/**
 * Read-only paged view of track start sites; only the observing override returns data.
 */
class PagedTrackStartSiteSource(mapDatabase: MteMapDatabase, resourceAccessor: f.a.a.a.a.a.n.a.c.d_2) : m.b.c_2<List<HuntingArea>>() {

    private val resourceResolver = resourceAccessor
    private val trackStartSiteDao = mapDatabase.trackStartSiteDao()

    override fun <Wrapper> c(request: m.d.b.c_2): Wrapper? {
        val dataSourceFactory: DataSource.Factory<Int, TrackStartSite> = trackStartSiteDao.getSiteFactory(SimpleSQLiteQuery(request.c()));
        // Rows become TrackStartSiteItem as each page loads, so the pages hold items, not
        // TrackStartSite.
        val transformedDataSourceFactory: DataSource.Factory<Int, TrackStartSiteItem> = dataSourceFactory.map { trackStartSite ->
            TrackStartSiteItem(trackStartSite, resourceResolver)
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
