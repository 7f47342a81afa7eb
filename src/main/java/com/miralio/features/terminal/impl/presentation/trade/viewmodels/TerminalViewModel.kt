package com.miralio.features.terminal.impl.presentation.trade.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.api.domain.model.Period
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.features.terminal.impl.domain.usecases.GetChartPeriodsUseCase
import com.miralio.features.terminal.impl.domain.usecases.SwitchFullscreenStateUseCase
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext
import com.miralio.features.terminal.impl.presentation.commons.models.FullscreenStateContext
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext
import com.miralio.features.terminal.impl.presentation.commons.models.PeriodContext
import com.miralio.features.terminal.impl.presentation.trade.models.LayersState
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.Instrument
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class TerminalViewModel @Inject constructor(
  private val instrumentContext: InstrumentContext,
  internal val config: TerminalConfig,
  private val periodContext: PeriodContext, //он создает слушатель для предоставления времени, на протяжении которого показываются данные, когда значение переданное в слушатель меняется все слушатели отлавливают это изменение и реагируют какой-то кончной логикой
  private val typeContext: ChartTypeContext, //тоже самое что и период только тип графика
  internal val layerRepository: LayerRepository, //содержит слушателя событий индикаторов и рисунков
  internal val indicatorsShowContext: IndicatorsShowContext, //для показа индикаторов
  private val fullscreenStateContext: FullscreenStateContext,
  private val switchFullscreenStateUseCase: SwitchFullscreenStateUseCase,
  private val getChartPeriodsUseCase: GetChartPeriodsUseCase,
  dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

  private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

  val period: Flow<Period> = periodContext.listener().filterOptional().asFlow() //tf of the chart

  /**
   * The use case runs once, on first access, and the list is then reused for every instrument.
   */
  val periods: List<Period> by lazy { getChartPeriodsUseCase() }

  val type: Flow<ChartType> = typeContext.listener().filterOptional().asFlow() //chart type
  val fullscreenState: Flow<Boolean> = fullscreenStateContext.listener().filterOptional().asFlow()

  /**
   * Starts true, so the layers button can show before setSettingsVisible is ever called.
   */
  val settingsVisibleState = MutableStateFlow(true)

  val instrument: Instrument?
    get() = instrumentContext.value

  init {
    viewModelScope.launch {
      // collectLatest restarts per instrument: a new symbol cancels the pending reset, then loads
      // that symbol's saved indicator visibility, period and type.
      instrumentContext.listener().filterOptional().asFlow().collectLatest { instrument ->
        indicatorsShowContext.setValue(config.isIndicatorsVisible(instrument.symbol))

        initPeriod(instrument)
        initType(instrument)
      }
    }
  }

  private fun initPeriod(instrument: Instrument) {
    val chartPeriod = config.getChartPeriod(instrument.symbol)
    // When the saved minutes match no period the first one is used; first() throws if the period
    // list is empty.
    periodContext.setValue(periods.find { it.minutes == chartPeriod } ?: periods.first()) //значение по-умолчанию, просто первое значение периода
  }

  private fun initType(instrument: Instrument) {
    typeContext.setValue(config.getChartType(instrument.symbol))
  }

  /**
   * listenLayersState используется для получения состояния слоёв для текущего инструмента.
   *
   * формирует новое состояние LayersState, включающее количество индикаторов,
   * флаг их отображения и видимость настроек, с учётом фонового потока.
   */
  fun listenLayersState(): Flow<LayersState> {
    // flatMapLatest drops the previous symbol's layer stream, so the state always counts layers of
    // the current instrument only.
    return instrumentContext.listener().filterOptional().asFlow()
      .flatMapLatest { instrument ->
        combine( //слушает иджиаторы изменение их, рисунки и отображение индикаторов
          indicatorsShowContext.listener().filterOptional().asFlow(),
          layerRepository.listener(instrument.symbol),
          settingsVisibleState,
        ) { //составное значение - оно значит когда какой-то поток эмитит новое значение то он записался сюды и вызывается вот эта лямбда и генерируется состояние
            isIndicatorsVisible, //показывать ли иджы
            layers, //все рисунки + иджи
            isSettingsVisible,
          ->
          val count = layers.count { it is Indicator } //, которые конкретно Indicator
          val isIndicatorsButtonBadgeVisible = !isIndicatorsVisible && count > 0 //показываем бейджик, когда там число больше нуля и индикаторы скрыты
          val isLayersVisible = isSettingsVisible && layers.isNotEmpty() //показываем кнопку тогда когда там что-то вообще присутствует, любые рисунки и иджики
          LayersState(instrument, count, isIndicatorsButtonBadgeVisible, isLayersVisible)
        }
      }
      .distinctUntilChanged()
      .flowOn(coroutineContext)
  }

  fun setChartPeriod(period: Period) {
    // Without a current instrument the period is only broadcast, not saved for any symbol.
    instrument?.let {
      config.setChartPeriod(it.symbol, period.minutes) //сохранение в настройки недавно выбранного периода
    }
    periodContext.setValue(period) //это отсылка ивента чтобы все на это отреагировли
  }

  fun setChartType(type: ChartType) {
    // Same rule as setChartPeriod: with no instrument the type is applied but not stored.
    instrument?.let {
      config.setChartType(it.symbol, type)
    }
    typeContext.setValue(type)
  }

  fun setSettingsVisible(visible: Boolean) {
    settingsVisibleState.value = visible
  }

  fun switchFullscreenState() {
    switchFullscreenStateUseCase()
  }

  val currentPeriod
  get() = periodContext.value

  val currentType
    get() = typeContext.value

}
