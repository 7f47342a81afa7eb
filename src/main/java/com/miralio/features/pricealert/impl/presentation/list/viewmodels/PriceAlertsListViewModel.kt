/*
 * Drives the price alert list screen. Building the view model starts a load that joins the alert
 * list, the search query and the terminal connection, filters the alerts and publishes Progress,
 * Result or Error on a state flow. Deleting reads a fresh snapshot of the alerts, removes one and
 * sends a one-time success or error message on a separate shared flow. Click handlers only forward
 * navigation to the router.
 */
package com.miralio.features.pricealert.impl.presentation.list.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.pricealert.impl.presentation.list.models.DeleteState
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertItem
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertsState
import com.miralio.features.pricealert.impl.presentation.list.models.SearchContextFlow
import com.miralio.features.pricealert.impl.presentation.list.router.PriceAlertsListRouter
import com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory.PriceAlertItemsFactory
import com.miralio.features.pricealert.impl.presentation.list.views.Attrs
import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactory
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

internal class PriceAlertsListViewModel @Inject constructor(
    private val attrs: Attrs,
    private val provider: PriceAlertProvider,
    private val itemsFactory: PriceAlertItemsFactory,
    private val terminalConnection: TerminalConnection,
    private val searchContextFlow: SearchContextFlow,
    private val messagesFactory: PriceAlertMessagesFactory,
    private val router: PriceAlertsListRouter,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    private var loadJob: Job? = null
    /**
     * Work launched with this context runs on the IO dispatcher, and uncaught exceptions go to the
     * logger's handler.
     */
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()
    private val mutableStateFlow = MutableStateFlow<PriceAlertsState>(PriceAlertsState.Progress)
    /**
     * Headers are only built when the list is not limited to a single symbol.
     */
    private val isHeadersEnabled = attrs.symbol == null
    /**
     * With no replay, a new collector never sees an old delete result. The one extra buffer slot
     * with DROP_OLDEST means emit never suspends. If two results come before they are collected,
     * only the latest is kept.
     */
    private val mutableDeleteStateFlow = MutableSharedFlow<DeleteState>(
        replay = 0,
        extraBufferCapacity = 1,
        BufferOverflow.DROP_OLDEST
    )
    private val stateFlow: StateFlow<PriceAlertsState> = mutableStateFlow.asStateFlow()
    private val deleteStateFlow: SharedFlow<DeleteState> = mutableDeleteStateFlow.asSharedFlow()

    init {
        // Loading starts at construction, so the screen leaves Progress without any call from the
        // UI.
        loadAlerts()
    }

    /**
     * Looks up the instrument for each alert in turn and waits for each one. A case-insensitive
     * match on the symbol or the description keeps the alert. For example, the query "eur" keeps
     * an alert on "EURUSD". A null or blank query returns the input list unchanged.
     */
    private suspend fun filter(
        connection: ConnectionProvider,
        alerts: List<PriceAlert>,
        query: String?,
    ): List<PriceAlert> {
        if (query.isNullOrBlank()) {
            return alerts
        }

        val result = mutableListOf<PriceAlert>()

        for (alert in alerts) {
            val instrument = connection.instrumentProvider()
                .getInstrument(alert.instrument)
                .awaitSingle()
            val description = instrument.description
            if (instrument.symbol.contains(query, true) ||
                description != null && description.contains(query, true)
            ) {
                result += alert
            }
        }

        return result
    }

    fun delete(item: PriceAlertItem) {
        viewModelScope.launch(coroutineContext) {
            try {
                // The first emission of the list flow is used as a snapshot. If the id is not in
                // it, the error thrown here becomes an Error state, and remove is not called.
                val alerts = provider.list(attrs.symbol).first()
                val alert = alerts.find { it.id == item.id } ?: error("alert not found")

                provider.remove(item.id)

                val message = messagesFactory.getDeletedAlertMessage(alert)
                mutableDeleteStateFlow.emit(DeleteState.Success(message))
            } catch (error: Throwable) {
                logger.error(error)
                val message = messagesFactory.deleteFailedAlertMessage
                mutableDeleteStateFlow.emit(DeleteState.Error(message))
            }
        }
    }

    fun getDeleteStateFlow(): SharedFlow<DeleteState> {
        return deleteStateFlow
    }

    fun getStateFlow(): StateFlow<PriceAlertsState> {
        return stateFlow
    }

    fun loadAlerts() {
        // Cancels a running load so that only one collector writes the state. Each call restarts
        // from Progress.
        val jobRef = loadJob
        if (jobRef != null && jobRef.isActive) {
            jobRef.cancel()
        }

        loadJob = viewModelScope.launch(coroutineContext) {
            mutableStateFlow.value = PriceAlertsState.Progress

            // combine waits until all three flows have emitted, then runs again when any of them
            // changes. So each new query repeats every instrument lookup.
            combine(
                provider.list(attrs.symbol),
                searchContextFlow.listener(),
                terminalConnection.listenConnection()
            ) { alerts, query, connection ->
                val filtered = filter(connection, alerts, query)
                val items = itemsFactory.create(connection, filtered, isHeadersEnabled)
                mutableStateFlow.value = PriceAlertsState.Result(items)
            }
                .catch {
                    mutableStateFlow.value = PriceAlertsState.Error(it)
                    logger.error(it)
                }
                .collect()
        }
    }

    fun onAddPriceAlertClick() {
        // With a fixed symbol, the new-alert screen opens for it directly. Otherwise the
        // instrument list opens so the user can pick one first.
        if (attrs.symbol != null) {
            router.openNewPriceAlert(attrs.symbol, attrs.origin, false)
        } else {
            router.openInstruments()
        }
    }

    fun onAlertClick(item: PriceAlertItem) {
        router.openPriceAlertDetails(item.id)
    }
}
