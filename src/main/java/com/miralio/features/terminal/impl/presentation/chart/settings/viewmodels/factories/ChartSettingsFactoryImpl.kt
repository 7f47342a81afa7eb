/*
 * Builds one switch row for each supported chart layer of a symbol and writes switch changes back
 * to the layer repository. create reads the symbol's stored layers, marks a row checked when a
 * layer of that class is stored, and gives the row a listener bound to the symbol and class.
 * Turning a switch on stores a new default layer, and turning it off deletes that class.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.viewmodels.factories

import com.miralio.core.utils.Text
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.features.terminal.impl.presentation.chart.settings.models.ChartSettingItem
import com.miralio.features.terminal.impl.presentation.chart.settings.models.OnValueChangeListener
import javax.inject.Inject
import kotlin.reflect.KClass

class ChartSettingsFactoryImpl @Inject constructor(
    private val repository: LayerRepository,
    private val terminalConfig: TerminalConfig
) : ChartSettingsFactory {

    /**
     * Sets both which layers get rows and their order; a class added here also needs a branch in
     * createLayer and getLabelRes, or they throw.
     */
    private val layerClasses: List<KClass<out OnChartLayer>> = listOf(
        OnChartLayer.TradingSignals::class,
        OnChartLayer.HmrPeriods::class,
        OnChartLayer.PriceAlerts::class,
        OnChartLayer.ProfitAndLoss::class
    )

    /**
     * Each branch builds its layer with default constructor arguments; any other class throws
     * IllegalStateException.
     */
    private fun createLayer(kClass: KClass<out OnChartLayer>): OnChartLayer {
        return when (kClass) {
            OnChartLayer.HmrPeriods::class -> OnChartLayer.HmrPeriods()
            OnChartLayer.TradingSignals::class -> OnChartLayer.TradingSignals()
            OnChartLayer.ProfitAndLoss::class -> OnChartLayer.ProfitAndLoss()
            OnChartLayer.PriceAlerts::class -> OnChartLayer.PriceAlerts()
            else -> error("Layer $kClass not supported")
        }
    }

    private fun getLabelRes(kClass: KClass<out OnChartLayer>): Int {
        return when (kClass) {
            OnChartLayer.HmrPeriods::class -> R.string.chart_settings_view_label_hmr
            OnChartLayer.TradingSignals::class -> R.string.chart_settings_view_label_trading_signals
            OnChartLayer.ProfitAndLoss::class -> R.string.chart_settings_view_label_pnl
            OnChartLayer.PriceAlerts::class -> R.string.chart_settings_view_label_price_alerts
            else -> error("Layer $kClass not supported")
        }
    }

    override suspend fun create(
        symbol: String,
        isHideBalanceEnabled: Boolean
    ): List<ChartSettingItem> {
        // Stored layers of classes outside layerClasses are dropped, so they never change a row's
        // checked state.
        val addedLayers = repository.getLayers(symbol).filter { layerClasses.contains(it::class) }

        return layerClasses.map { kClass ->
            val label = Text.Resource(getLabelRes(kClass))
            // The match is by class only, so two stored layers of one class still give one checked
            // row.
            val checked = kClass in addedLayers.map { it::class }
            // The P&L layer cannot be toggled while the balance is hidden
            val isSwitchEnabled = kClass != OnChartLayer.ProfitAndLoss::class || !isHideBalanceEnabled
            // Each row gets its own listener holding its symbol and class, so a later toggle acts
            // on the symbol that built the row.
            val listener = LayerToggleListener(symbol, kClass)

            ChartSettingItem(
                title = label,
                isChecked = checked,
                onValueChange = listener,
                isEnabled = isSwitchEnabled
            )
        }
    }

    /**
     * Runs only after a delete, so adding a layer never touches the terminal config.
     */
    private fun onLayerRemoved(kClass: KClass<out OnChartLayer>) {
        if (kClass == OnChartLayer.ProfitAndLoss::class) {
            terminalConfig.setHidePositionsOnChartPromptShown()
        }
    }

    /**
     * Declared inner so it can reach the factory's repository, createLayer and onLayerRemoved.
     */
    private inner class LayerToggleListener(
        private val symbol: String,
        private val kClass: KClass<out OnChartLayer>
    ) : OnValueChangeListener {
        override suspend fun onChange(isChecked: Boolean) {
            if (isChecked) {
                val layer = createLayer(kClass)
                repository.put(symbol, layer)
            } else {
                repository.delete(symbol, kClass)
                onLayerRemoved(kClass)
            }
        }
    }
}
