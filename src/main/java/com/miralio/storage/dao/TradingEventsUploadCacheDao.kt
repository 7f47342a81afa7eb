/*
 * Declares Room access to a cache table of trading event uploads: add with replace on conflict,
 * read the entries with the oldest timestamp first, and delete single entries.
 */
package com.miralio.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miralio.storage.entity.TradingEventUploadCacheEntity

@Dao
interface TradingEventsUploadCacheDao {

    /**
     * SQLite treats a negative LIMIT as no limit, and a count of 0 returns an empty list.
     */
    @Query("SELECT * FROM trading_events_upload_cache ORDER BY timestamp LIMIT :count ")
    suspend fun list(count: Int): List<TradingEventUploadCacheEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: TradingEventUploadCacheEntity)

    @Delete
    suspend fun delete(entity: TradingEventUploadCacheEntity)
}
