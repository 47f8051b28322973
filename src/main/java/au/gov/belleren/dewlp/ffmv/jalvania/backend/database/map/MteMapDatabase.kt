/*
 * Declares the Room database for the map data: seven entity classes, each with its own table, and
 * one abstract accessor per DAO, which Room's generated subclass implements. The version is the
 * schema number that Room compares with the one stored on the device when the database is opened.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map

import androidx.room.Database
import androidx.room.RoomDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.AppDataVersionDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.HuntingAreaDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.LineDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.MapPointDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.RelicPoiDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.SmallFeatureDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.TrackStartSiteDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint
import au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion.AppDataVersion
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite

/**
 * The map data: sites, lines, points, small features, relics and POIs, hunting areas and the data
 * versions. MteMapDatabase_Impl holds the schema.
 */
@Database(
    entities = [MapPoint::class, SmallFeature::class, Line::class, TrackStartSite::class, RelicPoi::class, HuntingArea::class, AppDataVersion::class],
    version = 240314001
)
/**
 * A change to any entity's columns needs a new version number here, or Room will not open the
 * existing file. What happens on an upgrade depends on the migrations given where the database is
 * built.
 */
abstract class MteMapDatabase : RoomDatabase() {
    abstract fun trackStartSiteDao(): TrackStartSiteDao
    abstract fun relicPoiDao(): RelicPoiDao
    abstract fun lineDao(): LineDao
    /**
     * HuntingAreaDao_Impl implements this DAO and stores each area as one wide row in
     * hunting_area_table.
     */
    abstract fun huntingAreaDao(): HuntingAreaDao
    abstract fun smallFeatureDao(): SmallFeatureDao
    abstract fun appDataVersionDao(): AppDataVersionDao
    abstract fun mapPointDao(): MapPointDao
}
