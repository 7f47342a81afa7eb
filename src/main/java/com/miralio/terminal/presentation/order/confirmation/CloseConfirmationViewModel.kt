/*
 * Builds the confirmation data for closing one open order, and optionally a matching opposite
 * order, then carries out the close and reports its progress. The init block runs once on the io
 * dispatcher and reads the open-orders stream a single time. If the order, its instrument or a
 * requested opposite order is missing, or anything throws, the state stays null. close reads the
 * state built by init, so it does nothing until that state exists. Close progress is written to
 * closeResultState, which the built state exposes as its resultState flow.
 */
package com.miralio.terminal.presentation.order.confirmation

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.order.ClosePosition
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.utils.isInstantExecution
import com.miralio.terminal.presentation.order.confirmation.model.CloseConfirmationAttrs
import com.miralio.terminal.presentation.order.confirmation.model.CloseConfirmationState
import com.miralio.terminal.presentation.order.confirmation.model.CloseResultState
import com.miralio.terminal.utils.getCurrentClosingPrice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull
import javax.inject.Inject
import kotlin.math.min

class CloseConfirmationViewModel
@Inject
constructor(
    private val dispatchers: CoroutineDispatchers,
    private val attrs: CloseConfirmationAttrs,
    private val account: AccountModel,
    private val market: Market,
    private val quoteProvider: QuotesProvider,
    private val instrumentProvider: InstrumentProvider,
    private val orderProvider: OrderProvider,
    private val config: TerminalConfig,
    private val closePosition: ClosePosition
) : BaseViewModel() {

    // Starts as null. The state exposes it through filterNotNull, so subscribers see nothing until
    // close sets Closing.
    private val closeResultState = MutableStateFlow<CloseResultState?>(null)
    private val mutableStateFlow: MutableStateFlow<CloseConfirmationState?> =
        MutableStateFlow(null)
    val state: StateFlow<CloseConfirmationState?> = mutableStateFlow.asStateFlow()

    init {
        viewModelScope.launch(dispatchers.io) {
            try {
                val openOrders = orderProvider.getOpenOrders()
                    .awaitFirst()
                val order = openOrders.find { it.ticket == attrs.ticket }
                if (order == null) {
                    mutableStateFlow.emit(null)
                    return@launch
                }
                val instrument = getInstrument(order)
                if (instrument == null) {
                    mutableStateFlow.emit(null)
                    return@launch
                }
                // A requested opposite order must exist and actually be opposite to the order
                val oppositeOrder = if (attrs.oppositeTicket == null) {
                    null
                } else {
                    openOrders.find { it.ticket == attrs.oppositeTicket }
                        ?.takeIf { order.isOpposite(it) }
                        ?: run {
                            mutableStateFlow.emit(null)
                            return@launch
                        }
                }
                // With an opposite order the volume is the smaller of the two, so 1.0 against 0.3
                // gives 0.3, and attrs.volume is ignored. Without one, attrs.volume is used, then
                // the full order volume.
                val volume = oppositeOrder?.let { min(order.volume, it.volume) }
                    ?: attrs.volume
                    ?: order.volume
                mutableStateFlow.emit(
                    createConfirmationState(instrument, order, oppositeOrder, volume)
                )
            } catch (e: Throwable) {
                // Errors end in the same null state as a missing order, so observers cannot tell
                // the two cases apart.
                logger.error(e)
                mutableStateFlow.emit(null)
            }
        }
    }

    private fun createConfirmationState(
        instrument: Instrument,
        order: Order,
        oppositeOrder: Order?,
        volume: Double
    ): CloseConfirmationState {
        return CloseConfirmationState(
            quote = getQuote(instrument.symbol),
            profit = getProfit(order, oppositeOrder, volume),
            order = order,
            oppositeOrder = oppositeOrder,
            volume = volume,
            swap = order.swap + (oppositeOrder?.swap ?: 0.0),
            lossWarning = config.getLossWarningModel(account, order),
            instrument = instrument,
            currency = account.currency,
            resultState = closeResultState.filterNotNull()
        )
    }

    // When closing against an opposite order, its open price is the close price. Otherwise this
    // waits for the first live quote and converts it with getCurrentClosingPrice. It returns null
    // if the quote flow completes without a value.
    private suspend fun getClosePrice(order: Order, oppositeOrder: Order?): Double? {
        return when {
            oppositeOrder != null -> oppositeOrder.openPrice
            else -> getQuote(order.symbol).firstOrNull()?.let {
                order.getCurrentClosingPrice(it)
            }
        }
    }

    // Only instant-execution instruments get a configured deviation for this account and symbol.
    // All others send 0.
    private fun getDeviation(instrument: Instrument): Int = when {
        instrument.isInstantExecution -> config.getDeviation(account.number, instrument.symbol)
        else -> 0
    }

    private suspend fun getInstrument(order: Order): Instrument? {
        return instrumentProvider.getInstrument(order.symbol).awaitSingleOrNull()
    }

    // Only the single-order branch passes the chosen volume. The opposite-order calculation is
    // given both orders and no volume.
    private fun getProfit(order: Order, oppositeOrder: Order?, volume: Double): Flow<Double> {
        return if (oppositeOrder == null) {
            market.orderProfit(order, volume).asFlow()
        } else {
            market.orderProfitWithOppositeOrder(order, oppositeOrder).asFlow()
        }
    }

    // Each call wraps the online stream in a new Flow, so the state's quote and getClosePrice
    // subscribe separately.
    private fun getQuote(symbol: String): Flow<Quote> {
        return quoteProvider.online(symbol).asFlow()
    }

    fun close(
        order: Order,
        oppositeOrder: Order?,
        price: Double? = null,
        slowExecutionListener: SlowExecutionListener
    ) {
        viewModelScope.launch(dispatchers.io) {
            try {
                // With no state yet, the call returns without setting any result, so observers
                // keep seeing nothing.
                val currentState = state.value ?: return@launch
                val instrument = currentState.instrument
                // An explicit price takes precedence. A null price, or an empty profit flow on the
                // next line, also ends the call silently, before Closing is emitted.
                val closePrice = (price ?: getClosePrice(order, currentState.oppositeOrder))
                    ?: return@launch
                // This waits for the first profit value, which is passed to the close request as
                // text in its context map.
                val profit = currentState.profit.firstOrNull() ?: return@launch
                val deviation = getDeviation(instrument)

                // Closing is set only after every input has been resolved, so an early return
                // never leaves the screen stuck in Closing.
                closeResultState.value = CloseResultState.Closing

                val result = closePosition(
                    ClosePosition.Attrs(
                        order = order,
                        oppositeOrder = oppositeOrder,
                        price = closePrice,
                        closingVolume = currentState.volume ?: order.volume,
                        deviation = deviation,
                        context = mapOf(
                            "origin" to attrs.origin,
                            "profit" to profit.toString()
                        ),
                        slowExecutionListener = slowExecutionListener
                    )
                )
                closeResultState.value = CloseResultState.Closed(
                    result.order,
                    result.oppositeOrder
                )
            } catch (e: Throwable) {
                logger.error(e)
                // Because closeResultState holds only the latest value, a later close call
                // replaces this Failed with Closing.
                closeResultState.value = CloseResultState.Failed(e)
            }
        }
    }

}
