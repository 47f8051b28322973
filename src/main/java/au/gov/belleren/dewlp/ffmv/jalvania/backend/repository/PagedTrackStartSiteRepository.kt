/*
 * Works like the hunting area paging contract, but for track start site items: bounds go north,
 * east, south, west, and results arrive as LiveData of a PagedList.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.TrackStartSiteItem

/**
 * Built by MapDataSource.create from Generated_PagedTrackStartSiteRepository.
 */
interface PagedTrackStartSiteRepository {

    fun getTrackStartSiteFromStorageForVisibleRegion(boundsNorth: Double, boundsEast: Double, boundsSouth: Double, boundsWest: Double): LiveData<PagedList<TrackStartSiteItem>>
}
