/*
 * Builds the risk calculator screen and keeps the order form in sync with it. On creation it reads
 * the current instrument, the saved default risk and stop-loss modes, and the order params the
 * screen was opened with, and passes them to the factory to build a ScreenState. It then follows
 * that state's result flow and writes each result, throttled to 300 ms, into the shared order
 * contexts. applyChanges stops that feed, sends analytics, saves the chosen modes as defaults and
 * writes the final NewOrderConfig; restore stops the feed and writes back the order from the
 * opening params.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.throttleLatest
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.analytics.RiskCalculationVolumeSet
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext
import com.miralio.features.terminal.impl.presentation.commons.models.VolumeContext
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfig
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfigContext
import com.miralio.features.terminal.impl.presentation.order.create.models.TpSlValue
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.CalculationResult
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.DefaultMode
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.ScreenState
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.RiskCalculatorScreenStateFactory
import com.miralio.features.terminal.impl.presentation.order.create.risk.views.RiskCalculatorFragment
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RiskCalculatorViewModel @Inject internal constructor(
    private val params: RiskCalculatorFragment.Params,
    private val factory: RiskCalculatorScreenStateFactory,
    private val instrumentContext: InstrumentContext,
    private val stopLossContext: StopLossContext,
    private val takeProfitContext: TakeProfitContext,
    private val pendingContext: PendingContext,
    private val volumeContext: VolumeContext,
    private val orderTypeContext: OrderTypeContext,
    private val newOrderConfigContext: NewOrderConfigContext,
    private val appAnalytics: AppAnalytics,
    private val account: AccountModel,
    private val config: TerminalConfig,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Every launch in this class runs on the IO dispatcher with the handler created by the logger.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * Stays null until createScreenState finishes, and stays null for good if there is no
     * instrument; screenState drops the null, so its collectors only ever see a built state.
     */
    private val mutableScreenState = MutableStateFlow<ScreenState?>(null)
    val screenState = mutableScreenState.filterNotNull()

    /**
     * The live result listener started in init; applyChanges and restore cancel it so later
     * results stop changing the contexts.
     */
    private var updateContextsJob: Job? = null

    /**
     * createScreenState only launches its work, so listenCalculationResult starts first in
     * practice and suspends on screenState until the state is set.
     */
    init {
        createScreenState()
        listenCalculationResult()
    }

    /**
     * The take profit from params is kept only while the result's order type equals params.type;
     * if the calculator switched the type, it becomes null. The stop loss is written as the
     * result's stopLossValue, not its price.
     */
    private fun applyOrderConfig(model: CalculationResult) {
        newOrderConfigContext.setValue(NewOrderConfig(
            type = model.orderType,
            volume = model.volume,
            takeProfit = if (model.orderType == params.type) params.takeProfit else null,
            stopLoss = model.stopLossValue,
            pendingPrice = model.pendingPrice,
        ))
    }

    private fun createScreenState() {
        viewModelScope.launch(coroutineContext) {
            // Without an instrument nothing is built, and screenState never emits.
            val instrument = instrumentContext.value ?: return@launch
            val risk = getDefaultRiskMode(instrument)
            val stopLoss = getDefaultStopLossMode(instrument)
            // Only price or pips stop losses are kept; otherwise fall back to the stop loss price
            val paramsFixedStopLoss = with(params) {
                this.stopLoss
                    ?.takeIf { it.mode in listOf(TpSlValue.Mode.Price, TpSlValue.Mode.Pips) }
                    ?: stopLossPrice?.let { TpSlValue(it, TpSlValue.Mode.Price) }
            }
            mutableScreenState.value = factory.create(
                scope = viewModelScope,
                instrument = instrument,
                type = params.type,
                stopLoss = paramsFixedStopLoss,
                pendingPrice = params.price,
                defaultRiskMode = risk,
                defaultStopLossMode = stopLoss,
            )
        }
    }

    /**
     * Returns null when config has no saved risk mode for this account number and symbol; the
     * saved value is read only when a mode exists.
     */
    private fun getDefaultRiskMode(instrument: Instrument): DefaultMode? = config
        .getRiskCalculatorRiskMode(account.number, instrument.symbol)
        ?.let { mode ->
            DefaultMode(
                modeId = mode,
                value = config.getRiskCalculatorRisk(account.number, instrument.symbol)
            )
        }

    /**
     * Unlike the risk default, this is also keyed by params.type, so each order type keeps its own
     * stop-loss default.
     */
    private fun getDefaultStopLossMode(instrument: Instrument): DefaultMode? = config
        .getRiskCalculatorStopLossMode(account.number, instrument.symbol, params.type)
        ?.let { mode ->
            DefaultMode(
                modeId = mode,
                value = config.getRiskCalculatorStopLoss(account.number, instrument.symbol, params.type)
            )
        }

    private fun listenCalculationResult() {
        updateContextsJob = viewModelScope.launch(coroutineContext) {
            // transformLatest switches to the result flow of the newest screen state,
            // throttleLatest passes at most one result per 300 ms, and collectLatest drops an
            // unfinished update when a newer result arrives.
            screenState
                .transformLatest { emitAll(it.resultStateFlow.map { it.result }) }
                .throttleLatest(300.toDuration(DurationUnit.MILLISECONDS))
                .collectLatest { setOrderContexts(it) }
        }
    }

    /**
     * Writes only the config; the individual contexts keep whatever the last live result set in
     * them.
     */
    private fun restoreOrderConfig() {
        newOrderConfigContext.setValue(NewOrderConfig(
            type = params.type,
            volume = params.volume,
            takeProfit = params.takeProfit,
            stopLoss = params.stopLoss,
            pendingPrice = params.price
        ))
    }

    /**
     * These keys match the getters above, so the next opening for the same account and symbol
     * starts from these modes. The stop loss is stored under the result's order type, which may
     * differ from params.type.
     */
    private fun saveDefaultConfig(symbol: String, model: CalculationResult) {
        config.setRiskCalculatorRisk(
            account = account.number,
            symbol = symbol,
            value = model.riskMode.value,
            mode = model.riskMode.modeId,
        )

        config.setRiskCalculatorStopLoss(
            account = account.number,
            symbol = symbol,
            orderType = model.orderType,
            value = model.stopLossMode.value,
            mode = model.stopLossMode.modeId,
        )
    }

    private fun sendAnalytics(model: CalculationResult) {
        appAnalytics.sendEvent(RiskCalculationVolumeSet(
            type = model.orderType,
            isRealAccount = account.isReal,
            volume = model.volume
        ))
    }

    /**
     * Each call overwrites all five contexts from one result.
     */
    internal fun setOrderContexts(model: CalculationResult) {
        orderTypeContext.setValue(model.orderType)
        volumeContext.setValue(model.volume)
        pendingContext.setValue(model.pendingPrice)
        stopLossContext.setValue(model.stopLossPrice)
        // The take profit only applies while the order type is unchanged
        takeProfitContext.setValue(params.takeProfitPrice.takeIf { model.orderType == params.type })
    }

    fun applyChanges() {
        viewModelScope.launch(coroutineContext) {
            // Cancelling first keeps a throttled result from overwriting the contexts after the
            // final config is written.
            updateContextsJob?.cancel()
            val symbol = instrumentContext.value?.symbol ?: return@launch
            val screenState = mutableScreenState.value ?: return@launch
            // Takes the result the state holds right now; when it is null, nothing is sent, saved
            // or applied.
            val resultModel = screenState.resultStateFlow.first().result ?: return@launch
            sendAnalytics(resultModel)
            saveDefaultConfig(symbol, resultModel)
            applyOrderConfig(resultModel)
        }
    }

    /**
     * Runs synchronously, so the listener is already cancelled when the config is written.
     */
    fun restore() {
        updateContextsJob?.cancel()
        restoreOrderConfig()
    }
}
