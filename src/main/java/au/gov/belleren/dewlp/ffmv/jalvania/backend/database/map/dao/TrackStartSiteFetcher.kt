/*
 * Looks up a single TrackStartSite by running the request's query as raw SQL. shouldFetch returns
 * false and every write hook returns false without touching the table, so this resource only ever
 * reads.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import repolizer.Request
import repolizer.storage.DbResource

class TrackStartSiteFetcher(mapDatabase: MteMapDatabase) : DbResource<TrackStartSite>() {

    private val trackStartSiteDao = mapDatabase.trackStartSiteDao()

    /**
     * Whatever the DAO returns is passed back unchanged, including null.
     */
    override fun queryDatabase(request: Request): TrackStartSite?
            = trackStartSiteDao.getSite(SimpleSQLiteQuery(request.query))

    override fun shouldFetch() = false

    override fun clearDatabase(request: Request) = false

    override fun saveResult(request: Request, site: TrackStartSite?) = false

    override fun deleteOutdated(request: Request, site: TrackStartSite?) = false


}
