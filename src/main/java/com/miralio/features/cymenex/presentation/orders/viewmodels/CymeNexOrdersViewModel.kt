/*
 * Builds a paged list of a stop-out event's orders and loads a single order for its detail view.
 * The event data, the terminal connection and a refresh trigger are combined, kept only while the
 * connected account matches the event's account, and turned into a preloaded instrument provider.
 * A new Pager is then built for each such emission, and its orders are mapped to UI models. The
 * `source` field holds the pager's current paging source so that it can be invalidated when a
 * replacement pager is made. `openOrder` publishes a fetched order through `openOrder`, and
 * `onOpenOrder` clears it.
 */
package com.miralio.features.cymenex.presentation.orders.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map

import com.miralio.android.pa.api.model.Platform
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.launch
import com.miralio.core.utils.refreshtrigger.RefreshTrigger
import com.miralio.features.cymenex.analytics.VellaToAllOrdersViewedEvent
import com.miralio.features.cymenex.analytics.VellaToOrderDetailsViewedEvent
import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrder
import com.miralio.features.cymenex.domain.pagingsources.CymeNexEventOrdersPagingSource
import com.miralio.features.cymenex.domain.repositories.CymeNexEventOrdersRepository
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryRepository
import com.miralio.features.cymenex.presentation.orders.models.CymeNexOrderModel
import com.miralio.features.cymenex.presentation.orders.models.CymeNexOrderNotSupportedException
import com.miralio.features.cymenex.presentation.orders.models.CymeNexOrdersModel
import com.miralio.features.cymenex.presentation.orders.utils.CymeNexInstrumentProvider
import com.miralio.features.cymenex.presentation.orders.viewmodels.factories.CymeNexOrderFactory
import com.miralio.features.cymenex.presentation.summary.common.models.CymeNexEventSummaryModel
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContext
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.TerminalConnection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class CymeNexOrdersViewModel @Inject constructor(
    private val context: VellaToContext,
    private val terminal: TerminalConnection,
    private val factory: CymeNexOrderFactory,
    private val repository: CymeNexEventSummaryRepository,
    private val ordersRepository: CymeNexEventOrdersRepository,
    private val appAnalytics: AppAnalytics
) : BaseViewModel() {

    companion object {
        private const val PAGE_SIZE = 10
    }

    class SummaryInstrumentArgs(
        val eventSummary: CymeNexEventSummaryModel,
        val instrumentProvider: CymeNexInstrumentProvider
    )

    class SummaryPagingState(
        val eventSummary: CymeNexEventSummaryModel,
        val pagingData: PagingData<CymeNexEventOrder>,
        val instrumentProvider: CymeNexInstrumentProvider
    )

    /**
     * Assigned by the pager's source factory each time it creates a source, and read by
     * createPagingSource to invalidate the previous one.
     */
    private var source: PagingSource<Long, CymeNexEventOrder>? = null

    private val refreshTrigger = RefreshTrigger()
    /**
     * Holds the order fetched by openOrder until onOpenOrder resets it to null.
     */
    private val mutableOpenOrder = MutableStateFlow<Order?>(null)

    val model: Flow<CymeNexOrdersModel> = context.data.map { data ->
        CymeNexOrdersModel(date = data.summary.date)
    }
    val openOrder: Flow<Order?> = mutableOpenOrder
    @ExperimentalCoroutinesApi
    val orders: Flow<PagingData<CymeNexOrderModel>>

    init {
        appAnalytics.sendEvent(VellaToAllOrdersViewedEvent())

        val refreshTrigger = refreshTrigger.flow
        // Combine emits only after all three flows have produced a value, and then again on each
        // change. The trigger's value is ignored because it only forces a new emission.
        val sourceArgs = combine(refreshTrigger, context.data, terminal.listenConnection()) { _, data, connection ->
            data to connection
        }.filter { (summary, connection) ->
            // Only proceed while the terminal is connected to the account of the stop-out event
            summary.account.number == connection.account().number
        }.flowOn(Dispatchers.IO).map { (summary, connection) ->
            val instrumentProvider = CymeNexInstrumentProvider(connection.instrumentProvider())
            // The provider is preloaded before it is emitted, so the order mapping below can use
            // it at once.
            instrumentProvider.preload()
            SummaryInstrumentArgs(summary, instrumentProvider)
        }

        // transformLatest cancels the previous pager's collection when new arguments arrive, so
        // only the newest pager's pages are emitted.
        val paged = sourceArgs.transformLatest { args ->
            emitAll(createPagingSource(args))
        }

        // Each order is mapped with the account and provider carried in the same state, so they
        // always come from the same arguments.
        orders = paged.map { state ->
            state.pagingData.map { factory.map(it, state.eventSummary.account, state.instrumentProvider) }
        }.catch {
            // Any failure upstream is replaced with an empty list rather than being passed to the
            // UI.
            emit(PagingData.empty())
        }.cachedIn(viewModelScope)
    }

    private fun createPagingSource(eventSummary: SummaryInstrumentArgs): Flow<SummaryPagingState> {
        // Drop the previous paging source before a new pager is created
        val source = source
        // Invalidating the old source stops it from loading further pages once a new pager
        // replaces it.
        if (source != null) {
            source.invalidate()
        }
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                CymeNexEventOrdersPagingSource(
                    eventSummary.eventSummary.cymeNexId,
                    eventSummary.eventSummary.account,
                    repository,
                    ordersRepository
                ).also { this.source = it }
            }
        ).flow.map {
            // Pairs each PagingData with the summary and provider it was built from.
            SummaryPagingState(eventSummary.eventSummary, it, eventSummary.instrumentProvider)
        }
    }

    fun clearStatus() {
        status.value = ViewStatus.Idle()
    }

    fun onOpenOrder() {
        appAnalytics.sendEvent(VellaToOrderDetailsViewedEvent())
        mutableOpenOrder.value = null
    }

    fun openOrder(eventOrder: CymeNexEventOrder) {
        // Ignores calls while a fetch is already in progress, so only one order load runs at a
        // time.
        if (status.value == ViewStatus.Loading) {
            return
        }
        status.value = ViewStatus.Loading
        viewModelScope.launch(
            Dispatchers.IO,
            {
                // Receives any failure thrown by the block below and reports it as an Error
                // status.
                status.postValue(ViewStatus.Error(it))
            }
        ) {
            // Takes the current event data once, rather than following later changes.
            val account = context.data.first().account
            // MT4 accounts get a not-supported error and no fetch is made.
            if (account.platform == Platform.MT4) {
                status.postValue(ViewStatus.Error(CymeNexOrderNotSupportedException()))
            } else {
                val cached = ordersRepository.getOrder(eventOrder)
                // The order is published before the status returns to Idle.
                mutableOpenOrder.value = cached
                status.postValue(ViewStatus.Idle())
            }
        }
    }

    fun refresh() {
        // Makes the combined flow emit again, which builds a new pager if the account still
        // matches.
        refreshTrigger.trigger()
    }
}
