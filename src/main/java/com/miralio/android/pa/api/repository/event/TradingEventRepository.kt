/*
 * Declares storage operations for trading event messages, keyed by account number and filtered by
 * a from–to time range.
 */
package com.miralio.android.pa.api.repository.event

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface TradingEventRepository {
    /**
     * The account number is nullable here, unlike in every query method below.
     */
    suspend fun addEvent(accountNumber: String?, message: String, time: Long)
    fun getPagingData(config: PagingConfig, accountNumber: String, from: Long, to: Long): Flow<PagingData<String>>
    fun getCount(accountNumber: String, from: Long, to: Long): Flow<Int>
    suspend fun getList(accountNumber: String, from: Long, to: Long): List<String>
    suspend fun delete(from: Long, to: Long)
}
