/*
 * Assembles a new order's parameters from shared form state: callers set instrumentRef and the
 * field flows, then calculateOrder reads them once and returns NewOrderParams, or null when a
 * required input is missing. The side it resolves is written back to side, which limitPriceFlow
 * follows when given no override. limitPriceFlow and quotesFlow also serve as live streams, while
 * calculateMarketValue takes only the first rate available.
 */
package app.order

import calculation.CalculationFlowFactory
import format.roundToScale
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import market.MarketDataConfig
import app.ui.actions.ChartSettings
import app.ui.actions.FieldsState
import app.ui.actions.NewOrderParams
import app.ui.actions.OrderMode
import quotes.QuotesProvider
import terminal.Terminal8
import java.math.RoundingMode

class OrderCalculationUseCase(
    val terminal: Terminal8,
    val market: MarketDataConfig,
    val quotesProvider: QuotesProvider,
    val calculationFlowFactory: CalculationFlowFactory
) {

    /**
     * When null, calculateOrder returns null.
     */
    val orderType = MutableStateFlow<ChartSettings?>(null)

    /**
     * Starts as BUY; an explicit side argument to calculateOrder or limitPriceFlow overrides it.
     */
    val side = MutableStateFlow<Order.Type?>(Order.Type.BUY)

    val priceField = MutableStateFlow<OrderMode?>(null)

    val stopPriceField = MutableStateFlow<OrderMode?>(null)

    val bidField = MutableStateFlow<OrderMode?>(null)

    val askField = MutableStateFlow<OrderMode?>(null)

    val oneClickField = MutableStateFlow<OrderMode?>(null)

    val riskField = MutableStateFlow<OrderMode?>(null)

    val lotsField = MutableStateFlow<OrderMode?>(null)

    /**
     * limitPriceFlow throws while this is unset; calculateOrder returns null instead.
     */
    var instrumentRef: Instrument? = null

    var sideRef: Order.Type? = null

    suspend fun calculateOrder(sideOverride: Order.Type?): NewOrderParams? {
        val instrument = this.instrumentRef ?: return null
        val mode = orderType.value ?: return null

        // Suspends until the price field yields a non-null value; if the flow completes first, the
        // order is abandoned with null.
        val volumeLots = quotesFlow().firstOrNull() ?: return null

        val sideEnsured = sideOverride ?: side.value ?: return null
        // A one-click order with a set one-click value becomes a limit order.
        val finalSide = if (mode == ChartSettings.OneClick && oneClickField.session<OrderMode?>()?.value != null) {
            if (sideEnsured.isBuySide) Order.Type.BuyLimit else Order.Type.SellLimit
        } else {
            sideEnsured
        }

        // Written back before the limit price is requested, so collectors of limitPriceFlow with
        // no override switch to the resolved side.
        side.value = finalSide

        val marketValue = this.calculateMarketValue(instrument, volumeLots)

        val bidValue = bidField.session<OrderMode?>()?.minValue
        val askValue = askField.session<OrderMode?>()?.minValue

        val limitPrice = limitPriceFlow(finalSide).firstOrNull() ?: return null

        // Truncated to whole points, so 12.7 becomes 12; a missing value means zero deviation.
        val rawDeviation = riskField.session<OrderMode?>()?.minValue?.toInt()
        val deviationPoints = rawDeviation ?: 0

        // In RiskCalculator mode the price flag follows the stop-price field, yet the price
        // session id still comes from priceField.
        val activeFields = FieldsState(
            priceFieldActive = if (mode != ChartSettings.RiskCalculator) priceField.isSessionActive() else stopPriceField.isSessionActive(),
            bidFieldActive = bidField.isSessionActive(),
            askFieldActive = askField.isSessionActive(),
            bidFieldSessionId = bidField.getCurrentSessionId() ?: "",
            askFieldSessionId = askField.getCurrentSessionId() ?: "",
            priceFieldSessionId = priceField.getCurrentSessionId() ?: ""
        )

        return NewOrderParams(
            instrument = instrument,
            side = finalSide,
            volumeLots = volumeLots,
            marketValue = marketValue,
            bid = bidValue,
            ask = askValue,
            price = limitPrice,
            deviationPoints = deviationPoints,
            activeFields = activeFields
        )
    }

    fun limitPriceFlow(sideOverride: Order.Type?): Flow<Double?> {
        val instrument = this.instrumentRef
            ?: throw IllegalStateException("call init(...) first")

        val sideFlow = if (sideOverride != null) flowOf(sideOverride) else side.filterNotNull()

        // Each new side cancels the previous calculation flow and rereads the bid and ask
        // sessions; with an override, flowOf emits once, so they are read once.
        return sideFlow.flatMapLatest { use ->
            calculationFlowFactory.createCalculationFlow(
                instrument,
                use,
                bidField.session<OrderMode?>(),
                askField.session<OrderMode?>()
            )
        }
    }

    fun quotesFlow(): Flow<Double> = priceField.sessionValues().filterNotNull()

    suspend fun calculateMarketValue(instrument: Instrument, volumeLots: Double): Double {
        val quotes = this.market.quotes

        val rateFlow = if (instrument.baseCurrency == instrument.quoteCurrency) {
            quotes.subscribe(instrument.symbol, 200L)
                .map { it.bid }
        } else {
            flowOf(1.0)
        }

        val usdRateFlow = quotes
            .subscribeRange(instrument.baseCurrency, "USD", "")
            .map { it.bid }

        // combine waits until both flows have emitted, and first then takes that single rate and
        // stops collecting.
        val rate = combine(rateFlow, usdRateFlow) { r, u -> r * u }
            .first()

        // For example, contract size 100000, 0.5 lots and rate 1.1 give 55000 before scaling to
        // two decimals.
        return (instrument.contractSize * volumeLots * rate)
            .roundToScale(2, RoundingMode.HALF_DOWN)
    }
}
