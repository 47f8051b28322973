/*
 * Gives a live paged list of track start sites. observeDatabase runs the request's SQL through a
 * paging DataSource.Factory from the track start site DAO and maps each TrackStartSite row to a
 * TrackStartSiteItem with the resource resolver. It then builds LiveData pages. The class is
 * declared over List<HuntingArea>, but that type appears only in the other overrides, which return
 * null or false and do nothing.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import app.resource.access.ResourceResolver
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.TrackStartSiteItem
import repolizer.Request
import repolizer.storage.DbResource

class PagedTrackStartSiteSource(mapDatabase: MteMapDatabase, resourceAccessor: ResourceResolver) : DbResource<List<HuntingArea>>() {

    private val resourceResolver = resourceAccessor
    private val trackStartSiteDao = mapDatabase.trackStartSiteDao()

    override fun <Wrapper> observeDatabase(request: Request): Wrapper? {
        val dataSourceFactory: DataSource.Factory<Int, TrackStartSite> = trackStartSiteDao.getSiteFactory(SimpleSQLiteQuery(request.query));
        // Rows become TrackStartSiteItem objects only as their page loads; this constructor takes
        // the site first and the resolver second.
        val transformedDataSourceFactory: DataSource.Factory<Int, TrackStartSiteItem> = dataSourceFactory.map { trackStartSite ->
            TrackStartSiteItem(trackStartSite, resourceResolver)
        }

        // Ten items per page; the cast is unchecked because Wrapper is not reified, so the caller
        // gets the LiveData whatever type it asked for.
        return LivePagedListBuilder(transformedDataSourceFactory, 10).build() as? Wrapper
    }

    override fun queryDatabase(request: Request): List<HuntingArea>? {
        // Not implemented for this resource
        return null
    }

    override fun saveResult(request: Request, value: List<HuntingArea>?): Boolean {
        // Not implemented for this resource
        return false
    }

    override fun deleteOutdated(request: Request, itemToDelete: List<HuntingArea>?): Boolean {
        // Not implemented for this resource
        return false
    }

    override fun shouldFetch(): Boolean {
        return true
    }

    override fun clearDatabase(request: Request): Boolean {
        // Not implemented for this resource
        return false
    }
}
