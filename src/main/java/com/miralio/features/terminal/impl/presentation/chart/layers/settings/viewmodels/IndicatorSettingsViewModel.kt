/*
 * Loads or creates the indicator edited in the settings dialog and saves or deletes it through
 * LayerRepository. With an id it edits a stored layer. Without one it builds a default indicator
 * from type and later stores it under symbol, sets the indicators-shown flag and sends an
 * analytics event. Loading runs on the IO dispatcher with the logger's exception handler.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.viewmodels

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.terminal.impl.analytics.IndicatorAdded
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class IndicatorSettingsViewModel @Inject constructor(
    @Named("id") val id: String?,
    @Named("type") private val type: String?,
    @Named("symbol") private val symbol: String?,
    private val layerRepository: LayerRepository,
    private val showContext: IndicatorsShowContext,
    private val appAnalytics: AppAnalytics,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    init {
        // Edit mode needs id; create mode needs both type and symbol, otherwise construction fails
        // at once.
        if (id == null && (type == null || symbol == null)) {
            throw NullPointerException("id or type and symbol must be provided")
        }
    }

    // Emits null when the stored layer is not an indicator
    val indicatorFlow: Flow<Indicator?> = flow {
        // The flow is cold, so each collection repeats the repository lookup or builds a new
        // default indicator.
        emit(if (id == null) createIndicator() else layerRepository.getLayer(id) as? Indicator)
    }.flowOn(coroutineContext)

    /**
     * Matches type against the simple class names, e.g. "BollingerBands" yields a default
     * BollingerBands; a null or unknown type falls back to MovingAverage.
     */
    private fun createIndicator(): Indicator = when (type) {
        Indicator.MovingAverage::class.simpleName -> Indicator.MovingAverage()
        Indicator.BollingerBands::class.simpleName -> Indicator.BollingerBands()
        Indicator.ParabolicSAR::class.simpleName -> Indicator.ParabolicSAR()
        else -> Indicator.MovingAverage()
    }

    suspend fun delete() {
        // Valid only in edit mode; in create mode this throws.
        layerRepository.delete(id ?: throw NullPointerException("id is null"))
    }

    suspend fun saveIndicator(indicator: Indicator) {
        if (id != null) {
            layerRepository.update(indicator)
        } else if (symbol == null) {
            return
        } else {
            layerRepository.put(symbol, indicator)
            showContext.setValue(true)
            appAnalytics.sendEvent(IndicatorAdded(indicator))
        }
    }
}
