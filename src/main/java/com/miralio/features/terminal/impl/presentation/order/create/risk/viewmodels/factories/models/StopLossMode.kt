/*
 * Converts a stop-loss field between the price the order uses and the value shown to the user,
 * which is either a pip distance or the price itself. The sealed base derives the bounds message
 * and validity from each mode's bounds flow, so callers only pick a mode and read flows. Pips
 * measures from the pending price when one is set, otherwise from the quote's open price for the
 * order type, and re-emits whenever either changes. Price passes values and bounds through
 * unchanged.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models

import com.miralio.core.utils.Text
import com.miralio.core.utils.toPriceFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.presentation.commons.utils.round
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import com.miralio.terminal.connection.market.PriceBounds
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.utils.getConvenientStep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal sealed class StopLossMode(private val modeId: String) : FieldMode {

    override val id: String get() = modeId

    override fun getBoundsText(value: Double?): Flow<Text> =
        listenModeBounds().map { bounds ->
            when {
                value == null -> Text.empty
                // Max is tested before min, so a value outside both reports the max bound.
                bounds.isMoreThanMax(value) -> Text.Resource(
                    R.string.order_view_label_close_order_bounds_max,
                    bounds.max!!.toString(),
                )
                bounds.isLessThanMin(value) -> Text.Resource(
                    R.string.order_view_label_close_order_bounds_min,
                    bounds.min!!.toString(),
                )
                else -> Text.empty
            }
        }

    /**
     * A null value is never valid, whatever the bounds are.
     */
    override fun isValid(value: Double?): Flow<Boolean> =
        listenModeBounds().map { bounds ->
            value != null && bounds.isValid(value)
        }

    abstract fun listenModeBounds(): Flow<PriceBounds>

    class Pips(
        private val instrument: Instrument,
        private val orderType: Order.Type,
        private val boundsFlow: Flow<PriceBounds>,
        private val quoteFlow: Flow<Quote>,
        private val pendingPriceFlow: Flow<Double?>,
    ) : StopLossMode(modeId = "pips") {

        override val name: Text = Text.Resource(R.string.risk_calculator_view_text_sl_mode_pips)
        // Pip distances can be negative, so the field allows the full double range in whole-pip
        // steps with one decimal.
        override val settings: FieldSettings = FieldSettings(digits = 1, min = -Double.MAX_VALUE, max = Double.MAX_VALUE, step = 1.0)

        override fun formatValue(value: Double): Text =
            Text.Resource(R.string.risk_calculator_view_text_pips, value.toPriceFormat(digits = 0))

        // Reads only the first bounds emission and converts its default price to pips; firstOrNull
        // gives null if the conversion completes without emitting.
        override suspend fun getDefaultValue(): Double? =
            toModeValue(boundsFlow.first().defaultValue).firstOrNull()

        // flatMapLatest cancels the previous conversion on each new bounds emission, so the result
        // always reflects the latest bounds at the current open price; a missing min or max stays
        // null.
        override fun listenModeBounds(): Flow<PriceBounds> =
            boundsFlow.flatMapLatest { bounds ->
                val minFlow = bounds.min?.let { toModeValue(it) } ?: flowOf(null)
                val maxFlow = bounds.max?.let { toModeValue(it) } ?: flowOf(null)
                val defaultValueFlow = toModeValue(bounds.defaultValue)
                // combine emits only after all three conversions have emitted at least once.
                combine(minFlow, maxFlow, defaultValueFlow) { min, max, defaultValue ->
                    if (orderType.isBuyType) {
                        // For buys, pips rise with price, so converted min and max keep their
                        // roles; a null default becomes zero pips.
                        PriceBounds(defaultValue ?: 0.0, min, max)
                    } else {
                        // Sell orders swap the converted min and max
                        PriceBounds(defaultValue ?: 0.0, max, min)
                    }
                }
            }

        // Example with pipSize 0.0001 and open 1.1000: 20 pips gives 1.1020 for a buy and 1.0980
        // for a sell, rounded to the instrument's digits with repeated results dropped.
        override fun toBaseValue(value: Double?): Flow<Double?> = value?.let { pips ->
            combine(pendingPriceFlow, quoteFlow) { openPrice, quote ->
                val basePrice = openPrice ?: quote.getOpenPrice(orderType)
                val diff = pips * instrument.pipSize
                if (orderType.isBuyType) {
                    basePrice + diff
                } else {
                    basePrice - diff
                }
            }.map { it.round(instrument.digits) }.distinctUntilChanged()
        } ?: flowOf(null)

        override fun toModeValue(baseValue: Double?): Flow<Double?> = baseValue?.let { price ->
            combine(pendingPriceFlow, quoteFlow) { openPrice, quote ->
                val basePrice = openPrice ?: quote.getOpenPrice(orderType)
                // Inverse of toBaseValue: a buy at 1.0980 against open 1.1000 gives -0.0020, which
                // is -20 pips, rounded to one decimal to match the field's digits.
                val diff = if (orderType.isBuyType) {
                    price - basePrice
                } else {
                    basePrice - price
                }
                diff / instrument.pipSize
            }.map { it.round(1) }.distinctUntilChanged()
        } ?: flowOf(null)
    }

    class Price(
        private val instrument: Instrument,
        private val boundsFlow: Flow<PriceBounds>,
    ) : StopLossMode(modeId = "price") {

        override val name: Text = Text.Resource(R.string.risk_calculator_view_text_sl_mode_price)
        /**
         * Prices are kept at zero or above and use the instrument's precision and step.
         */
        override val settings: FieldSettings = FieldSettings(
            digits = instrument.digits,
            min = 0.0,
            max = Double.MAX_VALUE,
            step = instrument.getConvenientStep()
        )

        override fun formatValue(value: Double): Text {
            return Text.Value(value.toPriceFormat(instrument.digits))
        }

        override suspend fun getDefaultValue(): Double? =
            boundsFlow.first().defaultValue

        /**
         * Bounds are already prices, so they are passed through as they are.
         */
        override fun listenModeBounds(): Flow<PriceBounds> = boundsFlow

        /**
         * Identity conversions emit the value once, including null.
         */
        override fun toBaseValue(value: Double?): Flow<Double?> = flowOf(value)

        override fun toModeValue(baseValue: Double?): Flow<Double?> = flowOf(baseValue)
    }
}
