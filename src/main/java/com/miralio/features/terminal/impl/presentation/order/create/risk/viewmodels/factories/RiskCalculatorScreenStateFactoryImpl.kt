/*
 * Builds the state of the order risk calculator screen: a risk field, an entry price field, a
 * stop-loss field and a flow of results that suggests an order volume from them. create builds the
 * risk field first, then the price field. The price field's value flow feeds both the stop-loss
 * field's bounds and the result flow. The result flow joins live quotes, the three field value
 * flows and a quote conversion rate, and it recomputes volume and validity on each emission. A
 * saved stop loss wins over a remembered default mode when the initial stop-loss mode is chosen.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.Text
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.features.terminal.impl.presentation.commons.utils.getMarketOrderType
import com.miralio.features.terminal.impl.presentation.commons.utils.getPendingOrderType
import com.miralio.features.terminal.impl.presentation.commons.utils.round
import com.miralio.features.terminal.impl.presentation.order.create.models.TpSlValue
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.CalculationResult
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.DefaultMode
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.Field
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.PriceFieldState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.ResultState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.ScreenState
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.fields.FieldFactory
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.fields.PriceFieldStateFactory
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models.RiskMode
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models.StopLossMode
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.market.getClosePrice
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.quote.QuotesProvider

import java.math.RoundingMode

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/**
 * Every flow comes from the injected market and quotes provider, so the same instrument symbol
 * drives the quotes, bounds and conversion rate.
 */
internal class RiskCalculatorScreenStateFactoryImpl @Inject constructor(
    private val account: AccountModel,
    private val market: Market,
    private val quotesProvider: QuotesProvider,
    private val fieldFactory: FieldFactory,
    private val priceFieldStateFactory: PriceFieldStateFactory
) : RiskCalculatorScreenStateFactory {

    override suspend fun create(
        scope: CoroutineScope,
        instrument: Instrument,
        type: Order.Type,
        stopLoss: TpSlValue?,
        pendingPrice: Double?,
        defaultRiskMode: DefaultMode?,
        defaultStopLossMode: DefaultMode?
    ): ScreenState {
        // The stop-loss field takes only the entry price values, mapped from the price field's
        // value flow, so an empty pending price reaches it as null.
        val riskField = createRiskField(scope, defaultRiskMode)
        val priceFieldState = priceFieldStateFactory.create(instrument, type, pendingPrice)
        val stopLossField = createStopLossFieldState(
            scope,
            instrument,
            stopLoss,
            type,
            priceFieldState.valueFlow.map { it.value },
            defaultStopLossMode
        )
        val resultFlow = createResultFlow(instrument, type, riskField, stopLossField, priceFieldState)
        return ScreenState(
            riskField.state,
            stopLossField.state,
            priceFieldState,
            resultFlow
        )
    }

    /**
     * combine emits nothing until all five flows have emitted at least once, so no result appears
     * before a quote, a conversion rate and every field value exist.
     */
    private fun createResultFlow(
        instrument: Instrument,
        type: Order.Type,
        riskField: Field,
        stopLossField: Field,
        priceFieldState: PriceFieldState
    ): Flow<ResultState> {
        val quoteConvertFlow = market.getQuoteConvertObservable(instrument.symbol).asFlow()
        return combine(
            quotesProvider.online(instrument.symbol).asFlow(),
            riskField.valueFlow,
            stopLossField.valueFlow,
            priceFieldState.valueFlow,
            quoteConvertFlow,
        ) { quote, riskValue, stopLoss, entry, quoteConvert ->
            val risk = riskValue.baseValue ?: 0.0
            val sl = stopLoss.baseValue
            val pendingPrice = entry.value
            // With a pending price, the pending order type is judged against the current quote. If
            // no type matches, the market type is used.
            val calculationType = when (pendingPrice) {
                null -> type.getMarketOrderType()
                else -> type.getPendingOrderType(pendingPrice, quote) ?: type.getMarketOrderType()
            }

            val openPrice = pendingPrice ?: quote.getOpenPrice(type)
            // Stop distance is in price units, measured toward the loss side for the order
            // direction. For example, a sell opened at 1.1000 with its stop at 1.1050 gives
            // 0.0050.
            val slPips = when (sl) {
                null -> 0.0
                else -> if (type.isBuyType) {
                    sl - openPrice
                } else {
                    openPrice - sl
                }
            }
            // Volume whose loss at the stop loss equals the chosen risk
            val volume = if (slPips == 0.0) {
                // A zero distance (no stop loss, or a stop at the open price) gives volume 0 and
                // avoids dividing by zero.
                0.0
            } else {
                (risk / quoteConvert.getClosePrice(type) / slPips / instrument.contractSize)
                    .round(instrument.volumeStep, RoundingMode.HALF_DOWN)
            }
            // The range is inclusive at both ends, and the check uses the rounded volume.
            val isValidVolume = volume in instrument.volumeMin..instrument.volumeMax
            // The result is valid only when none of the three field flags and the volume check is
            // false.
            val isValid = listOf(riskValue.isValid, stopLoss.isValid, entry.isValid, isValidVolume).contains(false).not()
            // Current modes and their values are packed as DefaultMode so they can be passed back
            // into create later. The TpSlValue is built only when the stop-loss field has a mode
            // value. The cast holds because this field's modes all come from
            // createStopLossFieldState.
            val result = CalculationResult(
                volume,
                sl,
                pendingPrice,
                calculationType,
                DefaultMode(riskValue.mode.id, riskValue.modeValue),
                DefaultMode(stopLoss.mode.id, stopLoss.modeValue),
                stopLoss.modeValue?.let { TpSlValue(it, (stopLoss.mode as StopLossMode).toTpSlMode()) }
            )
            // An out-of-range volume shows "-" together with the allowed lot range. A valid volume
            // shows its format, or "-" if formatting yields null.
            return@combine ResultState(
                if (!isValidVolume) getVolumeRangeText(instrument) else null,
                Text.Value(if (isValidVolume) volume.toVolumeFormat() ?: "-" else "-"),
                isValid,
                result
            )
        }
    }

    /**
     * Fills the lots string resource with the formatted minimum and maximum volume.
     */
    private fun getVolumeRangeText(instrument: Instrument): Text.Resource = Text.Resource(
        R.string.risk_calculator_view_text_lots,
        instrument.volumeMin.toVolumeFormat(),
        instrument.volumeMax.toVolumeFormat()
    )

    private suspend fun createStopLossFieldState(
        scope: CoroutineScope,
        instrument: Instrument,
        stopLoss: TpSlValue?,
        type: Order.Type,
        entryPrice: Flow<Double?>,
        defaultMode: DefaultMode?
    ): Field {
        val quoteFlow = quotesProvider.online(instrument.symbol).asFlow()
        // The stop-loss bound is recomputed for each quote or entry change. distinctUntilChanged
        // passes only changed bounds to both modes.
        val boundsCalculator = combine(quoteFlow, entryPrice) { quote, entry ->
            val calculationType = when (entry) {
                null -> type.getMarketOrderType()
                else -> type.getPendingOrderType(entry, quote) ?: type.getMarketOrderType()
            }
            // Unlike the result flow, the open price here is taken for the resolved calculation
            // type.
            val openPrice = entry ?: quote.getOpenPrice(calculationType)
            BoundsCalculator(instrument, calculationType).getStopLossBound(openPrice, quote)
        }.distinctUntilChanged()
        val modes = listOf<StopLossMode>(
            StopLossMode.Price(instrument, boundsCalculator),
            StopLossMode.Pips(instrument, type, boundsCalculator, quoteFlow, entryPrice)
        )
        var actualMode: StopLossMode? = null
        var actualValue: Double? = null
        // A saved stop loss decides the mode and value. The remembered default is used only when
        // no stop loss is given. An unmatched mode leaves both unset.
        if (stopLoss != null) {
            val mode = modes.firstOrNull { it.toTpSlMode() == stopLoss.mode }
            if (mode != null) {
                actualMode = mode
                actualValue = stopLoss.value
            }
        } else if (defaultMode != null) {
            val mode = modes.firstOrNull { it.id == defaultMode.modeId }
            if (mode != null) {
                actualMode = mode
                actualValue = defaultMode.value
            }
        }

        // With no match, Pips is selected and the field starts with no value.
        return fieldFactory.create(
            scope = scope,
            modes = modes,
            selectedMode = actualMode ?: modes.first { it is StopLossMode.Pips },
            initValue = actualValue
        )
    }

    /**
     * Money comes first in the list, so it is the fallback mode.
     */
    private suspend fun createRiskField(scope: CoroutineScope, defaultMode: DefaultMode?): Field {
        val riskModes: List<RiskMode> = listOf(
            RiskMode.Money(account),
            RiskMode.PercentOfEquity(market.accountEquity().asFlow())
        )
        // An unknown default mode id falls back to Money.
        val mode = when (defaultMode) {
            null -> riskModes.first()
            else -> riskModes.firstOrNull { it.id == defaultMode.modeId } ?: riskModes.first()
        }
        return fieldFactory.create(
            scope = scope,
            modes = riskModes,
            selectedMode = mode,
            initValue = if (mode.id == defaultMode?.modeId) defaultMode?.value else null
        )
    }

    /**
     * This mapping links the field modes to TpSlValue.Mode, both for matching a saved stop loss
     * and for building the result's stop-loss value.
     */
    private fun StopLossMode.toTpSlMode(): TpSlValue.Mode = when (this) {
        is StopLossMode.Pips -> TpSlValue.Mode.Pips
        is StopLossMode.Price -> TpSlValue.Mode.Price
    }
}
