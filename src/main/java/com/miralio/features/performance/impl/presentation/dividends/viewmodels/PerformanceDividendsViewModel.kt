/*
 * Drives a paged dividend list for one account and one sort order. At start it loads the preferred
 * account on the IO dispatcher and publishes a first selector with the default sort, descending. A
 * collector copies each new selector into currentSelectorModel and invalidates the last paging
 * source, so the Pager calls its factory again and builds a source for the new selection. Pages
 * are mapped to list items with instrument models, and date separators are added when sorting by
 * adjustment date. selectAccount and selectSortType change the selector only after the first one
 * exists.
 */
package com.miralio.features.performance.impl.presentation.dividends.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.launch
import com.miralio.features.performance.impl.analytics.PerformanceDividendReportAccountChangedEvent
import com.miralio.features.performance.impl.analytics.PerformanceDividendReportErrorEvent
import com.miralio.features.performance.impl.analytics.PerformanceDividendReportVisitedEvent
import com.miralio.features.performance.impl.domain.models.dividends.Dividend
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import com.miralio.features.performance.impl.domain.pagingsources.PerformanceDividendsPagingSource
import com.miralio.features.performance.impl.domain.pagingsources.createEmptyPagingSource
import com.miralio.features.performance.impl.domain.repositories.PerformanceDividendsRepository
import com.miralio.features.performance.impl.domain.usecases.GetPreferredDividendsAccountUseCase
import com.miralio.features.performance.impl.presentation.common.views.utils.ViewedEventTrigger
import com.miralio.features.performance.impl.presentation.dividends.models.DividendHistoryItem
import com.miralio.features.performance.impl.presentation.dividends.models.DividendSelectorModel
import com.miralio.features.performance.impl.presentation.dividends.models.DividendSortTypeModel
import com.miralio.features.performance.impl.presentation.dividends.viewmodels.factories.PerformanceDividendInstrumentFactory

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class PerformanceDividendsViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val preferredDividendsAccountUseCase: GetPreferredDividendsAccountUseCase,
    private val instrumentFactory: PerformanceDividendInstrumentFactory,
    private val repository: PerformanceDividendsRepository,
    private val analytics: AppAnalytics,
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Stays null until the preferred account is loaded; selectorModel drops the null, so
     * collectors see nothing before then.
     */
    private val mutableSelectorModel = MutableStateFlow<DividendSelectorModel?>(null)
    private val viewedEventTrigger: ViewedEventTrigger

    /**
     * Plain copy of the latest selector, because the paging source factory and prepareModels read
     * it synchronously, outside any flow collection.
     */
    private var currentSelectorModel: DividendSelectorModel? = null
    /**
     * The source the factory built most recently, kept so that a selector change can invalidate it
     * and force a new one.
     */
    private var source: PagingSource<String, Dividend>? = null

    /**
     * Built on first access and cached in viewModelScope so collectors share pages. Before any
     * selector arrives the factory returns an empty source; the later invalidation swaps in a real
     * one.
     */
    internal val history: Flow<PagingData<DividendHistoryItem>> by lazy {
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE),
            pagingSourceFactory = {
                val selectorModel = currentSelectorModel
                val pagingSource = selectorModel?.let(::getPagingSource)
                    ?: createEmptyPagingSource()
                source = pagingSource
                pagingSource
            }
        )
            .flow
            .prepareModels()
            .cachedIn(viewModelScope)
    }

    internal val selectorModel: Flow<DividendSelectorModel>
        get() = mutableSelectorModel.filterNotNull()

    init {
        viewedEventTrigger = ViewedEventTrigger(analytics)
        viewedEventTrigger.subscribe(
            scope = viewModelScope,
            status = flowOf(ViewStatus.Idle()),
            data = selectorModel,
            createViewedEvent = { _, _ -> PerformanceDividendReportVisitedEvent() }
        )

        viewModelScope.launch(
            dispatcher = dispatchers.io,
            onError = {
                logger.error(it)
                analytics.sendEvent(PerformanceDividendReportErrorEvent())
            },
            useCase = {
                val account = preferredDividendsAccountUseCase()
                if (account != null) {
                    // With no account the selector stays null, so the list stays empty and both
                    // select methods leave it at null.
                    mutableSelectorModel.value = getInitialDividendsSelectorModel(account)
                }
            }
        )

        viewModelScope.launch(dispatchers.io) {
            // A StateFlow does not re-emit a value equal to the current one, so setting an equal
            // selector causes no reload.
            selectorModel.collectLatest {
                // Assigned before invalidating so the factory, when it runs again, builds the
                // source from the new selection.
                currentSelectorModel = it
                // Reload the list with the new selection
                source?.invalidate()
            }
        }
    }

    private fun getInitialDividendsSelectorModel(account: AccountModel): DividendSelectorModel {
        return DividendSelectorModel(account, DEFAULT_SORT_TYPE, descending = true)
    }

    private fun getPagingSource(
        selectorModel: DividendSelectorModel,
    ): PerformanceDividendsPagingSource {
        return PerformanceDividendsPagingSource(
            accountModel = selectorModel.accountModel,
            repository = repository,
            sort = selectorModel.sortType,
            descending = selectorModel.descending,
            analytics = analytics
        )
    }

    /**
     * Returns a date header for the gap between two items, or null for none. For dividends dated 3
     * May, 3 May, 1 May it yields 3 May before the first, nothing between the two 3 May items, 1
     * May before the last, and nothing after the end. A neighbour that is not a DividendItem
     * counts as null.
     */
    private fun getSeparator(
        beforeRaw: DividendHistoryItem?, afterRaw: DividendHistoryItem?,
    ): DividendHistoryItem? {
        val before = beforeRaw as? DividendHistoryItem.DividendItem
        val after = afterRaw as? DividendHistoryItem.DividendItem
        return when {
            after == null -> null
            before == null -> DividendHistoryItem.DateSeparatorItem(after.dividend.adjustmentDate)
            else -> {
                val beforeDateCalendar = before.dividend.adjustmentDate
                // Null when both dates fall on the same day, which means no separator is needed
                // there.
                val afterDateCalendar = after.dividend.adjustmentDate.takeUnless {
                    DateUtils.isSameDay(beforeDateCalendar, it)
                }

                when {
                    afterDateCalendar != null -> DividendHistoryItem.DateSeparatorItem(afterDateCalendar)
                    else -> null
                }
            }
        }
    }

    private fun Flow<PagingData<Dividend>>.prepareModels(): Flow<PagingData<DividendHistoryItem>> {
        return map { pagingData->
            val models: PagingData<DividendHistoryItem> = pagingData.map {
                DividendHistoryItem.DividendItem(
                    dividend = it,
                    instrumentModel = instrumentFactory.create(it)
                )
            }

            // Read when each PagingData is mapped, so the separators follow the selection that is
            // current at that moment; the default applies before the first selector.
            val sort = currentSelectorModel?.sortTypeModel?.sort ?: DEFAULT_SORT_TYPE

            when (sort) {
                DividendsSortType.AdjustmentDate -> models.insertSeparators { before, after -> getSeparator(before, after) }
                else -> models
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewedEventTrigger.trigger()
    }

    fun selectAccount(account: AccountModel) {
        // Before the first selector this copy stays null and nothing reloads, yet the
        // account-changed event is still sent.
        mutableSelectorModel.value = mutableSelectorModel.value?.copy(accountModel = account)
        analytics.sendEvent(PerformanceDividendReportAccountChangedEvent())
    }

    fun selectSortType(model: DividendSortTypeModel) {
        // The sort and its direction are replaced together, so both always come from the same
        // DividendSortTypeModel.
        mutableSelectorModel.value = mutableSelectorModel.value?.copy(
            sortType = model.sort,
            descending = model.descending,
        )
    }

    private companion object {
        /**
         * Also the initial load size, so the first load fetches one page rather than the Paging
         * default of three.
         */
        private const val PAGE_SIZE = 20

        private val DEFAULT_SORT_TYPE = DividendsSortType.AdjustmentDate
    }
}
