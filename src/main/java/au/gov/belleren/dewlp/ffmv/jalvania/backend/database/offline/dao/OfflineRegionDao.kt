/*
 * Declares offline region access: a single insert, plus reads that take a caller-built raw query
 * and return a list once or as observed LiveData.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.dao

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion

interface OfflineRegionDao {
    fun insertRegion(region: OfflineRegion)

    fun getAllLive(query: SimpleSQLiteQuery): LiveData<List<OfflineRegion>>

    fun getAll(query: SimpleSQLiteQuery): List<OfflineRegion>
}
