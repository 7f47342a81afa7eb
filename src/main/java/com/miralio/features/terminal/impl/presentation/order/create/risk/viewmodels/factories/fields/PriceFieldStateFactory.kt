/*
 * Builds the reactive state of the price input for a pending order in the risk calculator. A
 * MutableStateFlow seeded with the pending price holds the user's input: the field's onValueChange
 * writes into it, and the value, info, order-type and badge flows are derived from it together
 * with live quotes. The hint text depends only on quotes, and the field params read one quote
 * once. Each helper calls quotesFlow on its own, so each derived flow opens its own quote
 * subscription.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.fields

import com.miralio.core.utils.Color
import com.miralio.core.utils.Text
import com.miralio.core.utils.toPriceFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.presentation.commons.utils.getMarketOrderType
import com.miralio.features.terminal.impl.presentation.commons.utils.getPendingOrderType
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.FieldInfoState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.FieldParamsState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.PriceFieldState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.ValuesBarState
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models.ValueState
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.utils.convenientStep
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import com.miralio.android.uikit.R as UiKitR

internal class PriceFieldStateFactory @Inject constructor(
    private val quotesProvider: QuotesProvider
) {
    suspend fun create(
        instrument: Instrument,
        type: Order.Type,
        pendingPrice: Double?
    ): PriceFieldState {
        // Shared input state read by the value, order-type and params flows; null means no pending
        // price is set.
        val inputState = MutableStateFlow(pendingPrice)

        val valueState = mapValueState(inputState, instrument)
        val orderTypeState = mapOrderTypeState(instrument, inputState, type)

        // This suspends until the first quote arrives, because defaultValue is taken with
        // firstOrNull on the quote flow.
        val paramsState = createFieldParams(inputState, instrument, type)
        val infoState = mapInfoStateFlow(valueState, instrument)
        val helperText = createHintTextFlow(instrument, type)
        val badgeTextState = createBadgeTextFlow(orderTypeState)

        return PriceFieldState(
            paramsState = paramsState,
            infoStateFlow = infoState,
            valueFlow = valueState,
            hintTextFlow = helperText,
            badgeTextFlow = badgeTextState
        )
    }

    /**
     * Emits only after both the input and a quote have produced a value. The range is inclusive:
     * with bid 1.1000 and ask 1.1002, the inputs 1.1000 and 1.1001 are invalid and 1.1005 is
     * valid. A null input always counts as valid.
     */
    private fun mapValueState(
        valueFlow: MutableStateFlow<Double?>,
        instrument: Instrument
    ) = combine(
        flow = valueFlow,
        flow2 = quotesFlow(instrument)
    ) { value, quote ->
        // a price between bid and ask is not a valid pending price
        ValueState(
            value = value,
            isValid = value == null || !((quote.bid..quote.ask).contains(value))
        )
    }.distinctUntilChanged()

    private suspend fun createFieldParams(
        valueFlow: MutableStateFlow<Double?>,
        instrument: Instrument,
        orderType: Order.Type,
    ): FieldParamsState {
        // The same step drives both the field's increments and the values bar, whose max is
        // derived from it.
        val step = instrument.convenientStep

        // The bar's min is one unit of the last digit: 5 digits gives 0.00001. Its max is 1e6
        // times the step.
        val valuesBarState = ValuesBarState(
            digits = instrument.digits,
            min = 10.0.pow(-instrument.digits.toDouble()),
            max = LOTS_STEP_DEFAULT_MULTIPLIER * step,
            step = step,
            valueRate = LOTS_LIMIT_PERCENT
        )

        // tryEmit on a MutableStateFlow always succeeds and replaces the current value, so
        // repeated equal inputs are conflated.
        return FieldParamsState(
            initValue = valueFlow.value,
            onValueChange = { valueFlow.tryEmit(it) },
            digits = instrument.digits,
            min = 0.0, // minimum PRICE: No PRICE can go below zero
            max = Double.MAX_VALUE, // maximum PRICE: no max PRICE
            valuesBarState = valuesBarState,
            step = step,
            defaultValue = quotesFlow(instrument)
                .map { quote -> quote.getOpenPrice(orderType) }
                .firstOrNull()
        )
    }

    /**
     * The error color is always attached; when the value is valid, the empty text is what hides
     * the message. The message shows the current bid and ask formatted to the instrument's digits.
     */
    private fun mapInfoStateFlow(
        fieldValueState: Flow<ValueState>,
        instrument: Instrument
    ): Flow<FieldInfoState> = combine(
        flow = fieldValueState,
        flow2 = quotesFlow(instrument)
    ) { valueState, quote ->
        val infoText = if (valueState.isValid) {
            Text.empty
        } else {
            Text.Resource(
                R.string.risk_calculator_view_text_invalid_price,
                arrayOf(
                    quote.bid.toPriceFormat(instrument.digits),
                    quote.ask.toPriceFormat(instrument.digits)
                )
            )
        }

        FieldInfoState(
            text = infoText,
            color = Color.Attribute(UiKitR.attr.color_error_main)
        )
    }

    /**
     * A null input skips getPendingOrderType and falls back to the market type, as does a null
     * result from it. distinctUntilChanged keeps the badge from recomputing on every quote tick
     * when the type stays the same.
     */
    private fun mapOrderTypeState(
        instrument: Instrument,
        valueFlow: MutableStateFlow<Double?>,
        orderType: Order.Type
    ) = combine(
        flow = quotesFlow(instrument),
        flow2 = valueFlow
    ) { quote, pendingPrice ->
        val pendingOrderType = pendingPrice
            ?.let { orderType.getPendingOrderType(pendingPrice, quote) }

        pendingOrderType ?: orderType.getMarketOrderType()
    }.distinctUntilChanged()

    /**
     * Re-emits on every quote, so the hint tracks the live open price for the given order type,
     * labelled ask or bid.
     */
    private fun createHintTextFlow(
        instrument: Instrument,
        orderType: Order.Type,
    ): Flow<Text.Resource> {
        return quotesFlow(instrument).map { quote ->
            Text.Resource(
                R.string.risk_calculator_view_text_current_price,
                arrayOf(
                    Text.Resource(orderType.priceLabelRes),
                    Text.Value(quote.getOpenPrice(orderType).toPriceFormat(instrument.digits)),
                )
            )
        }
    }

    /**
     * Buy types show the ask price, all other types the bid price
     */
    private val Order.Type.priceLabelRes: Int
        get() = if (isBuyType) R.string.risk_calculator_view_text_ask
        else R.string.risk_calculator_view_text_bid

    /**
     * Non-pending types map to null, so no badge is shown. A pending type shows the limit text if
     * isLimit is true and the stop text otherwise.
     */
    private fun createBadgeTextFlow(
        fieldOrderType: Flow<Order.Type>
    ): Flow<Text.Resource?> {
        return fieldOrderType.map { item ->
            val orderType = item.takeIf { type -> type.isPending }

            orderType?.let { type ->
                val textRes = when {
                    type.isLimit -> R.string.risk_calculator_view_text_limit
                    else -> R.string.risk_calculator_view_text_stop
                }

                Text.Resource(
                    resId = textRes
                )
            }
        }
    }

    /**
     * Converts the provider's Rx stream for the symbol into a Flow; each call creates a new,
     * independent subscription.
     */
    private fun quotesFlow(instrument: Instrument) =
        quotesProvider.online(instrument.symbol).asFlow()

    private companion object {
        // With a step of 0.0001 this gives a values-bar max of 100.0.
        const val LOTS_STEP_DEFAULT_MULTIPLIER = 1e6
        const val LOTS_LIMIT_PERCENT = 0.01
    }
}
