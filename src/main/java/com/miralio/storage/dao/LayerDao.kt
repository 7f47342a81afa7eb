/*
 * Room access to layer rows kept in the indicators table, scoped by profile and symbol. Reads are
 * suspend one-shots, or a Flow from listen that re-emits whenever the table changes.
 */
package com.miralio.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miralio.storage.entity.LayerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LayerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(indicator: LayerEntity)

    @Query("SELECT * FROM indicators WHERE id = :id")
    suspend fun getById(id: String): LayerEntity?

    @Query("SELECT * FROM indicators WHERE symbol = :symbol AND profile = :profile")
    suspend fun getAll(profile: String, symbol: String): List<LayerEntity>

    @Query("SELECT * FROM indicators WHERE symbol = :symbol AND profile = :profile")
    fun listen(profile: String, symbol: String): Flow<List<LayerEntity>?>

    /**
     * Returns the number of rows changed, which is 0 when no row has that id; setSettings reports
     * its result the same way.
     */
    @Query("UPDATE indicators SET enabled = :enabled WHERE id = :id")
    suspend fun setEnabled(id: String, enabled: Boolean): Int

    @Query("UPDATE indicators SET settings = :settings WHERE id = :id")
    suspend fun setSettings(id: String, settings: String): Int

    @Query("DELETE FROM indicators WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM indicators WHERE symbol = :symbol")
    suspend fun delete(symbol: String)

    /**
     * Unlike the other calls, this one is not suspend, so it blocks the calling thread; it removes
     * only rows whose layer column equals layerClass.
     */
    @Query("DELETE FROM indicators WHERE  symbol = :symbol and layer = :layerClass")
    fun delete(symbol: String, layerClass: String)

    @Query("DELETE FROM indicators")
    suspend fun deleteAll()
}
