package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion.AppDataVersion

class MapVersionDataSource(mapDatabase: MteMapDatabase) : m.b.c_2<AppDataVersion>() {

    private val appDataVersionDao = mapDatabase.appDataVersionDao()

    override fun <Wrapper> c(request: m.d.b.c_2): Wrapper? {
        return appDataVersionDao.observeVersion(SimpleSQLiteQuery(request.c())) as? Wrapper
    }

    override fun d(request: m.d.b.c_2): AppDataVersion {
        return appDataVersionDao.getVersion(SimpleSQLiteQuery(request.c()))
    }

    /**
     * A null version writes nothing and returns false.
     */
    override fun e(request: m.d.b.c_2, version: AppDataVersion?): Boolean {
        if (version != null) {
            // Reuses the id of the stored row with the same version type; with no match the id
            // becomes 0.
            val id = appDataVersionDao.getVersion(SimpleSQLiteQuery("SELECT * FROM map_version_table WHERE version_type = ?", arrayOf<Any?>(version.versionType.toString())))?.id ?: 0
            version.id = id
            appDataVersionDao.insert(version)
            return true
        }
        return false
    }

    override fun a(): Boolean {
        return true
    }

    /**
     * Clearing is not supported and always reports false.
     */
    override fun b(request: m.d.b.c_2): Boolean {
        return false
    }

    /**
     * Deleting is not supported and always reports false.
     */
    override fun f(request: m.d.b.c_2, itemToDelete: AppDataVersion?): Boolean {
        return false
    }


}
