/*
 * Loads dividend pages for an account from the repository, keyed by an opaque String cursor, with
 * the sort field and direction fixed at construction. Paging only runs forward, and failures other
 * than cancellation are reported to analytics, logged and returned as an error result.
 */
package com.miralio.performance.domain.pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.logger.Logger
import com.miralio.performance.analytics.PerformanceDividendReportErrorEvent
import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import com.miralio.performance.domain.repositories.PerformanceDividendsRepository
import kotlin.coroutines.cancellation.CancellationException

class PerformanceDividendsPagingSource(
    private var accountModel: AccountModel?,
    private var repository: PerformanceDividendsRepository,
    private var sort: DividendsSortType,
    private var descending: Boolean,
    private var analytics: AppAnalytics
) : PagingSource<String, Dividend>() {

    /**
     * Null means a refresh restarts from the first page instead of the anchored position.
     */
    override fun getRefreshKey(state: PagingState<String, Dividend>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Dividend> {
        return try {
            val dividendsPage = repository.getDividendsPage(
                accountNumber = accountModel?.number,
                cursor = params.key,
                sortBy = sort,
                descending = descending,
                pageSize = params.loadSize
            )
            // The arguments are data, prevKey and nextKey; a null cursor from the repository ends
            // paging.
            LoadResult.Page(dividendsPage.dividends, null, dividendsPage.cursor)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is neither reported to analytics nor turned into
            // an error page.
            throw e
        } catch (e: Throwable) {
            analytics.sendEvent(PerformanceDividendReportErrorEvent())
            Logger[this].error(e)
            LoadResult.Error(e)
        }
    }
}
