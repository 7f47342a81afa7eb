/*
 * Supplies pages of CymeNexProcess items, keyed by Long, to the Paging library for one injected
 * CymeNex id and account. Each load moves to the computation dispatcher and hands the id, account,
 * orders repository and paging params to the adapter's loadPage. getRefreshKey picks a restart key
 * from the page nearest the anchor.
 */
package app.pelsavex

import account4.AccountModel
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.bridge2.TaskAdapter
import app.flow13.CoroutineDispatchers
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext
import com.miralio.features.cymenex.domain.repositories.CymeNexEventOrdersRepository

class CymeNexDataSource @Inject constructor(
    @Named("CymeNexId") private val cymeNexId: String,
    private val accountModel: AccountModel,
    private val repository: TaskAdapter,
    @param:Named("mt4") private val ordersRepository: CymeNexEventOrdersRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
) : PagingSource<Long, CymeNexProcess>() {
    /**
     * Null when there is no anchor or no nearby page; otherwise prevKey + 1, or nextKey - 1 when
     * prevKey is null, so prevKey 4 gives 5.
     */
    override fun getRefreshKey(state: PagingState<Long, CymeNexProcess>): Long? = state.anchorPosition?.let {
        state.closestPageToPosition(it)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
    }

    override suspend fun load(
        params: LoadParams<Long>
    ): LoadResult<Long, CymeNexProcess> = withContext(coroutineDispatchers.computationDispatcher) {
            // The adapter's LoadResult is returned unchanged.
            repository.loadPage(cymeNexId, accountModel, ordersRepository, params)
    }
}
