/*
 * Declares the contract a chart screen implements on top of BaseView. Through it, callers push
 * quotes, candles, orders, take-profit and stop-loss levels, alerts, indicators and analytics, and
 * open or close order dialogs. Parameters typed with the chart library's Order and PriceAlert take
 * values such as those DataMapper builds, while order details and confirmations take the
 * connection model's Order. getShownCandles and isOrderDetailsShown are the only members that
 * return anything.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.views

import android.util.Range
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.chart.data.Candle
import com.miralio.chart.data.Order
import com.miralio.chart.data.PriceAlert
import com.miralio.core.presentation.BaseView
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.api.domain.model.Period
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.PriceLevelState
import com.miralio.features.terminal.impl.domain.models.TpslProfitState
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote

interface ChartViewModel : BaseView {

    fun showQuotes(quote: Quote)

    fun setInstrument(instrument: Instrument)

    fun highlightCandle(candle: Candle?)

    fun setCandles(candles: List<Candle>)

    fun addCandlesLeft(candles: List<Candle>)

    fun addCandlesRight(candles: List<Candle>)

    fun setLastCandle(candle: Candle)

    fun setTimePeriod(period: Period)

    fun getShownCandles(): List<Candle>

    fun showOpenOrders(orders: List<Order>)

    fun showPendingOrders(orders: List<Order>)

    fun showLoading()

    fun hideLoading()

    fun showPeriodHasBeenChanged(period: Period)

    fun setProfitVisibility(visible: Boolean)

    fun scrollChartTo(ts: Long)

    /**
     * Either end may be null, so the contract allows a bound on one side only; setStopLossBounds
     * below has the same shape.
     */
    fun setTakeProfitBounds(from: Double?, to: Double?)

    fun setStopLossBounds(from: Double?, to: Double?)

    fun scrollChartToEnd()

    fun setPendingLevel(state: PriceLevelState?)

    /**
     * The type here is the connection model's Order.Type, not the chart library's Order imported
     * above, and both the type and the value may be null.
     */
    fun showAddTakeProfit(type: com.miralio.terminal.connection.model.Order.Type?, value: Double?)

    fun showAddStopLoss(type: com.miralio.terminal.connection.model.Order.Type?, value: Double?)

    fun setTakeProfitLevel(state: TpslProfitState?)

    fun setStopLossLevel(state: TpslProfitState?)

    fun showOrderDetails(order: com.miralio.terminal.connection.model.Order, params: OrderEditParams?)

    /**
     * Takes the chart library's Order, and null is allowed by the signature.
     */
    fun setSelectedOrder(order: Order?)

    /**
     * regular defaults to null, so this can be called with no argument; isOrderDetailsShown, by
     * contrast, requires a non-null flag.
     */
    fun closeOrderDetails(regular: Boolean? = null)

    fun isOrderDetailsShown(regular: Boolean): Boolean

    fun showDeleteConfirmation(order: com.miralio.terminal.connection.model.Order)

    fun showCloseConfirmation(order: com.miralio.terminal.connection.model.Order)

    fun showIndicators(indicators: List<Indicator>)

    fun hideIndicators()

    /**
     * Unlike the lists taken by the other show methods, ranges may be null here.
     */
    fun showHMR(ranges: List<Range<Long>>?)

    fun showPriceAlerts(symbol: String)

    fun showChartOffset(enabled: Boolean)

    fun setChartType(type: ChartType)

    fun setPriceAlertPrice(price: Double?)

    /**
     * Takes the chart library's PriceAlert, such as the ones DataMapper.map builds from an alert,
     * an instrument and a selected flag.
     */
    fun setPriceAlerts(list: List<PriceAlert>)

    fun showAnalytics(analytics: TradingAnalytics?)

    fun showPriceAlertDetails(id: String)

    fun showOpenOrdersDialog(symbol: String, regular: Boolean)

    fun scaleToPendingOrders(enabled: Boolean)

    fun setEditEnabled(enabled: Boolean)

    fun clear()
}
