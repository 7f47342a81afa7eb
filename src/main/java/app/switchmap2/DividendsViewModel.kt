/*
 * Builds a lazily created, paged stream of dividends and starts dividend loading and observation
 * as soon as it is constructed. Each time the Pager needs a source, it reads filterState. With a
 * filter it builds an InstrumentPageLoader from the filter's account, sort type and direction;
 * without one it builds an EmptyPageLoader. Either way it records that source in pagingSource.
 */
package app.switchmap2

import analytics4.EventSink
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.base2.DividendSelectorModel
import app.base3.LifecycleDisposables
import app.benefits.data.DividendRepository
import app.continuation.EmptyPageLoader
import app.continuation.InstrumentPageLoader
import app.flow13.CoroutineDispatchers
import dividend.Dividend
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DividendsViewModel(
    dispatchers: CoroutineDispatchers,
    preferredDividendsAccountUseCase: PreferredDividendsAccountUseCase,
    instrumentFactory: GetDividendsCalendarUseCase,
    repository: DividendRepository,
    analytics: EventSink
) : LifecycleDisposables(), DefaultLifecycleObserver {
    private val preferredAccountUseCase = preferredDividendsAccountUseCase
    private val instrumentFactory = instrumentFactory
    private val repository = repository
    private val analytics = analytics
    /**
     * Starts as null. Only its non-null values are handed to the loader below, so nothing is
     * delivered until a Boolean is first set.
     */
    private val refreshState = MutableStateFlow<Boolean?>(null)
    private val dataLoader =
        c_2(analytics).apply {
            q(
                viewModelScope,
                CampaignStatus.Viewed(ImageAction.DIVIDENDS),
                refreshState.filterNotNull(),
                {})
        }
    /**
     * Null until a filter is assigned. It is read afresh whenever the Pager creates a source, so a
     * changed filter only affects sources created after the change.
     */
    private var filterState: DividendSelectorModel? = null
    private var pagingSource: PagingSource<Int, Dividend>? = null

    val declineFlow by lazy {
        // The first load and every later page both request 20 items, instead of the larger first
        // load that Paging uses by default.
        val config = PagingConfig(pageSize = 20, initialLoadSize = 20)
        val pager =
            Pager(config) {
                // Without a selected filter there is nothing to page through.
                val filter = filterState
                val source: PagingSource<Int, Dividend> =
                    if (filter != null) {
                        InstrumentPageLoader(
                            filter.accountModel,
                            repository,
                            filter.sortType,
                            filter.descending,
                            analytics,
                        )
                    } else {
                        EmptyPageLoader()
                    }
                pagingSource = source
                source
            }
        // cachedIn keeps loaded pages in viewModelScope, so collectors that resubscribe get them
        // without a reload until the scope is cancelled.
        DividendItemsFlow(pager.flow, this).cachedIn(viewModelScope)
    }

    init {
        // Both coroutines start on the computation dispatcher during construction, and failures of
        // the load action go to LoadFailureHandler.
        viewModelScope.launchUseCase(dispatchers.computation(), LoadFailureHandler(this), LoadDividendsAction(this))
        viewModelScope.launch(dispatchers.computation(), block = ObserveDividendsAction(this))
    }

    override fun onCreate(owner: LifecycleOwner) {

        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {

        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {

        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        dataLoader.f.value = true
    }

    override fun onStart(owner: LifecycleOwner) {

        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {

        super.onStop(owner)
    }

    companion object {
        val DEFAULT_SORT = DividendsSortType.AdjustmentDate
    }


}
