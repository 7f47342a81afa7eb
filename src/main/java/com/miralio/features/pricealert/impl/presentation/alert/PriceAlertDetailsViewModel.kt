/*
 * Shows one price alert, picked by its id, and lets the user delete it. The state flow joins the
 * terminal connection with the provider's alert list and turns the matching alert into screen
 * state through the factory. deleteAlert removes the alert and reports the outcome as a
 * DeleteState event. The shared PriceAlertIdContext holds this id from construction until the view
 * model is cleared.
 */
package com.miralio.features.pricealert.impl.presentation.alert

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.pricealert.impl.presentation.alert.factory.PriceAlertDetailsFactory
import com.miralio.features.pricealert.impl.presentation.alert.models.PriceAlertDetailsState
import com.miralio.features.pricealert.impl.presentation.list.models.DeleteState
import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactory
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertIdContext
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

internal class PriceAlertDetailsViewModel @Inject constructor(
    private val id: String,
    private val priceAlertIdContext: PriceAlertIdContext,
    factory: PriceAlertDetailsFactory,
    terminalConnection: TerminalConnection,
    dispatchers: CoroutineDispatchers,
    private val priceAlertProvider: PriceAlertProvider,
    private val messagesFactory: PriceAlertMessagesFactory
) : BaseViewModel() {

    /**
     * deleteAlert pushes its outcomes here, and the public flow drops null values before
     * collectors see them.
     */
    private val mutableDeleteStateFlow = PublishMutableFlow<DeleteState>()
    val deleteStateFlow: Flow<DeleteState> = mutableDeleteStateFlow.asFlow().filterNotNull()

    /**
     * Runs work on the IO dispatcher and sends uncaught failures to the logger's exception
     * handler.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * combine emits only after both sources have emitted, then again on each new value from
     * either. An upstream error is logged and ends the flow, and identical successive states are
     * not emitted again.
     */
    val state: Flow<PriceAlertDetailsState> = combine(
        terminalConnection.listenConnection(),
        priceAlertProvider.list()
    ) { connectionProvider, alerts ->
        val item = alerts.firstOrNull { it.id == id } ?: return@combine null
        factory.create(item, connectionProvider)
    }.flowOn(coroutineContext).catch { error ->
        logger.error(error)
    }.distinctUntilChanged().filterNotNull()

    init {
        priceAlertIdContext.setValue(id)
    }

    fun deleteAlert() {
        viewModelScope.launch(coroutineContext) {
            try {
                // Takes one snapshot of the list so the removed alert can still be described after
                // the provider removes it.
                val alerts = priceAlertProvider.list().first()
                // A missing alert throws here and is reported as DeleteState.Error below.
                val removed = alerts.firstOrNull { it.id == id } ?: error("alert not found")
                priceAlertProvider.remove(id = id)
                val message = messagesFactory.getDeletedAlertMessage(alert = removed)
                mutableDeleteStateFlow.sendValue(DeleteState.Success(message = message))
            } catch (error: Throwable) {
                logger.error(error)
                val errorMessage = messagesFactory.deleteFailedAlertMessage
                mutableDeleteStateFlow.sendValue(DeleteState.Error(message = errorMessage))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the id set in init so the context no longer holds this alert's id.
        priceAlertIdContext.setValue(null)
    }
}
