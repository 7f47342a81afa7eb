/*
 * Pages through the account's CymeNex protection benefit history, fetching each page from the
 * repository keyed by a Long cursor and only ever paging forward.
 */
package com.miralio.performance.domain.pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.logger.Logger
import com.miralio.performance.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.performance.domain.repositories.BenefitsRepository
import javax.inject.Inject

class CymeNexProtectionBenefitPagingSource @Inject constructor(
    val repository: BenefitsRepository,
    val accountModel: AccountModel?
): PagingSource<Long, SimpleBenefitHistoryEvent>() {
    override fun getRefreshKey(state: PagingState<Long, SimpleBenefitHistoryEvent>): Long? {
        // Takes the page closest to the anchor and derives a key from its neighbours: load never
        // sets prevKey, so this falls to nextKey minus one, e.g. a nextKey of 20 gives 19; with no
        // anchor or no nextKey the result is null.
        return state.anchorPosition?.let { state.closestPageToPosition(it) }?.prevKey?.plus(1)
            ?: state.anchorPosition?.let { state.closestPageToPosition(it) }?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, SimpleBenefitHistoryEvent> {
        return try {
            val data =
                repository.getCymeNexProtectionHistory(accountModel?.number, params.loadSize, params.key)
            LoadResult.Page(
                data = data.events,
                prevKey = null,
                nextKey = data.nextPageCursor
            )
        } catch (e: Throwable) {
            Logger[this].error(e)
            LoadResult.Error(e)
        }
    }
}
