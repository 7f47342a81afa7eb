/*
 * Declares the chart screen the presenter drives through BaseView. It has setters for the
 * instrument, chart type, period, edit mode and price levels, plus calls that load and extend the
 * candle series. It also has show and close calls for order details, confirmations, indicators,
 * price alerts and loading.
 */
package com.miralio.terminal.presentation.chart

import android.util.Range

import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.chart.data.Candle
import com.miralio.chart.data.Order as ChartOrder
import com.miralio.chart.data.PriceAlert
import com.miralio.core.presentation.BaseView
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.terminal.api.model.Period
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.model.Indicator
import com.miralio.terminal.presentation.chart.model.PriceLevelState
import com.miralio.terminal.presentation.chart.model.TpslProfitState
import com.miralio.terminal.presentation.trade.order.params.OrderEditParams

interface ChartViewModel : BaseView {

    fun setInstrument(instrument: Instrument)

    fun setChartType(type: ChartType)

    fun setEditEnabled(enabled: Boolean)

    fun setTimePeriod(period: Period)

    fun setProfitVisibility(visible: Boolean)

    /**
     * TpslProfitState pairs a profit and account currency with a level and its validity flag, as
     * built in ChartTpslProfitCalculator; the parameter is nullable.
     */
    fun setStopLossLevel(state: TpslProfitState?)

    fun setTakeProfitLevel(state: TpslProfitState?)

    /**
     * Either end of the range may be null.
     */
    fun setStopLossBounds(from: Double?, to: Double?)

    fun setTakeProfitBounds(from: Double?, to: Double?)

    fun setSelectedOrder(order: ChartOrder?)

    fun setCandles(candles: List<Candle>)

    fun setLastCandle(candle: Candle)

    /**
     * Reads back the candles now in the view, the only call here that queries rather than updates
     * the chart.
     */
    fun getShownCandles(): List<Candle>

    /**
     * Prepends to the series; addCandlesRight appends.
     */
    fun addCandlesLeft(candles: List<Candle>)

    fun addCandlesRight(candles: List<Candle>)

    fun showQuotes(quote: Quote)

    fun showOpenOrders(orders: List<ChartOrder>)

    fun showPendingOrders(orders: List<ChartOrder>)

    fun showPeriodHasBeenChanged(period: Period)

    fun showAddTakeProfit(type: Order.Type?, value: Double?)

    fun showAddStopLoss(type: Order.Type?, value: Double?)

    fun scrollChartToEnd()

    fun scrollChartTo(ts: Long)

    fun scaleToPendingOrders(enabled: Boolean)

    fun clear()

    fun showOpenOrdersDialog(symbol: String, regular: Boolean)

    fun showOrderDetails(order: Order, params: OrderEditParams?)

    /**
     * The default null passes no regular flag; isOrderDetailsShown takes the same flag.
     */
    fun closeOrderDetails(regular: Boolean? = null)

    fun showCloseConfirmation(order: Order)

    fun showDeleteConfirmation(order: Order)

    fun showIndicators(indicators: List<Indicator>)

    fun showAnalytics(analytics: TradingAnalytics?)

    fun hideIndicators()

    fun highlightCandle(candle: Candle?)

    fun showChartOffset(enabled: Boolean)

    fun setPriceAlerts(list: List<PriceAlert>)

    fun setPriceAlertPrice(price: Double?)

    fun showPriceAlerts(symbol: String)

    fun showPriceAlertDetails(id: String)

    fun isOrderDetailsShown(regular: Boolean): Boolean

    fun showHMR(ranges: List<Range<Long>>?)

    /**
     * PriceLevelState holds a price and a validity flag, as for the stop-loss and take-profit
     * levels.
     */
    fun setPendingLevel(state: PriceLevelState?)

    fun showLoading()

    fun hideLoading()
}
