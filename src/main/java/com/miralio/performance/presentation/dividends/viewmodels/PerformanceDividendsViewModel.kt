/*
 * Shows a paged dividend history for one account, sorted by a user-chosen field and direction. The
 * selector state starts from the preferred account and later changes through selectAccount and
 * selectSortType. Each new selector is stored and the live paging source is invalidated, so the
 * Pager's factory builds a fresh source from the latest selection. Loaded dividends become history
 * items with instrument models, and day separators are added only under adjustment-date sorting.
 * Analytics events record visits, account changes and failures to load the preferred account.
 */
package com.miralio.performance.presentation.dividends.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.launch
import com.miralio.performance.analytics.PerformanceDividendReportAccountChangedEvent
import com.miralio.performance.analytics.PerformanceDividendReportErrorEvent
import com.miralio.performance.analytics.PerformanceDividendReportVisitedEvent
import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import com.miralio.performance.domain.pagingsources.PerformanceDividendsPagingSource
import com.miralio.performance.domain.pagingsources.createEmptyPagingSource
import com.miralio.performance.domain.repositories.PerformanceDividendsRepository
import com.miralio.performance.domain.usecases.GetPreferredDividendsAccountUseCase
import com.miralio.performance.presentation.common.views.utils.ViewedEventTrigger
import com.miralio.performance.presentation.dividends.models.DividendHistoryItem
import com.miralio.performance.presentation.dividends.models.DividendSelectorModel
import com.miralio.performance.presentation.dividends.models.DividendSortTypeModel
import com.miralio.performance.presentation.dividends.viewmodels.factories.PerformanceDividendInstrumentFactory

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PerformanceDividendsViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val preferredDividendsAccountUseCase: GetPreferredDividendsAccountUseCase,
    private val instrumentFactory: PerformanceDividendInstrumentFactory,
    private val repository: PerformanceDividendsRepository,
    private val analytics: AppAnalytics
) : BaseViewModel(), DefaultLifecycleObserver {

    private val viewedEventTrigger = ViewedEventTrigger(analytics)
    /**
     * Last source built by the pager factory, kept so a selector change can invalidate it; stays
     * null until history is first collected.
     */
    private var source: PagingSource<String, Dividend>? = null
    /**
     * Snapshot of the selection read by the pager factory and by prepareModels; written by the
     * collector in init on the io dispatcher.
     */
    private var currentSelectorModel: DividendSelectorModel? = null

    /**
     * Null until the preferred account loads; selectorModel filters the null out, so subscribers
     * only see real selections.
     */
    private val mutableSelectorModel = MutableStateFlow<DividendSelectorModel?>(null)
    internal val selectorModel: Flow<DividendSelectorModel>
        get() = mutableSelectorModel.filterNotNull()

    init {
        // The visited event is wired to selector emissions here and to trigger() in onResume; how
        // the two combine is decided by ViewedEventTrigger.
        viewedEventTrigger.subscribe(
            scope = viewModelScope,
            within = flowOf(ViewStatus.Idle()),
            trigger = selectorModel
        ) { _, _ -> PerformanceDividendReportVisitedEvent() }

        launch(
            scope = viewModelScope,
            context = dispatchers.io,
            onError = {
                logger.error(it)
                analytics.sendEvent(PerformanceDividendReportErrorEvent())
            }
        ) {
            // When the use case yields null, the selector stays null for good: the copy calls in
            // the select methods then produce null again, and history keeps serving the empty
            // source.
            preferredDividendsAccountUseCase()?.let { account ->
                mutableSelectorModel.value = getInitialDividendsSelectorModel(account)
            }
        }

        viewModelScope.launch(dispatchers.io) {
            // The model is stored before invalidating, so the factory called after invalidation
            // already sees the new selection; if history has not been collected yet, source is
            // null and the first factory call picks the model up instead.
            selectorModel.collectLatest {
                currentSelectorModel = it
                source?.invalidate()
            }
        }
    }

    private fun getInitialDividendsSelectorModel(account: AccountModel) = DividendSelectorModel(
        accountModel = account,
        sortType = DEFAULT_SORT_TYPE,
        descending = true
    )

    /**
     * Lazy, so a single Pager exists per view model; cachedIn keeps loaded pages in viewModelScope
     * and shares them between collectors.
     */
    internal val history by lazy {
        val pager = Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE),
            pagingSourceFactory = {
                source = currentSelectorModel?.let(::getPagingSource)
                    ?: createEmptyPagingSource()
                source!!
            },
        )
        pager.flow
            .prepareModels()
            .cachedIn(viewModelScope)
    }

    private fun getPagingSource(selectorModel: DividendSelectorModel): PerformanceDividendsPagingSource =
        PerformanceDividendsPagingSource(
            accountModel = selectorModel.accountModel,
            repository = repository,
            sortType = selectorModel.sortType,
            descending = selectorModel.descending,
            analytics = analytics
        )

    /**
     * Builds a day header between neighbours: with items dated D1, D1, D2, the first gets a D1
     * header (before is null), the second none (same day), the third a D2 header. A null after,
     * the end of the list, adds nothing.
     */
    private fun getSeparator(
        beforeRaw: DividendHistoryItem?,
        afterRaw: DividendHistoryItem?
    ): DividendHistoryItem? {
        val before = beforeRaw as? DividendHistoryItem.DividendItem
        val after = afterRaw as? DividendHistoryItem.DividendItem
        return after?.let {
            if (before == null) {
                DividendHistoryItem.DateSeparatorItem(after.dividend.adjustmentDate)
            } else {
                after.dividend.adjustmentDate
                    .takeIf { date -> !DateUtils.isSameDay(before.dividend.adjustmentDate, date) }
                    ?.let { date -> DividendHistoryItem.DateSeparatorItem(date) }
            }
        }
    }

    private fun Flow<PagingData<Dividend>>.prepareModels(): Flow<PagingData<DividendHistoryItem>> =
        map { pagingData ->
            val sortType = currentSelectorModel?.sortTypeModel?.sort ?: DEFAULT_SORT_TYPE
            val items: PagingData<DividendHistoryItem> = pagingData
                .map {
                    DividendHistoryItem.DividendItem(
                        dividend = it,
                        instrumentModel = instrumentFactory.create(it)
                    )
                }
            // Date separators are only inserted when items are ordered by adjustment date
            when (sortType) {
                DividendsSortType.AdjustmentDate -> items.insertSeparators { before, after -> getSeparator(before, after) }
                else -> items
            }
        }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Fires on every resume, not only the first.
        viewedEventTrigger.trigger()
    }

    fun selectAccount(account: AccountModel) {
        // Keeps the sort settings and swaps only the account; the change event is sent even when
        // no selection exists yet.
        mutableSelectorModel.value = mutableSelectorModel.value?.copy(accountModel = account)
        analytics.sendEvent(PerformanceDividendReportAccountChangedEvent())
    }

    fun selectSortType(model: DividendSortTypeModel) {
        // Keeps the account and replaces both sort field and direction together.
        mutableSelectorModel.value = mutableSelectorModel.value?.copy(
            sortType = model.sort,
            descending = model.descending
        )
    }

    companion object {
        /**
         * Used for both the initial and later loads, so the first load fetches 20 items instead of
         * Paging's default of three pages.
         */
        private const val PAGE_SIZE = 20
        private val DEFAULT_SORT_TYPE = DividendsSortType.AdjustmentDate
    }

}
