/*
 * Converts terminal connection models, price alerts, ranges and trading analytics into the model
 * objects the web chart consumes. Most overloads copy fields one to one, with a few derived values
 * such as the price scale. The analytics overload does not build its model right away. It returns
 * a function that takes a Context, builds localized level labels from it, and serializes the model
 * to a JSON string with the injected Gson.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.datamappers

import android.content.Context
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.core.utils.toPriceFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.presentation.chart.web.models.CandleModel
import com.miralio.features.terminal.impl.presentation.chart.web.models.HmrRageModel
import com.miralio.features.terminal.impl.presentation.chart.web.models.InstrumentModel
import com.miralio.features.terminal.impl.presentation.chart.web.models.OrderModel
import com.miralio.features.terminal.impl.presentation.chart.web.models.PriceAlertModel
import com.miralio.features.terminal.impl.presentation.chart.web.models.QuoteModel
import com.miralio.features.terminal.impl.presentation.chart.web.models.SignalsForecastModel
import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import android.util.Range
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.math.pow

/**
 * The Gson instance is used only by the analytics overload, to serialize its model.
 */
internal class DataMapper @Inject constructor(private val gson: Gson) {

    /**
     * Both ticker and name take the symbol. priceScale is ten raised to the instrument's digit
     * count, so 5 digits gives 100000 and 0 digits gives 1.
     */
    fun map(from: Instrument): InstrumentModel = InstrumentModel(
        ticker = from.symbol,
        name = from.symbol,
        priceScale = 10.0.pow(from.digits).toLong()
    )

    fun map(from: Candle): CandleModel = CandleModel(
        time = from.time,
        low = from.low,
        high = from.high,
        open = from.open,
        close = from.close,
        volume = from.volume
    )

    /**
     * The order type is passed as its id rather than the type object. showProfit comes from the
     * caller and is false unless the caller passes true.
     */
    fun map(from: Order, isProfitVisible: Boolean = false): OrderModel = OrderModel(
        ticket = from.ticket,
        type = from.type.id,
        price = from.price,
        volume = from.volume,
        symbol = from.symbol,
        sl = from.sl,
        tp = from.tp,
        comment = from.comment,
        commission = from.commission,
        swap = from.swap,
        profit = from.profit,
        state = from.state,
        marginRate = from.marginRate,
        openPrice = from.openPrice,
        closePrice = from.closePrice,
        openTime = from.openTime,
        closeTime = from.closeTime,
        showProfit = isProfitVisible
    )

    fun map(from: Quote): QuoteModel = QuoteModel(
        symbol = from.symbol,
        bid = from.bid,
        ask = from.ask,
        time = from.time,
        bidLow = from.bidLow,
        bidHigh = from.bidHigh,
        volume = from.volume
    )

    /**
     * Whether the alert is selected comes from the caller, because the PriceAlert itself is not
     * read for it.
     */
    fun map(from: PriceAlert, selected: Boolean): PriceAlertModel = PriceAlertModel(
        id = from.id,
        isSelected = selected,
        price = from.price
    )

    /**
     * The lower and upper bounds of the range become start and end unchanged.
     */
    fun map(from: Range<Long>): HmrRageModel = HmrRageModel(
        start = from.lower,
        end = from.upper,
    )

    /**
     * Because it returns a lambda, string resources are resolved only when the caller supplies a
     * Context. Each price is formatted to the given digit count. Only the third resistance, the
     * third support and the pivot are wrapped in string resources; the other four labels are the
     * bare formatted price. A null intraday opinion becomes 0.
     */
    fun map(from: TradingAnalytics, digits: Int, isEnabled: Boolean): (Context) -> String =
        { context ->
            val formatPrice = { price: Double -> price.toPriceFormat(digits) }
            SignalsForecastModel(
                id = from.id,
                resistance1 = from.levels.resistance1,
                labelResistance1 = formatPrice(from.levels.resistance1),
                resistance2 = from.levels.resistance2,
                labelResistance2 = formatPrice(from.levels.resistance2),
                resistance3 = from.levels.resistance3,
                labelResistance3 = context.getString(
                    R.string.terminal_analytics_view_label_resistance,
                    formatPrice(from.levels.resistance3)
                ),
                support1 = from.levels.support1,
                labelSupport1 = formatPrice(from.levels.support1),
                support2 = from.levels.support2,
                labelSupport2 = formatPrice(from.levels.support2),
                support3 = from.levels.support3,
                labelSupport3 = context.getString(
                    R.string.terminal_analytics_view_label_support,
                    formatPrice(from.levels.support3)
                ),
                pivot = from.levels.pivot,
                labelPivot = context.getString(
                    R.string.terminal_analytics_view_label_pivot,
                    formatPrice(from.levels.pivot)
                ),
                isEnabled = isEnabled,
                price = from.levels.last,
                opinion = from.options.opinionIntraday ?: 0,
                time = from.timestamp
            ).let { gson.toJson(it) }
        }
}
