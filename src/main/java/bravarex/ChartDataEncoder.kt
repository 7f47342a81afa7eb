/*
 * Converts chart messages into the chart's serializable models and encodes them as kotlinx
 * JsonElement trees. A single encode call dispatches on the message subtype, copies its fields
 * into the matching model and hands that model to one lazily built Json instance. Order and colour
 * conversions live in private companion extensions, so the single-order, closed-orders,
 * order-list, colours and config branches each share one mapping. Apart from the lazy Json, the
 * encoder keeps no mutable state of its own, and the IntervalMap is consulted only for
 * MiraRioConfig.
 */
package bravarex

import app.chart.interval.IntervalMap
import app.chart.messages.ChartColorScheme
import app.chart.messages.CandleBatch
import app.chart.messages.CandleModel
import app.chart.messages.ClosedOrdersModel
import app.chart.messages.DoubleValue
import app.chart.messages.InstrumentModel
import app.orderedit.OrderList
import app.flow.continuation2.OrderModel
import app.chart.messages.PipValueModel
import app.chart.messages.PriceAlertModel
import app.chart.messages.ProfitModel
import app.chart.messages.QuoteModel
import app.chart.messages.RangeModel
import app.chart.messages.SignalsForecastModel
import app.chart.messages.StringValue
import app.chart.messages.WebAppTheme
import app.chart.messages.MiraRioColors
import app.chart.messages.MiraRioConfig
import app.chart.messages.LongValue
import chart.models.Candle
import chart.models.Colors
import chart.models.Config
import chart.models.Instrument
import chart.models.Order
import chart.models.Orders
import chart.models.PipValue
import app.pricealert.model.PriceAlert
import chart.models.Profit
import chart.models.Qty
import chart.models.Quote
import app.chart.models.Range
import chart.models.SignalsForecast
import app.chart.models.SymbolInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Turns each ChartColorScheme message into its chart model and encodes it as a JsonElement. The
 * periodMapper converts minute counts into chart intervals for MiraRioConfig.
 */
class ChartDataEncoder(private val periodMapper: IntervalMap, variant: Int) {

    // Each variant builds its own Json instance.
    private val json: Json by when (variant) {
        // Both branches build a Json with default settings, so every variant yields the same
        // output: compact text, with properties still equal to their declared defaults left out.
        // The lazy delegate defers construction until the first encode call, and the variant
        // argument is read only here.
        1 -> lazy { Json { } }
        else -> lazy { Json { } }
    }

    /**
     * This when has no else branch, so ChartColorScheme must be sealed and a new subtype will not
     * compile until it gets a branch here. CandleBatch and ClosedOrdersModel encode as JSON
     * arrays. StringValue, DoubleValue and LongValue encode as bare primitives rather than
     * objects. In MiraRioConfig, intervals are keyed by their mapped interval with the minute
     * count as value. If two minute counts map to the same interval, the later one wins.
     */
    fun encode(model: ChartColorScheme): JsonElement = when (model) {
        is CandleModel -> json.encodeToJsonElement(
            Candle(
                open = model.open,
                high = model.high,
                low = model.low,
                close = model.close,
                volume = model.volume,
                time = model.time
            )
        )

        is CandleBatch -> json.encodeToJsonElement(
            model.candles.map { candle ->
                Candle(
                    open = candle.open,
                    high = candle.high,
                    low = candle.low,
                    close = candle.close,
                    volume = candle.volume,
                    time = candle.time
                )
            }
        )

        is InstrumentModel -> json.encodeToJsonElement(
            Instrument(
                name = model.name,
                description = model.description,
                type = model.type,
                session = model.session,
                timezone = model.timezone,
                ticker = model.ticker,
                minmov = model.minmov,
                priceScale = model.priceScale,
                hasIntraday = model.hasIntraday,
                hasWeeklyAndMonthly = model.hasWeeklyAndMonthly,
                volumePrecision = model.volumePrecision,
                dataStatus = model.dataStatus,
                supportedResolutions = model.supportedResolutions,
                symbolInfo = model.symbolInfo.run {
                    // Inside run the receiver is model.symbolInfo, so qty, minQty, maxQty and
                    // stepQty are its members. The three parts of its qty are repacked in order
                    // into a chart Qty, so firstValue 1, secondValue 2 and thirdValue 3 give
                    // Qty(1, 2, 3).
                    SymbolInfo(
                        qty = Qty(qty.firstValue, qty.secondValue, qty.thirdValue),
                        minQty = minQty,
                        maxQty = maxQty,
                        stepQty = stepQty
                    )
                }
            )
        )

        is OrderModel -> json.encodeToJsonElement(model.toFeatureDto())

        is ClosedOrdersModel -> json.encodeToJsonElement(
            model.orders.map { it.toFeatureDto() }
        )

        is OrderList -> json.encodeToJsonElement(
            Orders(
                orders = model.orders.map { it.toFeatureDto() },
                isPositionsVisible = model.isPositionsVisible,
                isPendingOrdersVisible = model.isPendingVisible
            )
        )

        is PipValueModel -> json.encodeToJsonElement(
            PipValue(model.symbol, model.buyValue, model.sellValue)
        )

        is PriceAlertModel -> json.encodeToJsonElement(
            PriceAlert(id = model.id, isSelected = model.isSelected, price = model.price)
        )

        is ProfitModel -> json.encodeToJsonElement(
            Profit(ticket = model.ticket, time = model.time, profit = model.profit)
        )

        is QuoteModel -> json.encodeToJsonElement(
            Quote(
                symbol = model.symbol,
                bid = model.bid,
                ask = model.ask,
                time = model.time,
                bidLow = model.bidLow,
                bidHigh = model.bidHigh,
                askLow = model.askLow,
                askHigh = model.askHigh,
                volume = model.volume
            )
        )

        is RangeModel -> json.encodeToJsonElement(
            Range(model.start, model.end)
        )

        is SignalsForecastModel -> json.encodeToJsonElement(
            SignalsForecast(
                id = model.id,
                resistance1 = model.resistance1,
                labelResistance1 = model.labelResistance1,
                resistance2 = model.resistance2,
                labelResistance2 = model.labelResistance2,
                resistance3 = model.resistance3,
                labelResistance3 = model.labelResistance3,
                support1 = model.support1,
                labelSupport1 = model.labelSupport1,
                support2 = model.support2,
                labelSupport2 = model.labelSupport2,
                support3 = model.support3,
                labelSupport3 = model.labelSupport3,
                pivot = model.pivot,
                labelPivot = model.labelPivot,
                isEnabled = model.isEnabled,
                price = model.price,
                opinion = model.opinion,
                time = model.time
            )
        )

        is MiraRioColors -> json.encodeToJsonElement(model.toStatisticsDto())

        is MiraRioConfig -> json.encodeToJsonElement(
            Config(
                accountId = model.account,
                chartCurrency = model.currency,
                chartSymbol = model.symbol,
                chartPeriod = periodMapper.minutesToInterval(model.interval),
                intervals = model.intervals.associateBy { interval -> periodMapper.minutesToInterval(interval) },
                language = model.locale,
                theme = when (model.theme) {
                    // This when is an expression with no else, so it compiles only while
                    // WebAppTheme has exactly these two values, and a new theme must get its
                    // string here. The strings are capitalised, so the chart receives "Dark"
                    // rather than "dark".
                    WebAppTheme.THEME_DARK -> "Dark"
                    // There is no fallback string, so every theme sent to the chart is one of
                    // these two literals.
                    WebAppTheme.THEME_LIGHT -> "Light"
                },
                colors = model.colors.toStatisticsDto(),
                hmrIndicatorAvailable = model.hmrIndicatorAvailable,
                isBidSourcePrice = model.isBidPriceSource,
                platformName = model.platform,
                trialPeriodVisible = model.accountType
            )
        )

        is StringValue -> JsonPrimitive(model.value)
        is DoubleValue -> JsonPrimitive(model.value)
        is LongValue -> JsonPrimitive(model.value)
    }

    /**
     * Being private, the companion keeps these extension mappers visible only inside
     * ChartDataEncoder. Because they are declared in the companion, they need no encoder instance
     * and every branch of encode can call them without qualification.
     */
    private companion object {
        /**
         * Copies each OrderModel property by name into Order, with no conversion or defaulting.
         * The OrderModel, ClosedOrdersModel and OrderList branches all use it, so a field added
         * here is filled for single orders, closed-order arrays and order lists alike.
         */
        fun OrderModel.toFeatureDto(): Order = Order(
            ticket = ticket,
            type = type,
            price = price,
            volume = volume,
            symbol = symbol,
            sl = sl,
            tp = tp,
            comment = comment,
            commission = commission,
            swap = swap,
            profit = profit,
            state = state,
            marginRate = marginRate,
            openPrice = openPrice,
            closePrice = closePrice,
            openTime = openTime,
            closeTime = closeTime,
            showProfit = showProfit,
            selected = selected
        )

        /**
         * greedColor feeds gridColor. MiraRioColors and MiraRioConfig.colors share this mapping,
         * so both produce identical colour models.
         */
        fun MiraRioColors.toStatisticsDto(): Colors = Colors(
            backgroundColor = backgroundColor,
            defaultBackgroundColor = defaultBackgroundColor,
            gridColor = greedColor,
            askColor = askColor,
            bidColor = bidColor,
            textColor = textColor,
            textSecondaryColor = textSecondaryColor,
            lineColor = lineColor,
            lineUpColor = lineUpColor,
            profitColor = profitColor,
            lossColor = lossColor,
            pendingColor = pendingColor,
            successColor = successColor,
            errorColor = errorColor,
            infoColor = infoColor,
            corporateColor = corporateColor,
            onCorporateColor = onCorporateColor,
            hmrColor = hmrColor,
            hmrLineColor = hmrLineColor,
            marketClosedColor = marketClosedColor,
            profitLossBorderColor = profitLossBorderColor
        )
    }
}
