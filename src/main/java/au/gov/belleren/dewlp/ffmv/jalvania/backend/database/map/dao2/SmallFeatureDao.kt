package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature

@Dao
interface SmallFeatureDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg features: SmallFeature)

    /**
     * The LiveData emits a fresh full list after any write to small_feature.
     */
    @Query("SELECT * FROM small_feature")
    fun observeFeatures(): LiveData<List<SmallFeature>>

    @Query("SELECT * FROM small_feature")
    fun getFeatures(): List<SmallFeature>

    @Query("DELETE FROM small_feature")
    fun clear()
}
