/*
 * Loads the open orders to be closed (all of them, or only those for attrs.symbol when it resolves
 * to an instrument) and publishes one confirmation state, or null when there is nothing to confirm
 * or loading fails. That state holds live flows: the combined truncated profit, a bid/ask quote
 * string for a single instrument, and the close result. close() waits for the first profit value,
 * calls CloseAllPositions in CloseMode.All and writes Closing, Closed or Failed into
 * closeResultState, which each state's resultState reads. close() depends on init having published
 * a state first; before that it does nothing.
 */
package com.miralio.terminal.presentation.order.confirmation.all

import androidx.lifecycle.viewModelScope

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.order.CloseAllPositions
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.presentation.order.confirmation.model.CloseAllConfirmationAttrs
import com.miralio.terminal.presentation.order.confirmation.model.CloseAllConfirmationState
import com.miralio.terminal.presentation.order.confirmation.model.CloseAllResultState

import io.reactivex.Observable

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull

import org.apache.commons.math3.util.Precision

class CloseAllConfirmationViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val attrs: CloseAllConfirmationAttrs,
    private val account: AccountModel,
    private val market: Market,
    private val quoteProvider: QuotesProvider,
    private val instrumentProvider: InstrumentProvider,
    private val orderProvider: OrderProvider,
    private val closeAllPositions: CloseAllPositions,
    private val formatter: InstrumentFormatter
) : BaseViewModel() {

    /**
     * Starts as null so that resultState, which filters nulls, emits nothing until close() sets
     * Closing.
     */
    private val closeResultState: MutableStateFlow<CloseAllResultState?> =
        MutableStateFlow(null)

    /**
     * Written by the profit flow's error handler on an Rx thread and read by close() on the io
     * dispatcher, so Volatile makes the write visible there.
     */
    @Volatile
    private var profitError: Throwable? = null

    // Replays the loaded state only: the dialog takes a null for nothing to confirm, so none is there before loading
    private val mutableStateFlow: MutableSharedFlow<CloseAllConfirmationState?> =
        MutableSharedFlow(replay = 1)
    /**
     * close() reads this flow's replay cache, so an empty cache or a null entry turns close() into
     * a no-op.
     */
    val state: SharedFlow<CloseAllConfirmationState?> = mutableStateFlow.asSharedFlow()

    /**
     * Holds the running close so that a second close() call returns while it is still active.
     */
    private var closeJob: Job? = null

    init {
        viewModelScope.launch(dispatchers.io) {
            try {
                val instrument = attrs.symbol?.let { symbol ->
                    getInstrument(symbol).takeIf { it != null }
                }

                // If this case fell through with a null instrument, the filter below would keep
                // every open order and confirm closing them all.
                if (attrs.symbol != null && instrument == null) {
                    mutableStateFlow.emit(null)
                    return@launch
                }

                // awaitFirst takes only the first emitted list, so orders opened or closed later
                // are not reflected in the state.
                val orders = orderProvider.getOpenOrders()
                    .awaitFirst()
                    .filter { instrument == null || it.symbol == instrument.symbol }

                if (orders.isEmpty()) {
                    mutableStateFlow.emit(null)
                } else {
                    mutableStateFlow.emit(
                        createConfirmationState(
                            orders,
                            instrument
                        )
                    )
                }
            } catch (e: Throwable) {
                logger.error(e)
                mutableStateFlow.emit(null)
            }
        }
    }

    private fun createConfirmationState(
        orders: List<Order>,
        instrument: Instrument? = null
    ): CloseAllConfirmationState {
        // A quote is only built for the single-instrument case; otherwise it stays null.
        val quote = instrument?.symbol?.takeIf { instrument != null }?.let { getQuote(it) }

        // Swap is summed and then truncated toward zero, e.g. -0.456 and -0.1 give -0.556, which
        // becomes -0.55.
        return CloseAllConfirmationState(
            profit = getProfit(orders),
            swap = orders.sumOf { it.swap }.round(),
            symbolName = instrument?.let { formatter.getName(it) },
            quote = quote,
            currency = account.currency,
            resultState = closeResultState.filterNotNull()
        )
    }

    private suspend fun getInstrument(symbol: String): Instrument? {
        return instrumentProvider.getInstrument(symbol).awaitSingleOrNull()
    }

    /**
     * combineLatest emits no sum until every order's profit stream has emitted at least once, and
     * it recomputes the sum on each later update from any order.
     */
    private fun getProfit(orders: List<Order>): Flow<Double> {
        // Each order's profit is truncated before summing and the sum is truncated again, e.g.
        // 1.239 and 2.239 give 1.23 + 2.23 = 3.46. Any error is logged and kept, and ends the
        // flow with no value, so close() then reports it as a failure.
        return Observable.combineLatest(orders.map { order ->
            market.orderProfit(order).map { profit -> profit.round() }
        }) { profits ->
            profits.sumOf { it as Double }.round()
        }
            .doOnError {
                logger.error(it)
                profitError = it
            }
            .onErrorResumeNext(Observable.empty())
            .asFlow()
    }

    private fun getQuote(symbol: String): Flow<String> {
        // Each quote update becomes "bid/ask", with both prices formatted for the symbol.
        return quoteProvider.online(symbol).asFlow()
            .map { quote ->
                StringBuilder()
                    .append(formatter.toPriceFormat(quote.bid, symbol))
                    .append("/")
                    .append(formatter.toPriceFormat(quote.ask, symbol))
                    .toString()
            }
    }

    // Truncates to two decimal places
    private fun Double.round(): Double {
        // ROUND_DOWN truncates toward zero, so -1.239 becomes -1.23 rather than -1.24.
        return Precision.round(this, 2, BigDecimal.ROUND_DOWN)
    }

    fun close(slowExecutionListener: SlowExecutionListener) {
        if (closeJob?.isActive == true) return
        closeJob = viewModelScope.launch(dispatchers.io) {
            try {
                // With no state loaded yet, or a null state, the job ends without touching
                // closeResultState.
                val currentState = state.replayCache.firstOrNull() ?: return@launch
                // The close only goes ahead once a combined profit value has arrived. A profit
                // flow that ended empty after an error rethrows that error as a failure.
                val profit = currentState.profit.firstOrNull() ?: throw (profitError ?: return@launch)
                // Closing is set only once a profit value exists, so a profit flow that never
                // emits leaves the result state untouched.
                closeResultState.value = CloseAllResultState.Closing
                // A null symbol closes every position; the metadata map carries the origin and the
                // truncated profit as a string.
                val result = closeAllPositions.invoke(
                    attrs.symbol,
                    CloseMode.All,
                    mapOf(
                        "origin" to attrs.origin,
                        "profit" to profit.toString()
                    ),
                    slowExecutionListener
                )

                closeResultState.value = CloseAllResultState.Closed(result)
            } catch (e: Throwable) {
                logger.error(e)
                // Any failure, including the rethrown profit error, ends as Failed; a profit flow
                // that ended empty without an error instead returns silently.
                closeResultState.value = CloseAllResultState.Failed(e)
            }
        }
    }
}
