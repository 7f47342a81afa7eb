/*
 * Keeps the chart's period, type and indicator visibility in step with per-symbol settings stored
 * in TerminalConfig. Whenever the instrument context emits a present instrument, the init
 * coroutine writes that symbol's stored values into the shared period, chart type and indicator
 * contexts. The period and type LiveData mirror those contexts. setChartType saves a choice for
 * the current symbol and then pushes it to the type context.
 */
package com.miralio.terminal.presentation.trade.tradingview

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.core.utils.toLiveData
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.terminal.api.model.Period
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.presentation.context.ChartTypeContext
import com.miralio.terminal.presentation.context.IndicatorsShowContext
import com.miralio.terminal.presentation.context.PeriodContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow

class TradingViewTerminalViewModel @Inject constructor(
    private val instrumentContext: InstrumentContext,
    internal val config: TerminalConfig,
    private val periodContext: PeriodContext,
    private val typeContext: ChartTypeContext,
    internal val indicatorsShowContext: IndicatorsShowContext
) : BaseViewModel() {

    /**
     * Read on every access, so it reflects the context's latest value and may be null.
     */
    val instrument: Instrument?
        get() = instrumentContext.value

    /**
     * filterOptional drops empty values, so period only emits a set Period.
     */
    private val _period = periodContext.listener().filterOptional().toLiveData()
    val period: LiveData<Period> = _period

    fun setChartType(type: ChartType) {
        // With no instrument the type is not saved, but the context below is still updated.
        instrument?.let { config.setChartType(it.symbol, type) }

        typeContext.value = type
    }

    private val _type = typeContext.listener().filterOptional().toLiveData()
    val type: LiveData<ChartType> = _type

    init {
        viewModelScope.launch {
            instrumentContext.listener()
                .filterOptional()
                .asFlow()
                .collectLatest { instrument ->
                    indicatorsShowContext.value = config.isIndicatorsVisible(instrument.symbol)
                    initPeriod(instrument)
                    initType(instrument)
                }
        }
    }

    private fun initPeriod(instrument: Instrument) {
        periodContext.value = config.getChartPeriod(instrument.symbol)
    }

    private fun initType(instrument: Instrument) {
        typeContext.value = config.getChartType(instrument.symbol)
    }
}
