/*
 * Repository contract for tales: the stored list and one tale by id as LiveData; one tale by id
 * once through DataResult; a bulk insert; and an update of a tale's offline download state.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_TalesRepository.
 */
interface TalesRepository {

    fun getTalesFromStorage(): LiveData<List<Tale>>

    fun getTaleById(taleId: String?): DataResult<Tale>

    fun getTaleByIdWithLiveData(taleId: String?): LiveData<Tale>

    fun insertTales(tales: List<Tale>): DataResult<List<Tale>>

    fun updateDownloadState(taleId: String?, offlineState: String?): DataResult<Tale>
}
