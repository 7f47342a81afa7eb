package app.chart2

import app.logging.Logger2
import app.terminal.settings.TerminalSettings
import app.ui.order.AppUtils
import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import terminal.layers.LayerRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * Adds the default on-chart layers an instrument does not have yet, once per instrument and version.
 */
class LayerInitializer(
    private val layerRepository: LayerRepository,
    private val config: TerminalSettings
) {
    private val failureReporter: Logger2 = AppUtils.createTag(this)
    private val snapshotVersion: Int = 1

    /**
     * Initialize default layers for a given instrument
     * - Skips instruments already marked as initialized for the current version
     * - Saves each default layer whose class is not stored yet
     * - Reports failures instead of throwing; cancellation is rethrown
     */
    suspend fun initializeLayers(instrumentId: String) {
        try {
            // Create instrument-specific initialization gate key
            val key = "TERMINAL_LAYERS_INITIALIZED${instrumentId}_$snapshotVersion"
            if (config.storage.getBoolean(key, false)) return

            // Layers are matched by class, so a stored layer of the same type is kept even if its
            // settings differ.
            val currentLayers = layerRepository.findLayers(instrumentId)
                .map { it::class }

            val managedLayers: List<Layer> = listOf(
                OnChartLayer.MarketClosedPeriod(),
                OnChartLayer.HmrPeriods(),
                OnChartLayer.PriceAlerts(),
                OnChartLayer.CymeNexPrice(),
                OnChartLayer.Positions(),
                OnChartLayer.PendingOrders()
            )

            managedLayers
                .filterNot { it::class in currentLayers }
                .forEach {
                    layerRepository.saveLayer(instrumentId, it)
                }

            // The flag is set only after every save succeeds. After a failure the next call
            // retries, and layers saved before it are skipped by the class check.
            config.storage.putBoolean(key, true)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            failureReporter.logException(throwable)
        }
    }
}
