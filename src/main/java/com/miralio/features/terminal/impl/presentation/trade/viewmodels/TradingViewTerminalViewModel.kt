/*
 * Keeps a chart screen's period, chart type and indicator visibility in line with the selected
 * instrument, using settings stored per symbol in the terminal config. Each instrument the
 * instrument context emits, after filterOptional, has its stored settings written into the shared
 * period, type and indicator contexts. The period and type LiveData read back from those contexts,
 * so the screen sees each update.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.core.utils.toLiveData
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.api.domain.model.Period
import com.miralio.features.terminal.impl.domain.usecases.GetChartPeriodsUseCase
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext
import com.miralio.features.terminal.impl.presentation.commons.models.PeriodContext
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.Instrument
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

internal class TradingViewTerminalViewModel @Inject constructor(
    private val instrumentContext: InstrumentContext,
    private val config: TerminalConfig,
    private val periodContext: PeriodContext,
    private val typeContext: ChartTypeContext,
    private val indicatorsShowContext: IndicatorsShowContext,
    private val getChartPeriodsUseCase: GetChartPeriodsUseCase
) : BaseViewModel() {

    /**
     * The period and type fields only mirror the shared contexts, so values set by initPeriod,
     * initType or setChartType reach observers through these streams.
     */
    val period: LiveData<Period> = periodContext.listener().filterOptional().toLiveData()
    val type: LiveData<ChartType> = typeContext.listener().filterOptional().toLiveData()
    /**
     * Reads the context's current value on each access; it is null until an instrument is set.
     */
    val instrument: Instrument?
        get() = instrumentContext.value

    init {
        viewModelScope.launch {
            val instrumentListener = instrumentContext.listener()
                .filterOptional()
                .asFlow()

            // collectLatest restarts the block for each new instrument, so the settings always
            // follow the latest symbol.
            instrumentListener.collectLatest { instrument ->
                indicatorsShowContext.setValue(config.isIndicatorsVisible(instrument.symbol))
                initPeriod(instrument)
                initType(instrument)
            }
        }
    }

    fun setChartType(type: ChartType) {
        // The choice is saved under the current symbol only when an instrument exists; without
        // one, the type still changes on screen but is not stored.
        instrument?.also { config.setChartType(it.symbol, type) }
        typeContext.setValue(type)
    }

    private fun initPeriod(instrument: Instrument) {
        val chartPeriod = config.getChartPeriod(instrument.symbol)
        val periods = getChartPeriodsUseCase()
        // For example, a stored value of 15 with no 15-minute period falls back to the first
        // period; first() throws if the use case returns an empty list.
        val selectedPeriod = periods.find { it.minutes == chartPeriod } ?: periods.first()
        periodContext.setValue(selectedPeriod)
    }

    private fun initType(instrument: Instrument) {
        typeContext.setValue(config.getChartType(instrument.symbol))
    }
}
