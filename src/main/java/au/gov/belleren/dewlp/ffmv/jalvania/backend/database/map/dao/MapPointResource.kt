/*
 * Stores and reads lists of MapPoint for a repolizer DbResource, running each request's query as
 * raw SQL through the map point DAO for one-off reads and live observation. saveResult snapshots
 * the current table and copies each stored point's selected flag onto incoming points with the
 * same parentId. It then replaces the table contents inside one transaction. Stale rows are
 * removed by whatever SQL the request carries in deleteQuery.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPointProperties
import repolizer.Request
import repolizer.storage.DbResource

class MapPointResource(private val database: MteMapDatabase): DbResource<List<MapPoint>>() {

    private val mapPointDao = database.mapPointDao()

    override fun shouldFetch() = true

    override fun clearDatabase(request: Request): Boolean {
        mapPointDao.deleteAll()
        return true
    }

    override fun <Wrapper> observeDatabase(request: Request): Wrapper?
            = mapPointDao.observePoints(SimpleSQLiteQuery(request.query)) as? Wrapper


    override fun queryDatabase(request: Request): List<MapPoint>
            = mapPointDao.getPoints(SimpleSQLiteQuery(request.query))

    override fun saveResult(request: Request, value: List<MapPoint>?): Boolean {
        // Null or empty input returns false before any read or write, so the stored rows stay as
        // they were.
        if (value.isNullOrEmpty()) return false

        //Mirror SQL in hashmap
        val selectStarSql = "SELECT * FROM map_point_table"
        val mapPointSelect: List<MapPoint> =
            mapPointDao.getPoints(SimpleSQLiteQuery(selectStarSql))

        //Iterate over old database selections and throw it into a hashmap
        val mapPointProperties = HashMap<String, MapPointProperties?>()
        mapPointSelect.forEach {
            val parentId = it.properties?.parentId
            if(parentId!=null) mapPointProperties[parentId] = it.properties
        }

        //If the result already exists in the hashmap, add in the existing value of that field
        value.forEach {
            val id = it.properties?.parentId
            // properties cannot be null once id is non-null, because id was read through it.
            // Example: a stored point with parentId "A" and selected true makes an incoming "A"
            // selected; an unseen parentId gets false.
            if(id!=null) it.properties!!.selected = mapPointProperties[id]?.selected?:false
        }

            database.runInTransaction {
            // The first element's forTFTT picks the branch for the whole batch, and null
            // properties count as not "true".
            if(value[0].properties?.forTFTT!="true"){
                mapPointDao.clear()
            }
            else{
                mapPointDao.deleteAll()
            }
            mapPointDao.insert(*value.toTypedArray())
        }
        return true
    }

    override fun deleteOutdated(request: Request, list: List<MapPoint>?): Boolean {
        database.compileStatement(request.deleteQuery).use { it.executeUpdateDelete() }
        return true
    }

}
