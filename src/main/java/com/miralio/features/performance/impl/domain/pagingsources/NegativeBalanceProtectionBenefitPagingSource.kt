/*
 * Pages negative balance protection history for the Paging library. A null account passes a null
 * number, the first load sends a null cursor, and each response's cursor becomes the next key.
 */
package com.miralio.features.performance.impl.domain.pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.logger.Logger
import com.miralio.features.performance.impl.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository
import javax.inject.Inject

internal class NegativeBalanceProtectionBenefitPagingSource @Inject constructor(
    val repository: BenefitsRepository,
    val accountModel: AccountModel?
) : PagingSource<Long, SimpleBenefitHistoryEvent>() {

    override fun getRefreshKey(state: PagingState<Long, SimpleBenefitHistoryEvent>): Long? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        // The loaded pages never carry a prevKey, so the refresh key comes from nextKey minus one.
        // For example, a nextKey of 10 gives 9, and the last page, whose nextKey is null, gives
        // null.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, SimpleBenefitHistoryEvent> =
        try {
            val pageInfo = repository.getNegativeBalanceProtectionHistory(
                account = accountModel?.number,
                pageSize = params.loadSize,
                nextPageCursor = params.key
            )
            // Paging stops appending once nextPageCursor comes back null, and it never prepends
            // because prevKey is fixed at null.
            LoadResult.Page(
                data = pageInfo.events,
                prevKey = null,
                nextKey = pageInfo.nextPageCursor
            )
        } catch (error: Throwable) {
            // The failure is logged and then returned as an error result, so it is not thrown to
            // the Paging library.
            Logger.get(this).error(error)
            LoadResult.Error(error)
        }
}
