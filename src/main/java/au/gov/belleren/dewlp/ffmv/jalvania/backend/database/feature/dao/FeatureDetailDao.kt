/*
 * Room DAO for FeatureDetailMapFeature rows, with one bulk insert and three reads whose SQL the
 * caller supplies as a SimpleSQLiteQuery; one of those reads is returned as LiveData.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature

@Dao
interface FeatureDetailDao {

    /**
     * A feature whose primary key is already stored replaces the old row instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeatures(vararg features: FeatureDetailMapFeature)

    /**
     * No observedEntities are given, so the result is read once and is not refreshed when the
     * table changes.
     */
    @RawQuery
    fun queryFeatures(queryStatement: SimpleSQLiteQuery): List<FeatureDetailMapFeature>?

    @RawQuery(observedEntities = [FeatureDetailMapFeature::class])
    fun observeFeatures(queryStatement: SimpleSQLiteQuery): LiveData<FeatureDetailMapFeature>?

    @RawQuery
    fun findFeature(queryStatement: SimpleSQLiteQuery): FeatureDetailMapFeature

}
