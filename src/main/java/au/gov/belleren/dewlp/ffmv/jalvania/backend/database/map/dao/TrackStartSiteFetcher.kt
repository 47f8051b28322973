package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import resource.db.DbResource
import resource.request.core.ResourceRequest

/**
 * Read-only lookup of a single site. It never fetches, and clear, save and delete all report false
 * without touching the database.
 */
class TrackStartSiteFetcher(mapDatabase: MteMapDatabase) : DbResource<TrackStartSite>() {

    private val trackStartSiteDao = mapDatabase.trackStartSiteDao()

    override fun queryDatabase(request: ResourceRequest): TrackStartSite?
            = trackStartSiteDao.getSite(SimpleSQLiteQuery(request.query))

    override fun shouldFetch() = false

    override fun clearDatabase(request: ResourceRequest) = false

    override fun saveResult(request: ResourceRequest, site: TrackStartSite?) = false

    override fun deleteOutdated(request: ResourceRequest, site: TrackStartSite?) = false


}
