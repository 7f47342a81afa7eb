/*
 * Declares Room access to trading_events filtered by an inclusive time window and an account,
 * returned as a suspend list, a PagingSource for paged loading, and a Flow of the matching count.
 */
package com.miralio.storage.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miralio.storage.entity.TradingEventEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TradingEventsDao {

    /**
     * Rows with a null accountNumber match every account. With from=100 and to=200, events at time
     * 100 and at time 200 are both returned.
     */
    @Query("SELECT * FROM trading_events WHERE time >= :from and time <= :to and (accountNumber=:accountNumber or accountNumber is null) order by time")
    suspend fun getList(accountNumber: String, from: Long, to: Long): List<TradingEventEntity>

    @Query("SELECT * FROM trading_events WHERE time >= :from and time <= :to and (accountNumber=:accountNumber or accountNumber is null) order by time")
    fun getPagingData(accountNumber: String, from: Long, to: Long): PagingSource<Int, TradingEventEntity>

    @Query("SELECT count(id) FROM trading_events WHERE time >= :from and time <= :to and (accountNumber=:accountNumber or accountNumber is null) order by time")
    fun getCount(accountNumber: String, from: Long, to: Long): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: TradingEventEntity)

    /**
     * Filters by time only, so rows of every account in the window are deleted.
     */
    @Query("DELETE FROM trading_events where time >= :from and time <= :to")
    suspend fun delete(from: Long, to: Long)
}
