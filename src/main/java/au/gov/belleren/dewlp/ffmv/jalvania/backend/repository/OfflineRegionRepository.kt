/*
 * Repository contract for downloaded offline regions. Saving, deleting and updating the download
 * flag by id return DataResult, while the full list and the lookup by region id are observable
 * LiveData.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_OfflineRegionRepository.
 */
interface OfflineRegionRepository {

    fun deleteOfflineRegion(offlineRegionId: String?): DataResult<OfflineRegion>

    fun getOfflineRegionByRegionId(regionId: String?): LiveData<List<OfflineRegion>>

    fun getOfflineRegions(): LiveData<List<OfflineRegion>>

    fun saveOfflineRegion(offlineRegion: OfflineRegion): DataResult<OfflineRegion>

    fun updateDownloadFlag(offlineRegionId: String?): DataResult<OfflineRegion>
}
