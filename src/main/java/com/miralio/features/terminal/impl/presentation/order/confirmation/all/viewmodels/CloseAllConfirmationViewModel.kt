/*
 * Builds the confirmation for closing every open order, or only those of one symbol, and then runs
 * the close. On creation, a background load reads the open orders once and publishes a single
 * replayed state holding live profit, quote and balance-hiding flows plus a fixed swap. close()
 * reads that state, takes a current profit and calls the close-all use case. close() moves
 * closeResultState through Closing to Closed or Failed, and the state's result flow forwards these
 * values.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.all.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.models.CloseAllConfirmationAttrs
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.models.CloseAllConfirmationState
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.models.CloseAllResultState
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.CurrentConnectionProvider
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.utils.InstrumentFormatter
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull
import org.apache.commons.math3.util.Precision

/**
 * Implements CurrentConnectionProvider by delegation, so calls such as orderProvider(), market(),
 * quoteProvider(), account() and closeAllPositions() go to the injected currentConnectionProvider.
 */
class CloseAllConfirmationViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val attrs: CloseAllConfirmationAttrs,
    private val currentConnectionProvider: CurrentConnectionProvider,
    private val formatter: InstrumentFormatter,
    private val hideBalanceContext: HideBalanceContext,
) : BaseViewModel(), CurrentConnectionProvider by currentConnectionProvider {
    /**
     * Starts null and is exposed only through filterNotNull, so the dialog sees nothing until
     * close() sets Closing.
     */
    private val closeResultState = MutableStateFlow<CloseAllResultState?>(null)

    @Volatile
    private var profitError: Throwable? = null

    // Replays the loaded state only: the dialog takes a null for nothing to confirm, so none is there before loading
    private val mutableStateFlow = MutableSharedFlow<CloseAllConfirmationState?>(replay = 1)
    val state = mutableStateFlow.asSharedFlow()

    /**
     * Kept so close() can ignore taps while a close is still running.
     */
    private var closeJob: Job? = null

    init {
        viewModelScope.launch(dispatchers.io) {
            try {
                val orders: List<Order>
                // When a symbol is given, an unknown instrument publishes null and stops;
                // otherwise orders are matched on the instrument's own symbol. With no symbol,
                // every open order is used and the instrument stays null, so there is no quote or
                // name.
                val instrument = if (attrs.symbol != null) {
                    val currInstrument = getInstrument(attrs.symbol!!)
                    if (currInstrument == null) {
                        mutableStateFlow.emit(null)
                        return@launch
                    }
                    // awaitFirst takes only the first list, so the confirmation reflects the
                    // orders open when it loaded.
                    val allOrders = orderProvider().getOpenOrders().awaitFirst()
                    orders = allOrders.filter { it.symbol == currInstrument.symbol }
                    currInstrument
                } else {
                    orders = orderProvider().getOpenOrders().awaitFirst()
                    null
                }

                // An empty order list publishes null, meaning there is nothing to confirm.
                mutableStateFlow.emit(orders.takeIf { it.isNotEmpty() }?.let {
                    createConfirmationState(it, instrument)
                })
            } catch (e: Throwable) {
                // Any load failure still publishes null, so the dialog is not left waiting for a
                // state.
                logger.error(e)
                mutableStateFlow.emit(null)
            }
        }
    }

    private suspend fun createConfirmationState(
        orders: List<Order>,
        instrument: Instrument? = null,
    ): CloseAllConfirmationState {
        val quote = instrument?.symbol?.let { getQuote(it) }
        val profit = getProfit(orders)
        // Raw swaps are summed and then truncated once: 1.5 and 2.257 give 3.757, shown as 3.75.
        val swapValue = orders.sumOf { it.swap }
        val swap = round(swapValue)
        val name = instrument?.let { formatter.getName(it) }
        val currency = account().currency
        val close = closeResultState.filterNotNull()
        // Turned into a StateFlow that starts as false and begins sharing only when first
        // collected.
        val balanceHiding = hideBalanceContext.listener()
            .filterNotNull()
            .stateIn(viewModelScope, SharingStarted.Lazily, false)

        return CloseAllConfirmationState(
            profit = profit,
            swap = swap,
            symbolName = name,
            quote = quote,
            currency = currency,
            resultState = close,
            isHideBalanceEnabled = balanceHiding,
        )
    }

    private suspend fun getInstrument(symbol: String): Instrument? {
        return instrumentProvider().getInstrument(symbol).awaitSingleOrNull()
    }

    /**
     * Each order's profit is truncated to two decimals and combineLatest sums them once every
     * order has reported. For example, 1.239 and 2.468 give 1.23 + 2.46 = 3.69, not 3.70. On error
     * the stream logs the error, stores it in profitError and ends without values.
     */
    private suspend fun getProfit(orders: List<Order>): Flow<Double> {
        return Observable.combineLatest(orders.map {
            market().orderProfit(it).map { (round(it)) }
        }) {
            round(it.sumOf { it as Double })
        }.doOnError {
            logger.error(it)
            profitError = it
        }.onErrorResumeNext(Observable.empty())
            .asFlow()
    }

    /**
     * Emits a string of the form bid/ask, with each price formatted for the symbol.
     */
    private suspend fun getQuote(symbol: String): Flow<String> {
        return quoteProvider().online(symbol).asFlow().map {
            with(formatter) {
                "${toPriceFormat(it.bid, symbol)}/${toPriceFormat(it.ask, symbol)}"
            }
        }
    }

    // Truncates towards zero to two decimal places
    internal fun round(value: Double) = Precision.round(value, 2, BigDecimal.ROUND_DOWN)

    fun close(slowExecutionListener: SlowExecutionListener) {
        if (closeJob?.isActive == true) return
        closeJob = viewModelScope.launch(dispatchers.io) {
            try {
                // The state is missing until loading finishes, and null when there are no orders
                // or loading failed, so closing is ignored in those cases.
                val state = state.replayCache.firstOrNull() ?: return@launch
                // If the profit flow ended empty after an error, that error is rethrown and
                // reported as a failure.
                val profit = state.profit.firstOrNull() ?: throw (profitError ?: return@launch)
                // Closing is published only once a profit is in hand, so ignored calls leave the
                // result flow unchanged.
                closeResultState.value = CloseAllResultState.Closing
                // The profit in the context comes from a new collection of the cold profit flow,
                // so it is the sum at the moment of closing.
                val result = closeAllPositions().invoke(
                    symbol = attrs.symbol,
                    mode = CloseMode.All,
                    context = mapOf("origin" to attrs.origin, "profit" to profit.toString()),
                    slowExecutionListener = slowExecutionListener
                )
                val closed = CloseAllResultState.Closed(result)
                closeResultState.value = closed
            } catch (e: Throwable) {
                // Also catches the profit error rethrown above, reporting it as a failed close.
                logger.error(e)
                closeResultState.value = CloseAllResultState.Failed(e)
            }
        }
    }
}
