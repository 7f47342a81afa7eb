/*
 * Declares event storage read per account over a from–to window, as a live count, a paged flow or
 * a one-shot list of strings; delete takes only a window, with no account.
 */
package com.miralio.jalnetra.core.api.data.repositories

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.miralio.jalnetra.core.api.Event
import kotlinx.coroutines.flow.Flow

interface TradingLogRepository {

    suspend fun addEvent(event: Event)

    fun getCount(accountNumber: String, from: Long, to: Long): Flow<Int>

    fun getPagingData(
        config: PagingConfig,
        accountNumber: String,
        from: Long,
        to: Long,
    ): Flow<PagingData<String>>

    suspend fun getList(
        accountNumber: String,
        from: Long,
        to: Long,
    ): List<String>

    suspend fun delete(from: Long, to: Long)
}
