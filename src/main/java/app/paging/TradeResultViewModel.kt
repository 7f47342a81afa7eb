/*
 * Builds the closed-trade result screen state for a single order ticket. Each connection emission
 * is mapped to a TradingDataModel from the order, its instrument, schedules, account, profit
 * result and price history. Null results and errors are dropped before the state is exposed. Each
 * non-null result also bumps a persisted profit-popup counter (once per view model) and sends a
 * "pnl_explanation_shown" analytics event. The two helper methods run inside that mapping and are
 * visible for tests.
 */
package app.paging

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import app.accounts.AccountFilter
import account3.AccountListUseCaseHolder
import account4.AccountModel
import app.accounts.getAccount
import app.analytics.AnalyticsEvent
import app.analytics.EventSink
import app.base3.LifecycleDisposables
import account5.Period
import app.chart.toMinutes
import app.connection.StateTag
import app.flow13.CoroutineDispatchers
import app.coroutines.withDispatcher
import app.demo.tutorial.JalnoLioGate
import app.di8.TerminalComponent
import app.instrument.Candle
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider
import app.tabs5.InstrumentTabHolder
import app.trading7.CloseResultWrapper
import app.trading7.ProfitInfo
import app.trading.ProfitInfoEmpty
import app.trading7.TradingDataModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Exposes one StateFlow, started eagerly in viewModelScope with null as the value until the first
 * model arrives.
 */
class TradeResultViewModel(
    connection: StateTag,
    dispatchers: CoroutineDispatchers,
    private val config: JalnoLioGate,
    private val getTradingAccounts: AccountListUseCaseHolder,
    private val appAnalytics: EventSink,
    private val selectTradeTabUseCase: InstrumentTabHolder,
    private val orderTicket: Long,
) : LifecycleDisposables() {
    private val workContext = withDispatcher(logger, logger, dispatchers.computation)

    /**
     * mapLatest cancels a still-running lookup when the connection emits again, so only the newest
     * connection's result is published.
     */
    val uiState: StateFlow<TradingDataModel?> = connection.stateFlow()
        .mapLatest { c4 ->
            c4.positionRepository.getOrderByTicket(orderTicket)?.let { order ->
                val instrument = c4.connectionProvider.getInstrument(order.symbol) ?: return@let null
                // A missing instrument or schedule yields null for the whole model, which the
                // filter below removes.
                val schedules = c4.connectionProvider.getSchedules(order.symbol)
                    ?: return@let null

                // Order volume scaled by the instrument's contract size
                val volume = order.volume * instrument.contractSize
                val account = c4.context.getAccount()
                val isMarketOpened = BaseMarketStateProvider().isMarketOpen(order.symbol, schedules)
                val resultType = loadOrderResult(account, order, isMarketOpened)

                TradingDataModel(
                    account,
                    instrument,
                    order,
                    volume,
                    resultType,
                    loadPriceHistory(c4, order),
                )
            }
        }
        .catch { handleError(it) }
        .filter { it != null }
        .onEach { data ->
            if (data?.order?.isProfitable == true && !profitPopupShown) {
                // Because loadOrderResult runs earlier in mapLatest, the first profitable result
                // still sees a count of 0; only later results can look up a real account.
                profitPopupShown = true
                config.storage.putInt(
                    config.storage.getInt("profit_popup_count", 0) + 1,
                    "profit_popup_count")
            }
        }
        .onEach { data ->
            data?.let {
                // If both flags are set, "tp" wins; if neither is set, the type is an empty
                // string.
                val tpSlType = when {
                    it.order.closedByTakeProfit -> "tp"
                    it.order.closedByStopLoss -> "sl"
                    else -> ""
                }
                val result = when {
                    // Zero profit is reported as "loss".
                    it.order.profit > 0 -> "profit"
                    else -> "loss"
                }
                // Is true only for a ProfitInfo result that found a real account, e.g.
                // ProfitInfoEmpty gives "false".
                val isPnLInfoShown = (it.resultType as? ProfitInfo)?.realAccount != null
                appAnalytics.onParams(
                    AnalyticsEvent(
                        name = "pnl_explanation_shown",
                        params = mapOf(
                            "type" to tpSlType,
                            "result" to result,
                            "deposit_prompt" to isPnLInfoShown.toString()
                        )
                    )
                )
            }
        }
        .flowOn(workContext)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Ensures the stored counter grows at most once per view model, even when several profitable
     * models are emitted.
     */
    private var profitPopupShown = false

    /**
     * Unprofitable orders return ProfitInfoEmpty. Profitable orders return ProfitInfo, with
     * realAccount set to the first real account from the repository, but only once the stored
     * counter is above 0. With a count of 0, realAccount is null and no accounts are read.
     */
    @VisibleForTesting
    suspend fun loadOrderResult(
        demoAccount: AccountModel,
        order: Order,
        isMarketOpened: Boolean,
    ): CloseResultWrapper {
        if (!order.isProfitable) {
            return ProfitInfoEmpty
        }
        val symbol = order.symbol
        val realAccount = if (config.storage.getInt("profit_popup_count", 0) > 0) {
            getTradingAccounts.repository.getAccounts(AccountFilter(6), true)
                .first()
                .firstOrNull { it.isReal }
        } else null

        return ProfitInfo(isMarketOpened, symbol, demoAccount, realAccount)
    }

    /**
     * Chooses a chart period from the trade length, reads candles between open and close time, and
     * frames them with flat candles at the entry and exit.
     */
    @VisibleForTesting
    suspend fun loadPriceHistory(c4: TerminalComponent, order: Order): List<Candle> {
        val tradeDuration = order.closeTime - order.openTime
        val chartPeriodCycle = when {
            // toHours and toDays truncate, so 119 minutes gives 1 hour and HOUR is chosen, while
            // 50 hours gives 2 days and WEEK is chosen.
            TimeUnit.MILLISECONDS.toHours(tradeDuration) <= 1 -> {
                Period.HOUR
            }
            TimeUnit.MILLISECONDS.toDays(tradeDuration) <= 1 -> {
                Period.DAY
            }
            else -> {
                Period.WEEK
            }
        }
        return c4.chartRepository.readChunk(
            order.symbol,
            chartPeriodCycle.toMinutes(),
            true,
            order.openTime,
            order.closeTime,
        )
            .toMutableList()
            .apply {
                // Pad the chart with flat candles at the order's open and close prices
                if (this.isNotEmpty()) {
                    // The inserted candle copies the first candle's other fields but sets all four
                    // prices to openPrice and the time to openTime. An empty chunk is returned
                    // unpadded.
                    with(this.first()) {
                        this@apply.add(0, copy(
                            open = order.openPrice,
                            close = order.openPrice,
                            low = order.openPrice,
                            high = order.openPrice,
                            time = order.openTime,
                        ))
                    }
                    // This runs after the front insert, so last() is still the final fetched
                    // candle, or the inserted one when only one candle was fetched.
                    with(this.last()) {
                        this@apply.add(copy(
                            open = order.closePrice,
                            close = order.closePrice,
                            low = order.closePrice,
                            high = order.closePrice,
                            time = order.closeTime,
                        ))
                    }
                }
            }
    }
}
