/*
 * Makes sure each symbol's chart has the default layers, and does the work only once per symbol.
 * init first checks a per-symbol flag in TerminalConfig, keyed by the symbol plus a version
 * suffix. If the flag is not set, it adds to LayerRepository each default layer whose class is not
 * already stored, and only then sets the flag. Any failure other than cancellation is logged and
 * swallowed, so the flag stays unset and the next call tries again.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.commons.logger.Logger
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Проверяет что все дефолтные слои есть в репозитории
 */
class LayersInitializer @Inject constructor(
    private val layerRepository: LayerRepository,
    private val config: TerminalConfig,
) {
    private val logger = Logger.get(this)
    /**
     * Flag key suffix: "EURUSD" becomes "EURUSD_1"; changing this value makes flags stored under
     * the old keys no longer match.
     */
    private val version = 1
    private fun versionedSymbol(symbol: String) = "${symbol}_$version"

    private fun defaultLayers() = listOf<OnChartLayer>(
        OnChartLayer.HmrPeriods(),
        OnChartLayer.ProfitAndLoss(),
        OnChartLayer.PriceAlerts()
    )

    suspend fun init(symbol: String) {
        // runCatching also catches CancellationException, which onFailure rethrows so cancellation
        // still propagates; the inline early return exits init itself.
        runCatching {
            if (config.isLayersInitialized(versionedSymbol(symbol))) {
                // слои есть, ничего не делаем
                return
            }

            // Presence is judged by layer class only, so a stored layer of the same type with
            // other settings counts as present.
            val existingLayersClasses = layerRepository.getLayers(symbol)
                .map { it::class }.distinct()

            val layersToAdd = defaultLayers()
                .filter { it::class !in existingLayersClasses }

            layersToAdd.forEach { layer ->
                layerRepository.put(symbol, layer)
            }

            // Set only after every put succeeded; a failed put leaves it unset, and a retry skips
            // the layers already added.
            config.setLayersInitialized(versionedSymbol(symbol))
        }.onFailure { if (it is CancellationException) throw it; logger.error(it) }
    }
}
