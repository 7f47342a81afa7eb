/*
 * Builds the input-field bindings for an order preview, choosing them by the ChartSettings mode:
 * VOLUME, RISK or LIMIT. buildPreview wraps the form's lots field in a CalculationSource, shares
 * it as a state flow in the caller's scope, and asks the fields factory for each mode's fields.
 * RISK also builds two amount converters, restores a remembered risk mode and value from
 * preferences keyed by account and symbol, and publishes the chosen mode to an
 * OrderCalculationUseCase taken from the factory. LIMIT publishes its mode the same way, and every
 * branch fills a primary and an auxiliary list that are returned together.
 */
package app.order

import app.calculation.CalculationSource
import app.derived.DerivedFlow
import app.derived.OpenPriceFlow
import app.fields.LimitPriceFieldFactory
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instruments.allowsDeviation
import app.instruments.valueStep
import app.ui.compose4.ComposeLambda
import app.lots.MappedLotsFlow
import app.quotes.PriceFlow
import order.OrderAmountConverter
import app.risk.RiskFieldFactory
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import app.ui.actions.ChartSettings
import app.ui.actions.InputFieldBinding
import app.ui.actions.PreviewConfig
import app.ui.actions.PreviewResult
import com.bumptech.glide.f_2
import com.miralio.android.pa.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlin.math.pow

class OrderPreviewCalculator(
    val fieldsFactory: f_2,
    val form: OrderCalculationUseCase,
) {
    /**
     * Flows shared with stateIn here are started in scope, so they keep running until that scope
     * is cancelled.
     */
    suspend fun buildPreview(
        scope: CoroutineScope,
        instrument: Instrument,
        orderType: Order.Type?,
        previewMode: ChartSettings,
    ): PreviewResult {
        val calculationSource = CalculationSource(form.lotsField, 7)

        val primaryFields = ArrayList<InputFieldBinding>()
        val auxiliaryFields = ArrayList<InputFieldBinding>()

        // True only when all three hold; for example, a regular order on an instrument whose
        // allowsDeviation() is false gets no deviation field.
        val enableBridge = orderType != null && orderType.isRegular && instrument.allowsDeviation()

        when (previewMode) {
            ChartSettings.VOLUME -> {
                // VOLUME and RISK need an order type and return an empty PreviewResult before
                // sharing any flow; LIMIT never reads orderType.
                if (orderType == null) return PreviewResult()
                val primary = fieldsFactory.B(scope, instrument, MappedLotsFlow(calculationSource, 27))
                // The single-argument stateIn suspends until calculationSource emits its first
                // value, so the returned flow already holds a value.
                val calculationFlow = calculationSource.stateIn(scope)
                // Only pending orders get an open-price field; for other orders the null is later
                // dropped by listOfNotNull.
                val openPriceField = if (orderType.isPending) {
                    fieldsFactory.s(scope, instrument, calculationFlow)
                } else {
                    null
                }
                val firstCalculatedField = fieldsFactory.A(scope, calculationFlow)
                val secondCalculatedField = fieldsFactory.z(scope, calculationFlow)
                val deviationField = if (enableBridge) fieldsFactory.h(scope, instrument) else null

                primaryFields.add(primary)
                // The primary field goes in both lists, and the auxiliary order is open price,
                // primary, the two calculated fields, then deviation.
                auxiliaryFields.addAll(
                    listOfNotNull(openPriceField, primary, firstCalculatedField, secondCalculatedField, deviationField)
                )
            }
            ChartSettings.RISK -> {
                if (orderType == null) return PreviewResult()
                val calculationFlow = calculationSource.stateIn(scope)
                fieldsFactory.B(scope, instrument, DerivedFlow(calculationFlow, 13))

                val stopLoss = closePriceOf(form.stopLossField)
                val riskFieldFactory = fieldsFactory.k as RiskFieldFactory
                // This read relies on the suspending stateIn above having waited for a first
                // value.
                val calculation = calculationFlow.value
                val calculationBinding = riskFieldFactory.calculationBinding
                val calculationInstrument = calculation.instrument
                val calculationType = calculation.type
                val openPrice = OpenPriceFlow(calculationFlow, 6)

                val tradingContext = calculationBinding.tradingContext
                // The empty catch ends the price flow quietly on an upstream error instead of
                // passing the exception to collectors.
                val moneyFlow = PriceFlow(tradingContext.symbolPriceFlow(calculationInstrument.symbol), 2).catch { }

                val calculator = OrderAmountConverter(
                    calculationBinding.accountModel,
                    calculationInstrument,
                    calculationType,
                    openPrice,
                    stopLoss,
                    moneyFlow,
                )

                // Eager sharing with the account model's cached value as the initial value means
                // this flow has a value before currencyRates first emit.
                val fieldsFlow = tradingContext.currencyRates.stateIn(
                    scope,
                    SharingStarted.Eagerly,
                    calculationBinding.accountModel.cachedValue,
                )
                // Identical to the first converter except for its first argument, the shared rate
                // flow above.
                val calculatorFromCached = OrderAmountConverter(
                    fieldsFlow,
                    calculationInstrument,
                    calculationType,
                    openPrice,
                    stopLoss,
                    moneyFlow,
                )

                val candidateCalculators = listOf(calculator, calculatorFromCached)
                val riskInstrument = calculationFlow.value.instrument
                // Each mode wraps one converter but receives the whole candidate list, giving
                // exactly two modes in the same order.
                val modes = candidateCalculators.map { childCalculator ->
                    PriceInputField(
                        keyFlow = childCalculator,
                        orderCalculator = riskFieldFactory,
                        amountFlow = candidateCalculators,
                    )
                }

                val symbol = riskInstrument.symbol
                val store = riskFieldFactory.preferences.store
                val accountModel = riskFieldFactory.accountModel

                // Keys join account and symbol with no separator; account 42 and symbol EURUSD
                // give RISK_CALCULATOR_RISK_MODE42EURUSD.
                val rememberedModeId = store.getString("RISK_CALCULATOR_RISK_MODE${accountModel.account}$symbol", null)

                val rememberedValue = store.getObject(Double::class.java, "RISK_CALCULATOR_RISK${accountModel.account}$symbol")

                var riskModeInit = modes.firstOrNull { modeIt ->
                    modeIt.getId() == rememberedModeId
                }

                // Without a remembered mode the first one is used with the default risk.
                if (riskModeInit != null) {
                    // A remembered mode with no stored value still starts at 0.1.
                    riskModeInit.updateValue(rememberedValue ?: 0.1)
                } else {
                    // first() cannot throw here because modes always has two entries.
                    riskModeInit = modes.first()
                    riskModeInit.updateValue(0.1)
                }

                // The controller is created with the restored mode already valued, so its initial
                // mode carries the risk set above.
                val riskModeController = riskFieldFactory.stateHolder.createModeState(
                    scope,
                    riskFieldFactory.resources.getString(R.string.new_order_label_risk),
                    riskModeInit,
                    modes,
                    ComposeLambda(25, riskFieldFactory, riskInstrument),
                    null,
                )
                (fieldsFactory.n as OrderCalculationUseCase).riskMode.value = riskModeController.mode

                val openPriceField = if (orderType.isPending) {
                    fieldsFactory.s(scope, instrument, calculationFlow)
                } else {
                    null
                }
                val firstCalculatedField = fieldsFactory.y(scope, calculationFlow)
                val secondCalculatedField = fieldsFactory.x(scope, calculationFlow)
                val deviationField = if (enableBridge) fieldsFactory.h(scope, instrument) else null

                // In RISK the primary list holds the mode controller and the field from x, while
                // the field from y appears only among the auxiliary fields.
                primaryFields.addAll(listOf(riskModeController, secondCalculatedField))
                auxiliaryFields.addAll(
                    listOfNotNull(
                        openPriceField,
                        riskModeController,
                        secondCalculatedField,
                        firstCalculatedField,
                        deviationField,
                    )
                )
            }
            ChartSettings.LIMIT -> {
                val primary = fieldsFactory.B(scope, instrument, form.amountFlow(null))

                val binding = fieldsFactory.i as LimitPriceFieldFactory
                // For digits 5 and a value step of 0.01, the slider runs from 0.00001 to 10000 in
                // steps of 0.01.
                val contractSize = instrument.valueStep()
                val digits = instrument.digits
                val sliderRange = run {
                    val expansion = 10.0.pow(-digits.toDouble())
                    FieldSettings(
                        maxDigits = digits,
                        minValue = expansion,
                        maxValue = (1000000 * contractSize),
                        stepValue = contractSize,
                        resultMultiplier = 0.01,
                    )
                }
                val feed = binding.marketDataFlowProvider.subscribe(instrument.symbol, 200L)
                val previewConfig = PreviewConfig(
                    sliderRange = sliderRange,
                    positionFlow = DerivedFlow(feed, 15),
                )
                // The label comes from resources and the slider settings and price feed travel in
                // previewConfig.
                val modeController = binding.broadcastHandler.createModeState(
                    parent = scope,
                    minValue = binding.accountDetailsBindingFactory.getString(R.string.new_order_label_limit_order),
                    primaryDeal = previewConfig,
                )
                (fieldsFactory.n as OrderCalculationUseCase).limitPriceMode.value = modeController.mode

                // As in VOLUME, the primary field is also the first auxiliary field, followed by
                // the limit mode controller.
                primaryFields.add(primary)
                auxiliaryFields.addAll(listOf(primary, modeController))
            }
        }

        // Both lists keep insertion order, which is the order in which the fields were added
        // above.
        return PreviewResult(
            primaryFields = primaryFields,
            auxiliaryFields = auxiliaryFields,
        )
    }
}
