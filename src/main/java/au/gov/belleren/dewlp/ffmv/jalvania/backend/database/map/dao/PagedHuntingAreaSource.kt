/*
 * Serves hunting areas as a live paged list. observeDatabase turns the request's SQL into a paging
 * DataSource.Factory and maps each HuntingArea row to a HuntingAreaItem built with the resource
 * resolver. It then wraps the result in LiveData. Only that method reads the database; every other
 * override returns null or false and does nothing.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import app.resource.access.ResourceResolver
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.HuntingAreaItem
import repolizer.Request
import repolizer.storage.DbResource

class PagedHuntingAreaSource(resourceAccessor: ResourceResolver, mapDatabase: MteMapDatabase) : DbResource<List<HuntingArea>>() {

    private val resourceResolver = resourceAccessor
    private val huntingAreaDao = mapDatabase.huntingAreaDao()

    override fun <Wrapper> observeDatabase(request: Request): Wrapper? {
        val dataSourceFactory: DataSource.Factory<Int, HuntingArea> = huntingAreaDao.getAreaFactory(SimpleSQLiteQuery(request.query));
        // map converts rows as pages load, so items are built only for the areas that are actually
        // fetched.
        val transformedDataSourceFactory: DataSource.Factory<Int, HuntingAreaItem> = dataSourceFactory.map { huntingArea ->
            HuntingAreaItem(resourceResolver, huntingArea)
        }

        // Pages hold 10 items each. The as? cast is unchecked because Wrapper is not reified, so
        // the LiveData passes through to whatever type the caller asked for.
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
