/*
 * Room access to closed-order history per account. It offers bulk replacing inserts, lookups by
 * ticket, paged or offset lists ordered newest close first, a daily profit sum and a live row
 * count. Queries that take a symbol match every symbol when symbol is null.
 */
package com.miralio.storage.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.miralio.storage.entity.OrderEntity
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertAll(orders: List<OrderEntity>)

    @Query("SELECT * FROM order_history WHERE ticket = :ticket")
    fun get(ticket: Long): OrderEntity

    /**
     * Returns null when no row has that ticket, whereas get declares a non-null result.
     */
    @Query("SELECT * FROM order_history WHERE ticket = :ticket")
    suspend fun getOrNull(ticket: Long): OrderEntity?

    @Query("SELECT * FROM order_history WHERE accountNumber = :accountNumber and (:symbol is null or symbol = :symbol) order by closeTime desc")
    fun getPagingSource(accountNumber: String, symbol: String?): PagingSource<Int, OrderEntity>

    /**
     * Offset paging: limit 20 with offset 40 returns the third page of 20 rows.
     */
    @Query("SELECT * FROM order_history WHERE accountNumber = :accountNumber and (:symbol is null or symbol = :symbol) order by closeTime desc limit :limit offset :offset")
    fun list(accountNumber: String, symbol: String?, limit: Int, offset: Int): Observable<List<OrderEntity>>

    @Query("SELECT * FROM order_history WHERE accountNumber = :accountNumber and ticket in (:tickets)")
    suspend fun list(accountNumber: String, tickets: List<Long>): List<OrderEntity>

    /**
     * Both the date parameter and closeTime are divided by 1000 into seconds and formatted as
     * day-month-year in the device's local time zone. Profit is therefore summed over orders
     * closed on the same local calendar day as date, whatever hour date holds.
     */
    @Query("SELECT sum(profit) FROM order_history WHERE accountNumber = :accountNumber and (:symbol is null or symbol = :symbol) and (strftime('%d-%m-%Y',datetime(:date/1000, 'unixepoch', 'localtime')) = strftime('%d-%m-%Y',datetime(closeTime/1000, 'unixepoch', 'localtime')))")
    suspend fun getTotalProfit(accountNumber: String, symbol: String?, date: Long): Double

    @Query("SELECT count(*) FROM order_history WHERE accountNumber = :accountNumber and (:symbol is null or symbol = :symbol)")
    fun getItemsCount(accountNumber: String, symbol: String?): Flow<Int>

    @Query("SELECT * FROM order_history WHERE ticket = :ticket")
    fun getAll(ticket: Long): List<OrderEntity>

    @Query("DELETE FROM order_history WHERE accountNumber = :accountNumber")
    fun deleteByAccountNumber(accountNumber: String)

    @Query("DELETE FROM order_history")
    fun deleteAll()
}
