/*
 * Saves an indicator, either by rewriting an existing layer's JSON or by adding a new layer for a
 * symbol, depending on the settings attributes. Construction validates the attributes and starts a
 * collector on the computation dispatcher. That collector calls addIndicator for every event
 * emitted to the shared flow. addIndicator needs indicatorState to be set first, and it logs any
 * failure instead of throwing.
 */
package app.indicators

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.analytics6.AnalyticsEvent
import app.base3.LifecycleDisposables
import app.codes.ErrorCodeF
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.lifecycle5.ProgramDelegate
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.indicatorLabel
import indicators.settings.IndicatorSettingsAttrs
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import terminal.layers.LayerRepository

class IndicatorAddViewModel(
    private val attrs: IndicatorSettingsAttrs,
    private val layerRepository: LayerRepository,
    private val showContext: ErrorCodeF,
    private val appAnalytics: EventSink,
    dispatchers: CoroutineDispatchers,
) : LifecycleDisposables() {

    private val context = logger + (dispatchers as ThreadPoolDispatchers).computationDispatcher()

    private val indicatorState = ProgramDelegate<Indicator>()

    /**
     * The buffer holds two events, one of them replayed. With DROP_OLDEST, emit never suspends,
     * and the oldest pending event is discarded on overflow.
     */
    private val events = MutableSharedFlow<SaveIndicatorEvent>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Construction fails unless an id is present, or both type and symbol are.
        if (!(attrs.id != null || (attrs.type != null && attrs.symbol != null))) {
            error("id or type and symbol must be provided")
        }
        viewModelScope.launch(context) { events.collect { addIndicator() } }
    }

    suspend fun addIndicator() {
        runCatching {
            // Throws inside runCatching when no indicator is set, so that failure is only logged.
            val indicator = checkNotNull(indicatorState.value) { "indicator not set" }
            if (attrs.id != null) {
                // An existing layer is overwritten with the indicator's JSON.
                val layerDao = layerRepository.layerDao
                val layerId = indicator.id
                val json = layerRepository.gson.toJson(indicator)
                layerDao.updateLayer(json, layerId)
            } else {
                val symbol = attrs.symbol
                // Given the init check, symbol is non-null here whenever id was null.
                if (symbol != null) {
                    layerRepository.saveLayer(symbol, indicator)
                    showContext.post(true)
                    val indicatorLabel = indicatorLabel(indicator)
                    appAnalytics(AnalyticsEvent("indicator_added", mapOf("name" to indicatorLabel)))
                }
            }
        }.onFailure {
            logger.logException(it)
        }
    }

}
