/*
 * Pages forward through the swap-free benefit history of one account, using String cursors from
 * BenefitsRepository. Each load sends the requested size and the current key as the cursor. The
 * cursor that comes back becomes the next key. Any thrown error is logged and returned as an error
 * result.
 */
package com.miralio.features.performance.impl.domain.pagingsources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.logger.Logger
import com.miralio.features.performance.impl.domain.models.benefits.SwapFreeBenefitHistoryEvent
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository
import javax.inject.Inject

internal class SwapFreeBenefitPagingSource @Inject constructor(
    val repository: BenefitsRepository,
    val accountModel: AccountModel?,
) : PagingSource<String, SwapFreeBenefitHistoryEvent>() {
    /**
     * The first load has a null key, which goes out as a null cursor. A null cursor in the reply
     * ends paging. prevKey is always null, so pages can only be loaded forward.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, SwapFreeBenefitHistoryEvent> {
        return try {
            repository.getSwapProtectionHistory(
                account = accountModel?.number,
                pageSize = params.loadSize,
                nextPageCursor = params.key,
            ).let { data -> LoadResult.Page(data.events, null, data.nextPageCursor) }
        } catch (error: Throwable) {
            Logger[this].error(error)
            LoadResult.Error(error)
        }
    }

    /**
     * Since prevKey is always null, earlier pages cannot be loaded back, so this always gives
     * null, which reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, SwapFreeBenefitHistoryEvent>): String? {
        return null
    }
}
