/*
 * Repository contract for stored data versions: fetching the latest version, deleting all versions
 * and inserting one. The saved version for a type can be read either as observable LiveData or
 * once through DataResult.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion.AppDataVersion
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_MapVersionRepository.
 */
interface MapVersionRepository {

    fun deleteAllMapVersion(): DataResult<AppDataVersion>

    fun getLatestMapVersion(): DataResult<AppDataVersion>

    fun getSavedDataVersion(versionType: String?): LiveData<AppDataVersion>

    fun getSavedDataVersionAsFuture(versionType: String?): DataResult<AppDataVersion>

    fun insertDataVersion(appDataVersion: AppDataVersion): DataResult<AppDataVersion>
}
