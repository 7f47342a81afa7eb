/*
 * Loads the orders of one event for one account page by page, moving forward only. Each load runs
 * on the IO dispatcher and fetches a cursor-based page from the summary repository. It then passes
 * that page's orders to the orders repository and returns them to Paging with the next cursor.
 */
package com.miralio.features.cymenex.domain.pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.logger.Logger
import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrder
import com.miralio.features.cymenex.domain.repositories.CymeNexEventOrdersRepository
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CymeNexEventOrdersPagingSource(
    private val cymeNexId: String,
    private val accountModel: AccountModel,
    private val repository: CymeNexEventSummaryRepository,
    private val ordersRepository: CymeNexEventOrdersRepository
) : PagingSource<Long, CymeNexEventOrder>() {

    /**
     * params.key is null on the first load, and loadSize is passed on as the page size.
     */
    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, CymeNexEventOrder> = withContext(Dispatchers.IO) {
        try {
            val page = repository.getCymeNexEventOrders(accountModel.number, cymeNexId, params.key, params.loadSize)

            // This runs before the page is returned, so the orders repository gets each page's
            // orders as Paging loads them.
            ordersRepository.requestOrders(accountModel, page.events)

            LoadResult.Page(
                data = page.events,
                prevKey = null,
                nextKey = page.nextPageCursor
            )
        } catch (e: Throwable) {
            // A failure in either repository is logged and returned to Paging as an error result
            // instead of being thrown.
            Logger.get(this).error(e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Long, CymeNexEventOrder>): Long? {
        return state.run {
            val position = anchorPosition ?: return null
            val page = closestPageToPosition(position) ?: return null
            // prevKey is always null from load, so this uses nextKey minus one: a nextKey of 50
            // refreshes from 49, and no next cursor gives null.
            page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
        }
    }
}
