/*
 * Drives the terminal chart screen from the instrument held in shared contexts. Each new
 * instrument loads that symbol's saved indicator visibility, chart period and chart type from
 * config into their contexts. The exposed flows then re-emit from those contexts. The setters save
 * period or type for the current symbol, then update the context. Layer state combines indicator
 * visibility with the symbol's layers and restarts whenever the instrument changes.
 */
package com.miralio.terminal.presentation.trade

import androidx.lifecycle.viewModelScope

import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.filterOptional
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.terminal.api.model.Period
import com.miralio.terminal.connection.model.Instrument
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.terminal.domain.usecases.SwitchFullscreenStateUseCase
import com.miralio.terminal.model.Indicator
import com.miralio.terminal.presentation.context.ChartTypeContext
import com.miralio.terminal.presentation.context.FullscreenStateContext
import com.miralio.terminal.presentation.context.IndicatorsShowContext
import com.miralio.terminal.presentation.context.PeriodContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class TerminalViewModel @Inject constructor(
    private val instrumentContext: InstrumentContext,
    private val config: TerminalConfig,
    private val periodContext: PeriodContext,
    private val typeContext: ChartTypeContext,
    private val layerRepository: LayerRepository,
    private val indicatorsShowContext: IndicatorsShowContext,
    private val fullscreenStateContext: FullscreenStateContext,
    private val switchFullscreenStateUseCase: SwitchFullscreenStateUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * This context, the IO dispatcher plus the logger's exception handler, is applied to the
     * upstream of listenLayersState.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    init {
        // collectLatest cancels an unfinished block when a newer instrument arrives. The block has
        // no suspension point, so each emission writes all three contexts for that symbol.
        viewModelScope.launch {
            instrumentContext.listener()
                .filterOptional()
                .asFlow()
                .collectLatest {
                    indicatorsShowContext.value = config.isIndicatorsVisible(it.symbol)
                    initPeriod(it)
                    initType(it)
                }
        }
    }

    /**
     * Cold flows over the contexts: each collector subscribes on its own and sees values set by
     * init or by the setters.
     */
    val period = periodContext.listener().filterOptional().asFlow()

    val type = typeContext.listener().filterOptional().asFlow()

    /**
     * Synchronous read, null when no instrument is selected.
     */
    val instrument: Instrument?
        get() = instrumentContext.value

    val fullscreenState: Flow<Boolean> = fullscreenStateContext.listener().filterOptional().asFlow()

    /**
     * flatMapLatest drops the old symbol's combine on an instrument change, so stale layers stop
     * emitting. combine emits only after both sources have emitted once, and distinctUntilChanged
     * skips equal LayersState values.
     */
    fun listenLayersState() = instrumentContext.listener()
        .filterOptional()
        .asFlow()
        .flatMapLatest { instrument ->
            combine(
                indicatorsShowContext.listener().filterOptional().asFlow(),
                layerRepository.listener(instrument.symbol)
            ) { isIndicatorsVisible, layers ->
                val indicators = layers.filterIsInstance<Indicator>()
                val indicatorsCount = indicators.count()
                // For example, 3 indicators among 5 layers with indicators hidden gives count 3,
                // badge visible and layers visible; with indicators shown, the badge is hidden.
                LayersState(
                    instrument = instrument,
                    indicatorsCount = indicatorsCount,
                    isIndicatorsCountVisible = !isIndicatorsVisible && indicatorsCount > 0,
                    isLayersVisible = layers.isNotEmpty(),
                )
            }
        }
        .distinctUntilChanged()
        .flowOn(coroutineContext)

    private fun initPeriod(instrument: Instrument) {
        periodContext.value = config.getChartPeriod(instrument.symbol)
    }

    private fun initType(instrument: Instrument) {
        typeContext.value = config.getChartType(instrument.symbol)
    }

    val currentPeriod: Period?
        get() = periodContext.value

    val currentType: ChartType?
        get() = typeContext.value

    /**
     * Saves the period in minutes for the current symbol. With no instrument it only updates the
     * context, so nothing is saved.
     */
    fun setChartPeriod(period: Period) {
        instrumentContext.value?.let {
            config.setChartPeriod(
                symbol = it.symbol,
                period = period.minutes,
            )
        }
        periodContext.value = period
    }

    /**
     * Same order as setChartPeriod: save for the current symbol if any, then publish to the
     * context.
     */
    fun setChartType(type: ChartType) {
        instrumentContext.value?.let {
            config.setChartType(
                symbol = it.symbol,
                type = type,
            )
        }
        typeContext.value = type
    }

    fun switchFullscreenState() {
        switchFullscreenStateUseCase()
    }
}
