/*
 * Loads one closed order by its ticket and builds what the close-result screen shows: the order,
 * its instrument, the account, its notional size, a profit or loss result and price candles
 * spanning the trade. Loading starts from the terminal's connection stream and finishes after one
 * result, which is replayed to every collector of data. uiState turns that result into a profit
 * flag and a formatted amount. When the result arrives, a profitable order increases the stored
 * profit-popup count once, and an analytics event is sent.
 */
package com.miralio.features.jalnolio.impl.presentation.closeresult.viewmodels

import androidx.lifecycle.viewModelScope
import account5.Period
import com.miralio.android.pa.api.model.timeFrame
import com.miralio.android.pa.domain.interactor.account.GetTradingAccounts
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.jalnolio.impl.analytics.PnlExplanationShownEvent
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.domain.usecases.SelectTradeTabUseCase
import com.miralio.features.jalnolio.impl.presentation.closeresult.models.DataModel
import com.miralio.features.jalnolio.impl.presentation.closeresult.models.ResultType
import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

internal class CloseResultViewModel @Inject constructor(
    connection: TerminalConnection,
    dispatchers: CoroutineDispatchers,
    private val config: JalnoLioConfig,
    private val getTradingAccounts: GetTradingAccounts,
    private val appAnalytics: AppAnalytics,
    private val selectTradeTabUseCase: SelectTradeTabUseCase,
    private val ticket: Long
) : BaseViewModel() {

    /**
     * Keeps the stored profit-popup count from being increased more than once by this view model.
     */
    private var isProfitShowCountIncreased = false

    /**
     * Loading and the side effects below run on the IO dispatcher, and uncaught errors go to the
     * logger's handler.
     */
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * mapLatest cancels an unfinished load when a new provider arrives. take(1) keeps only the
     * first finished result, which is null when the order or its instrument is missing.
     */
    val data: SharedFlow<DataModel?> = connection
        .listenConnection()
        .mapLatest(::loadData)
        .catch {
            logger.error(it)
            // Any loading error becomes a single null, so collectors get no data instead of an
            // exception.
            emit(null)
        }
        .take(1)
        .onEach { model ->
            if (model?.order?.isProfitable() == true && !isProfitShowCountIncreased) {
                isProfitShowCountIncreased = true
                config.increaseProfitPopupShowCount()
            }
        }
        .onEach { model ->
            model?.let {
                appAnalytics.sendEvent(PnlExplanationShownEvent(it.order, it.resultType))
            }
        }
        .flowOn(coroutineContext)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Null models are dropped, so a failed load makes uiState emit nothing.
     */
    val uiState: Flow<UiState> = data
        .filterNotNull()
        .map {
            UiState(
                isProfit = it.order.isProfitable(),
                pnl = it.order.profit.toMoneyFormatWithCurrency(it.account.currency)
            )
        }

    /**
     * Notional is volume times contract size, e.g. a volume of 0.5 with a contract size of 100000
     * gives 50000.
     */
    private suspend fun loadData(provider: ConnectionProvider): DataModel? {
        val order = provider.positionHistoryRepository().getOrder(ticket) ?: return null
        val instrument = provider.instrumentProvider().getInstrument(order.symbol).awaitSingleOrNull() ?: return null
        val notional = order.volume * instrument.contractSize
        val account = provider.account()
        val resultType = createResultType(order)
        val candles = getCandles(provider, order)
        return DataModel(account, instrument, order, notional, resultType, candles)
    }

    private suspend fun createResultType(order: Order): ResultType {
        return if (order.isProfitable()) {
            // The real account is looked up only once the profit popup count is at least ten.
            // Below that, or when no account is real, Profit carries null.
            val realAccount = if (config.profitPopupShowCount >= SHOW_COUNT_FOR_REAL_TRADE) {
                getTradingAccounts.execute(Unit).awaitFirst().firstOrNull { it.isReal }
            } else null
            ResultType.Profit(realAccount)
        } else ResultType.Loss
    }

    private suspend fun getCandles(provider: ConnectionProvider, order: Order): List<Candle> {
        val duration = order.closeTime - order.openTime
        val candles = provider.candleProvider().candles(
            order.symbol,
            getCandlesPeriod(duration).timeFrame,
            order.openTime,
            order.closeTime
        ).await().toMutableList()
        // Flat candles at the exact open and close price and time are added at both ends, so the
        // series starts and ends at the trade's prices. An empty result stays empty.
        if (candles.isNotEmpty()) {
            candles.add(0, candles.first().update(order.openPrice, order.openTime))
            candles += candles.last().update(order.closePrice, order.closeTime)
        }
        return candles
    }

    @Suppress("MagicNumber")
    private fun getCandlesPeriod(duration: Long) = when {
        // Conversion truncates, so a 90-minute trade counts as one hour and uses HOUR, while a
        // 30-hour trade counts as one day and uses DAY.
        TimeUnit.MILLISECONDS.toHours(duration) <= 1 -> Period.HOUR
        TimeUnit.MILLISECONDS.toDays(duration) <= 1 -> Period.DAY
        else -> Period.WEEK
    }

    /**
     * Collapses a candle to a single price at the given time and keeps its other fields.
     */
    private fun Candle.update(price: Double, time: Long) = copy(
        open = price,
        close = price,
        low = price,
        high = price,
        time = time
    )

    fun selectTradeTab() {
        selectTradeTabUseCase()
    }

    data class UiState(val isProfit: Boolean, val pnl: String?)

    companion object {
        // show profitable trade exist app offer only after 10 times show of profit
        private const val SHOW_COUNT_FOR_REAL_TRADE = 10
    }
}
