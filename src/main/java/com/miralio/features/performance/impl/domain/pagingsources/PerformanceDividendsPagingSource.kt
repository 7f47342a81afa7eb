/*
 * Pages an account's dividends for the Paging library, sending the chosen sort field and direction
 * to PerformanceDividendsRepository with each request. The first load uses a null cursor, and each
 * response's cursor becomes the next key until it comes back null. Failures are reported to
 * analytics, logged and returned as an error result.
 */
package com.miralio.features.performance.impl.domain.pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.logger.Logger
import com.miralio.features.performance.impl.analytics.PerformanceDividendReportErrorEvent
import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import com.miralio.features.performance.impl.domain.repositories.PerformanceDividendsRepository
import kotlinx.coroutines.CancellationException

internal class PerformanceDividendsPagingSource(
    private val accountModel: AccountModel?,
    private val repository: PerformanceDividendsRepository,
    private val sort: DividendsSortType,
    private val descending: Boolean,
    private val analytics: AppAnalytics
) : PagingSource<String, Dividend>() {

    /**
     * Returning null makes every refresh restart from the first page rather than near the position
     * the user was viewing.
     */
    override fun getRefreshKey(state: PagingState<String, Dividend>): String? =
        null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Dividend> =
        try {
            val response = repository.getDividendsPage(
                account = accountModel?.number,
                nextPageCursor = params.key,
                sort = sort,
                descending = descending,
                pageSize = params.loadSize
            )

            LoadResult.Page(
                data = response.dividends,
                prevKey = null,
                nextKey = response.cursor
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            analytics.sendEvent(PerformanceDividendReportErrorEvent())
            Logger.get(this).error(error)
            LoadResult.Error(error)
        }
}
