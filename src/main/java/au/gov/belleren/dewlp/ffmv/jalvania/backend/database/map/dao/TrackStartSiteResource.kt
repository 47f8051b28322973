/*
 * Stores and reads lists of TrackStartSite, running request queries as raw SQL through the track
 * start site DAO. saveResult reads the whole table first and indexes the stored properties by id.
 * Each incoming site then takes its quick-filter selection from that index. Finally the old rows
 * are replaced in a single transaction.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSiteProperties
import repolizer.Request
import repolizer.storage.DbResource

class TrackStartSiteResource(private val database: MteMapDatabase): DbResource<List<TrackStartSite>>() {

    private val trackStartSiteDao = database.trackStartSiteDao()

    override fun shouldFetch() = true

    override fun clearDatabase(request: Request): Boolean {
        trackStartSiteDao.deleteAll()
        return true
    }

    override fun <Wrapper> observeDatabase(request: Request): Wrapper?
            = trackStartSiteDao.observeSites(SimpleSQLiteQuery(request.query)) as? Wrapper


    override fun queryDatabase(request: Request): List<TrackStartSite>
            = trackStartSiteDao.getSites(SimpleSQLiteQuery(request.query))

    override fun saveResult(request: Request, value: List<TrackStartSite>?): Boolean {
        // Null or empty input returns false before the table is read or changed.
        if (value.isNullOrEmpty()) return false

        val selectStarSql = "SELECT * FROM trackstartsite_table"
        // This snapshot is read before the transaction below opens, so the selection carried over
        // reflects the table as it was at this point.
        val trackStartSiteTable: List<TrackStartSite> =
            trackStartSiteDao.getSites(SimpleSQLiteQuery(selectStarSql))

        //Iterate over old database selections and throw them into a hashmap
        val trackStartSiteProperties = HashMap<String, TrackStartSiteProperties?>()
        trackStartSiteTable.forEach {
            val id = it.properties?.id
            // If two stored rows share an id, the later one in query order wins.
            if(id!=null) trackStartSiteProperties[id] = it.properties
        }

        //If the site already exists in the hashmap keep its old value, otherwise select it only when the table was empty
        value.forEach {
            val id = it.properties?.id
            // Example: a stored site with id "7" and selectedByQuickFilter false keeps false. A
            // new id "9" gets false when the table held any rows, and true only when it was empty.
            // The !! holds because id was read through properties.
            if(id!=null) it.properties!!.selectedByQuickFilter = trackStartSiteProperties[id]?.selectedByQuickFilter?:trackStartSiteTable.isEmpty()
        }


        database.runInTransaction {
            // The first site's forTFTT chooses the removal call for the whole batch; null
            // properties count as not "true".
            if(value[0].properties?.forTFTT!="true"){
                trackStartSiteDao.deleteAll()
            }
            else{
                trackStartSiteDao.clear()
            }
            trackStartSiteDao.insert(*value.toTypedArray())
        }
        return true
    }

    override fun deleteOutdated(request: Request, list: List<TrackStartSite>?): Boolean {
        // The statement is closed by use after running, and the number of affected rows is not
        // checked.
        database.compileStatement(request.deleteQuery).use { it.executeUpdateDelete() }
        return true
    }

}
