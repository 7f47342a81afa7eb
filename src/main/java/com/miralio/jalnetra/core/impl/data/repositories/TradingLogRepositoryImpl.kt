/*
 * Keeps a log of trading events as preformatted text lines in the DAO and reads them back for one
 * account and time range as a live count, a plain list or paged data. addEvent builds each line
 * once, when it is inserted, through formatEvent and the TimeFormatter wrapper around the injected
 * DateFormatter. All read methods return only the stored message strings, so any change to the
 * line format affects only events added after that change.
 */
package com.miralio.jalnetra.core.impl.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.miralio.commons.date.api.DateFormatter
import com.miralio.core.utils.capitalizeEachWord
import com.miralio.storage.dao.TradingEventsDao
import com.miralio.storage.entity.TradingEventEntity
import com.miralio.jalnetra.core.api.Event
import com.miralio.jalnetra.core.api.data.repositories.TradingLogRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Date
import javax.inject.Inject

@Suppress("OPT_IN_USAGE")
internal class TradingLogRepositoryImpl @Inject constructor(
    private val dao: TradingEventsDao,
    private val dateFormatter: DateFormatter
) : TradingLogRepository {
    /**
     * An inner class so it can reach the outer dateFormatter while being used as a plain (Long) ->
     * String function.
     */
    private inner class TimeFormatter : (Long) -> String {
        override fun invoke(time: Long): String = formatTime(time)

        private fun formatTime(time: Long) = dateFormatter.format(Date(time), DateFormatter.Format.yyyyDotMMDotdd_HHmmssSSS)
    }

    /**
     * Created once for each repository and reused by formatEvent for every event.
     */
    private val timeFormatter: (Long) -> String = TimeFormatter()

    override suspend fun addEvent(event: Event) {
        dao.insert(
            event = TradingEventEntity(
                message = formatEvent(event),
                accountNumber = event.accountNumber,
                time = event.time
            )
        )
    }

    /**
     * Filters by time only, so it removes matching events for every account, unlike the read
     * methods, which also filter by account.
     */
    override suspend fun delete(from: Long, to: Long) {
        dao.delete(from, to)
    }

    override fun getCount(accountNumber: String, from: Long, to: Long): Flow<Int> {
        return dao.getCount(accountNumber, from, to)
    }

    override suspend fun getList(accountNumber: String, from: Long, to: Long): List<String> {
        return dao.getList(accountNumber, from, to).map { it.message }
    }

    override fun getPagingData(
        config: PagingConfig,
        accountNumber: String,
        from: Long,
        to: Long
    ): Flow<PagingData<String>> {
        // The Paging library calls the factory whenever it needs a new PagingSource, and each
        // loaded entity is reduced to its message text.
        return Pager(
            config = config,
            pagingSourceFactory = { dao.getPagingData(accountNumber, from, to) }
        ).flow.map { pagingData ->
            pagingData.map { it.message }
        }
    }

    /**
     * Produces "<time>   <Type>   '<account>': <message>" with three spaces between the parts; a
     * null account number is printed as 'null' by the string template.
     */
    private fun formatEvent(event: Event) = StringBuilder()
        .append(timeFormatter(event.time))
        .append("   ")
        .append(event.type.id.capitalizeEachWord())
        .append("   ")
        .append("'${event.accountNumber}': ")
        .append(event.message)
        .toString()
}
