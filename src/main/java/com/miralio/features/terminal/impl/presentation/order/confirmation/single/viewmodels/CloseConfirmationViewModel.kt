/*
 * Builds the confirmation screen for closing an open position, optionally against an opposite
 * order, and then carries out the close. On creation, a coroutine finds the order by ticket among
 * the open orders, resolves its instrument and any opposite order, and works out the volume. It
 * then emits either a ready state or null into a replay-one flow. close() reads that replayed
 * state, works out price, profit and deviation, and calls closePosition. Its progress goes into
 * closeResultState, which the emitted state exposes as a flow. If no non-null state has been
 * emitted, close() returns without doing anything.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.single.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.presentation.commons.utils.getCurrentClosingPrice
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.models.CloseConfirmationAttrs
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.models.CloseConfirmationState
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.models.CloseResultState
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.CurrentConnectionProvider
import com.miralio.terminal.connection.usecases.order.ClosePosition
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.utils.isInstantExecution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull
import javax.inject.Inject
import kotlin.math.min

/**
 * The class implements CurrentConnectionProvider by delegating to the injected instance, so calls
 * such as account(), market() and orderProvider() here go through that object.
 */
class CloseConfirmationViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val attrs: CloseConfirmationAttrs,
    private val currentConnectionProvider: CurrentConnectionProvider,
    private val config: TerminalConfig,
    private val hideBalanceContext: HideBalanceContext
) : BaseViewModel(),
    CurrentConnectionProvider by currentConnectionProvider {

    /**
     * Starts as null, and the state exposes it through filterNotNull, so observers see no result
     * until close() sets Closing.
     */
    private val closeResultState = MutableStateFlow<CloseResultState?>(null)

    /**
     * Replay of one lets late collectors and close() read the latest state; a null value means the
     * confirmation could not be prepared.
     */
    private val mutableStateFlow = MutableSharedFlow<CloseConfirmationState?>(replay = 1)
    val state: SharedFlow<CloseConfirmationState?> = mutableStateFlow.asSharedFlow()

    init {
        viewModelScope.launch(dispatchers.io) {
            try {
                // Only the first emission of open orders is used, and a missing provider throws
                // from !!, which the catch turns into a null state.
                val openOpenOrders = orderProvider()!!.getOpenOrders().awaitFirst()
                val order = openOpenOrders.find { it.ticket == attrs.ticket }
                if (order == null) {
                    mutableStateFlow.emit(null)
                    return@launch
                }
                val instrument = getInstrument(order)
                if (instrument == null) {
                    mutableStateFlow.emit(null)
                    return@launch
                }
                // When an opposite ticket is given, the opposite order must exist and pass
                // isOpposite; otherwise null is emitted and return@launch leaves the whole
                // coroutine, which works because let, find, takeIf and also are inline.
                val oppositeOrder = attrs.oppositeTicket?.let {
                    openOpenOrders.find { it.ticket == attrs.oppositeTicket }
                        ?.takeIf { order.isOpposite(it) }
                        .also { oppositeOrder ->
                            if (oppositeOrder == null) {
                                mutableStateFlow.emit(null)
                                return@launch
                            }
                        }
                }

                // With an opposite order, only the overlapping volume closes: order 1.0 against
                // opposite 0.3 gives 0.3. Without one, attrs.volume overrides the full order
                // volume.
                val volume = if (oppositeOrder != null) {
                    min(order.volume, oppositeOrder.volume)
                } else {
                    attrs.volume ?: order.volume
                }
                mutableStateFlow.emit(
                    createConfirmationState(
                        instrument = instrument,
                        order = order,
                        oppositeOrder = oppositeOrder,
                        volume = volume
                    )
                )
            } catch (e: Throwable) {
                logger.error(e)
                mutableStateFlow.emit(null)
            }
        }
    }

    private suspend fun createConfirmationState(
        instrument: Instrument,
        order: Order,
        oppositeOrder: Order?,
        volume: Double
    ): CloseConfirmationState {
        // Quote and profit are kept as flows rather than single values, so the screen can collect
        // live updates.
        val quote = getQuote(instrument.symbol)
        val profit = getProfit(order = order, oppositeOrder = oppositeOrder, volume = volume)
        // Swap covers both legs, for example 1.5 on the order plus -0.5 on the opposite gives 1.0.
        val swap = order.swap + (oppositeOrder?.swap ?: 0.0)
        // isHideBalanceEnabled reads false until the listener emits, and SharingStarted.Lazily
        // starts it on the first subscriber within viewModelScope.
        return CloseConfirmationState(
            quote = quote,
            profit = profit,
            order = order,
            oppositeOrder = oppositeOrder,
            volume = volume,
            swap = swap,
            instrument = instrument,
            currency = account()!!.currency,
            lossWarning = config.getLossWarningModel(account = account()!!, order = order),
            resultState = closeResultState.filterNotNull(),
            isHideBalanceEnabled = hideBalanceContext.listener().filterNotNull()
                .stateIn(viewModelScope, SharingStarted.Lazily, false)
        )
    }

    private suspend fun getClosePrice(
        order: Order,
        oppositeOrder: Order?
    ): Double? {
        // For a close against an opposite order, that order's open price is used as the closing
        // price instead of a market quote.
        if (oppositeOrder != null) {
            return oppositeOrder.openPrice
        }
        // Waits for the first quote from the online flow and returns null if the flow ends without
        // one.
        val quote = getQuote(order.symbol).firstOrNull() ?: return null
        return order.getCurrentClosingPrice(quote)
    }

    private suspend fun getDeviation(instrument: Instrument): Int {
        // Instruments without instant execution always get a deviation of 0; otherwise the value
        // stored per account and symbol is read.
        if (!instrument.isInstantExecution) {
            return 0
        }
        return config.getDeviation(accountNumber = account()!!.number, symbol = instrument.symbol)
    }

    private suspend fun getInstrument(order: Order): Instrument? {
        return instrumentProvider()!!.getInstrument(order.symbol).awaitSingleOrNull()
    }

    private suspend fun getProfit(
        order: Order,
        oppositeOrder: Order?,
        volume: Double
    ): Flow<Double> {
        // The profit source depends on whether an opposite order exists; the opposite-order
        // variant takes no volume argument.
        return market()!!.run {
            if (oppositeOrder == null) orderProfit(order = order, volume = volume).asFlow()
            else orderProfitWithOppositeOrder(order = order, oppositeOrder = oppositeOrder).asFlow()
        }
    }

    private suspend fun getQuote(symbol: String) = quoteProvider()!!.online(symbol).asFlow()

    fun close(
        order: Order,
        oppositeOrder: Order?,
        price: Double? = null,
        slowExecutionListener: SlowExecutionListener
    ) {
        viewModelScope.launch(dispatchers.io) {
            try {
                // Works only after init has emitted a non-null state; otherwise it exits without
                // touching closeResultState.
                val state = state.replayCache.lastOrNull() ?: return@launch
                val instrument = state.instrument
                // A caller-supplied price takes precedence over the computed one, and a missing
                // quote aborts silently.
                val price = price ?: getClosePrice(order, state.oppositeOrder) ?: return@launch
                val profit = state.profit.firstOrNull() ?: return@launch
                // A deviation passed in attrs is used and also saved for this account and symbol,
                // so a later getDeviation returns it.
                val deviation = attrs.deviation ?: getDeviation(instrument)
                if (attrs.deviation != null) {
                    config.setDeviation(
                        accountNumber = account()!!.number,
                        symbol = instrument.symbol,
                        deviation = deviation
                    )
                }

                // Closing is published before the call so observers can show progress while the
                // close runs.
                closeResultState.value = CloseResultState.Closing
                // The context map records the origin and the first profit value as a string
                // alongside the close request.
                val result = closePosition()!!.invoke(
                    ClosePosition.Attrs(
                        order = order,
                        oppositeOrder = oppositeOrder,
                        price = price,
                        closingVolume = state.volume ?: order.volume,
                        deviation = deviation,
                        context = mapOf("origin" to attrs.origin, "profit" to profit.toString()),
                        slowExecutionListener = slowExecutionListener
                    )
                )
                closeResultState.value = CloseResultState.Closed(
                    order = result.order,
                    oppositeOrder = result.oppositeOrder
                )
            } catch (e: Throwable) {
                logger.error(e)
                // Any exception, including a !! failure on a missing provider, ends in Failed
                // carrying that exception.
                closeResultState.value = CloseResultState.Failed(e)
            }
        }
    }
}
