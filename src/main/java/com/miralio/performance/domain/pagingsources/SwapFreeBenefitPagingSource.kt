/*
 * Loads swap-free benefit history for Android Paging by asking BenefitsRepository for one
 * cursor-keyed page at a time, for the account number it was given. Each page passes on its cursor
 * as nextKey, so paging only moves forward. Failures are logged and returned as LoadResult.Error
 * instead of being thrown.
 */
package com.miralio.performance.domain.pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.logger.Logger
import com.miralio.performance.domain.models.benefits.SwapFreeBenefitHistoryEvent
import com.miralio.performance.domain.repositories.BenefitsRepository
import javax.inject.Inject

class SwapFreeBenefitPagingSource @Inject constructor(
    val repository: BenefitsRepository,
    val accountModel: AccountModel?
) : PagingSource<String, SwapFreeBenefitHistoryEvent>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SwapFreeBenefitHistoryEvent> {
        return try {
            // params.key is null on the first load, so the repository is asked for the first page.
            // A null account model sends a null account number.
            val response = repository.getSwapProtectionHistory(
                accountModel?.number,
                params.loadSize,
                params.key
            )
            // A null nextPageCursor ends the list, because Paging stops appending when nextKey is
            // null.
            LoadResult.Page(
                data = response.events,
                prevKey = null,
                nextKey = response.nextPageCursor
            )
        } catch (e: Throwable) {
            Logger.get(this).error(e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, SwapFreeBenefitHistoryEvent>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Pages never carry a prevKey, so this yields null and a refresh reloads from the first
            // page.
            anchorPage?.prevKey
        }
    }
}
