/*
 * Pages forward through the account's negative balance protection benefit history, one repository
 * call per page, with the repository's Long cursor as the key.
 */
package com.miralio.performance.domain.pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.logger.Logger
import com.miralio.performance.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.performance.domain.repositories.BenefitsRepository
import javax.inject.Inject

class NegativeBalanceProtectionBenefitPagingSource @Inject constructor(
    val repository: BenefitsRepository,
    val accountModel: AccountModel?
): PagingSource<Long, SimpleBenefitHistoryEvent>() {
    override fun getRefreshKey(state: PagingState<Long, SimpleBenefitHistoryEvent>): Long? {
        // Uses the page nearest the anchor; since prevKey is always null here, the key comes from
        // nextKey minus one, so a nextKey of 40 yields 39, and the result is null when nothing is
        // anchored.
        return state.anchorPosition?.let { state.closestPageToPosition(it) }?.prevKey?.plus(1)
            ?: state.anchorPosition?.let { state.closestPageToPosition(it) }?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, SimpleBenefitHistoryEvent> {
        return try {
            val data =
                repository.getNegativeBalanceProtectionHistory(accountModel?.number, params.loadSize, params.key)
            LoadResult.Page(
                data = data.events,
                prevKey = null,
                nextKey = data.nextPageCursor
            )
        } catch (e: Throwable) {
            // Every Throwable is logged and returned as an error result instead of propagating to
            // the pager.
            Logger[this].error(e)
            LoadResult.Error(e)
        }
    }
}
