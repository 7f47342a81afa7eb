/*
 * Fetches one page of dividend records for an account from the remote dividends API. It turns the
 * account, sort type and direction into the API's string parameters and makes the call. It then
 * maps each returned record into a domain item, together with the instrument found for its symbol
 * in local storage.
 */
package com.miralio.features.performance.impl.data.repositories

import com.miralio.features.performance.impl.data.api.PerformanceDividendsApi
import com.miralio.features.performance.impl.data.mappers.DividendsMapper
import com.miralio.features.performance.impl.domain.models.dividends.DividendsPage
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import com.miralio.features.performance.impl.domain.repositories.PerformanceDividendsRepository
import com.miralio.storage.dao.InstrumentDao
import com.miralio.terminal.connection.utils.clearIndex

import javax.inject.Inject

internal class DataPerformanceDividendsRepository @Inject constructor(
    private val dividendsApi: PerformanceDividendsApi,
    private val instrumentDao: InstrumentDao,
    private val dividendsMapper: DividendsMapper,
) : PerformanceDividendsRepository {

    override suspend fun getDividendsPage(
        account: String?,
        nextPageCursor: String?,
        sort: DividendsSortType,
        descending: Boolean,
        pageSize: Int
    ): DividendsPage {
        // A null account is sent as login "0" rather than being left out of the request.
        val outputAccount = account ?: "0"
        val outputSort = when (sort) {
            DividendsSortType.PositionId -> "position_id"
            DividendsSortType.AdjustmentDate -> "adjustment_date"
            DividendsSortType.AdjustmentAmount -> "adjustment_amount"
        }
        val outputOrder = if (descending) "desc" else "asc"
        val response = dividendsApi.getDividends(
            limit = pageSize,
            cursor = nextPageCursor,
            login = outputAccount,
            sort = outputSort,
            direction = outputOrder
        )
        // If the response is null, the page has a null cursor and an empty dividend list.
        return DividendsPage(
            cursor = response?.cursor,
            dividends = response?.dividends.orEmpty().map { item ->
                val symbol = instrumentDao.getBySymbol(item.symbol.clearIndex())
                dividendsMapper.map(item, symbol)
            }
        )
    }

    companion object
}
