package com.miralio.features.terminal.impl.presentation.order.closed.details.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventSummaryByOrderUseCase
import com.miralio.features.terminal.impl.domain.usecases.GetClosedOrderCommissionUseCase
import com.miralio.features.terminal.impl.domain.usecases.GetClosedOrderCymeNexInformationUseCase
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderDetailsModel
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderModel
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderParams
import com.miralio.features.terminal.impl.presentation.order.closed.details.routers.ClosedOrderRouter
import com.miralio.features.terminal.impl.presentation.order.closed.details.viewmodels.factories.ClosedOrderModelFactory
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle

/**
 * Details of one closed order: the model starts from the order, the instrument and the account,
 * then the commission and, for an order closed by a stop out, the equity, margin level and the
 * stop-out summary are filled in as they load.
 */
internal class ClosedOrderViewModel @Inject constructor(
    private val terminalConnection: TerminalConnection,
    private val closedOrder: Order,
    private val params: ClosedOrderParams,
    internal val router: ClosedOrderRouter,
    private val dispatchers: CoroutineDispatchers,
    private val modelFactory: ClosedOrderModelFactory,
    private val commissionUseCase: GetClosedOrderCommissionUseCase,
    private val cymeNexInformationUseCase: GetClosedOrderCymeNexInformationUseCase,
    private val cymeNexEventSummaryUseCase: GetCymeNexEventSummaryByOrderUseCase,
    private val balanceContext: HideBalanceContext,
) : BaseViewModel() {

    private val orderFlow = MutableStateFlow<ClosedOrderModel?>(null)

    val order = orderFlow.filterNotNull()

    private val closedOrderStateFlow = MutableStateFlow<ViewStatus>(ViewStatus.Loading)

    val closedOrderState: StateFlow<ViewStatus> = closedOrderStateFlow

    private val cymeNexStateFlow = MutableStateFlow<CymeNexEventSummary?>(null)

    /**
     * The stop-out summary behind the explore button; it stays null unless the dialog shows that
     * button and the order was closed by a stop out.
     */
    val cymeNexState: StateFlow<CymeNexEventSummary?> = cymeNexStateFlow

    init {
        viewModelScope.launch(dispatchers.io) {
            try {
                load()
            } catch (e: Exception) {
                logger.error(e)
                closedOrderStateFlow.value = ViewStatus.Error(e)
            }
        }
    }

    private suspend fun load() {
        val connection = terminalConnection.awaitConnection()
        val account = connection.account()
        val instrument = connection.instrumentProvider().getInstrument(closedOrder.symbol).awaitSingle()
        orderFlow.value = modelFactory.create(account, closedOrder, instrument, balanceContext.value)
        closedOrderStateFlow.value = ViewStatus.Idle()

        viewModelScope.launch(dispatchers.io) {
            balanceContext.listener().collect { hidden ->
                orderFlow.update { it?.copy(isHideBalanceEnabled = hidden) }
            }
        }

        val commission = commissionUseCase(closedOrder, account)
        orderFlow.update { it?.copy(commission = ClosedOrderDetailsModel.valueOrNull(commission?.commission)) }

        if (closedOrder.isClosedByCymeNex) {
            val info = cymeNexInformationUseCase(closedOrder, account)
            orderFlow.update {
                it?.copy(
                    equity = ClosedOrderDetailsModel.valueOrNull(info?.equity),
                    marginLevel = ClosedOrderDetailsModel.valueOrNull(info?.marginLevel),
                )
            }
            if (params.showCymeNexExploreButton) {
                cymeNexStateFlow.value = cymeNexEventSummaryUseCase(account, closedOrder.ticket)
            }
        } else {
            orderFlow.update {
                it?.copy(equity = ClosedOrderDetailsModel.None, marginLevel = ClosedOrderDetailsModel.None)
            }
        }
    }

    fun openCymeNexEvent() {
        cymeNexState.value?.let(router::openVellaTo)
    }
}
