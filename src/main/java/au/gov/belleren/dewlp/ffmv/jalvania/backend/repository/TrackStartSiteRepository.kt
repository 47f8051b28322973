/*
 * Repository contract for track start sites. Fetching, inserting, lookup by id and every filter
 * call (by name, by ids, by raw where expression, show all, unfilter) return DataResult. The
 * stored sites, the map count, the full list and lookups by feature id are observable LiveData
 * that callers observe for changes.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_TrackStartSiteRepository.
 * The type arguments of the feature-collection fetch default to the kinds the map shows.
 */
interface TrackStartSiteRepository {

    fun getTrackStartSites(firstType: String? = "trackstartpoint", secondType: String? = "site"): DataResult<List<TrackStartSite>>

    fun getTrackStartSiteByIds(featureIds: String?): LiveData<List<TrackStartSite>>

    fun getTrackStartSiteByFeatureId(featureId: String?): LiveData<List<TrackStartSite>>

    fun getTrackStartSiteById(featureId: String?): DataResult<TrackStartSite>

    fun filterTrackStartSites(filterName: String?): DataResult<List<TrackStartSite>>

    /**
     * Several feature ids travel in one nullable string here, as they do in
     * getTrackStartSiteByIds, rather than as a list.
     */
    fun filterTrackStartSitesByIds(featureIds: String?): DataResult<List<TrackStartSite>>

    /**
     * The where expression is passed as a raw string, unlike filterTrackStartSites, which takes a
     * filter name.
     */
    fun advancedFilterTrackStartSites(whereExp: String?): DataResult<List<TrackStartSite>>

    fun showAllTrackStartSites(): DataResult<List<TrackStartSite>>

    fun unFilterTrackStartSites(): DataResult<List<TrackStartSite>>

    fun getTrackStartSitesFromStorageForMapCount(): LiveData<List<TrackStartSite>>

    fun getTrackStartSitesFromStorage(): LiveData<List<TrackStartSite>>

    fun insertTrackStartSites(trackStartSites: List<TrackStartSite>): DataResult<List<TrackStartSite>>

    fun getAllTrackStartSites(): LiveData<List<TrackStartSite>>
}
