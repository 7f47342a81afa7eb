/*
 * Holds a state that tells whether any loaded HmrPeriods or TradingSignals layer exists, rebuilt
 * whenever the selected instrument changes. The selected instrument is mapped, switched to the
 * layer repository's flow, run upstream on the computation context, and shared eagerly in
 * viewModelScope.
 */
package app.valtaro

import androidx.lifecycle.viewModelScope
import analytics4.EventSink
import app.base3.LifecycleDisposables
import app.chart2.InstrumentStateSource
import app.contexts.AnalyticsContext
import app.flow13.CoroutineDispatchers
import app.velvevio.MappedFlow
import app.instrument.InstrumentContext
import app.market2.CloseCountdownProvider
import app.navigation14.TradingNavigationCoordinator
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import terminal.layers.LayerRepository

internal class ValtaRoViewModel(
	dispatchers: CoroutineDispatchers,
	instrumentContext: InstrumentContext,
	private val layerRepository: LayerRepository,
	private val analyticsContext: AnalyticsContext,
	private val appAnalytics: EventSink,
	private val listenHmrStateUseCase: InstrumentStateSource,
	private val router: TradingNavigationCoordinator,
	private val marketCloseCountdownStateFactory: CloseCountdownProvider,
) : LifecycleDisposables() {
    /**
     * Work upstream of flowOn runs on the computation dispatcher, with exceptionHandler added to
     * the context.
     */
    private val coroutineContext = exceptionHandler + dispatchers.computationDispatcher()
    /**
     * The value stays null until the repository's first emission, so null means not yet known.
     * flatMapLatest cancels the previous query whenever a new instrument arrives.
     */
    private val layerState = MappedFlow(instrumentContext.selectedInstrument, 7)
        .flatMapLatest { instrument ->
            layerRepository.hasAnyLayerFlow(
                onlyLoaded = true,
                types = hmrLayerTypes,
            )
        }.flowOn(coroutineContext)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
    )

    private companion object {
        // Only these two layer classes count towards the state above.
        private val hmrLayerTypes = listOf(
            OnChartLayer.HmrPeriods::class,
            OnChartLayer.TradingSignals::class,
        )
    }
}
