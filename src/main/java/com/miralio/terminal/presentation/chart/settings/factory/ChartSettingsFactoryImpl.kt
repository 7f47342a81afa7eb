/*
 * Turns a symbol's stored chart layers into one on/off item per supported layer type, listed in
 * the order of a type list chosen once from the config flag. Each item's listener writes a fresh
 * layer when switched on and deletes the stored one when switched off. Switching off
 * profit-and-loss also records in the config that the hide-positions prompt was shown.
 */
package com.miralio.terminal.presentation.chart.settings.factory

import androidx.annotation.StringRes
import com.miralio.core.utils.Text
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import com.miralio.terminal.presentation.chart.settings.listener.OnValueChangeListener
import com.miralio.terminal.presentation.chart.settings.model.ChartSettingItem
import javax.inject.Inject
import kotlin.reflect.KClass

class ChartSettingsFactoryImpl @Inject constructor(
    private val layerRepository: LayerRepository,
    private val terminalConfig: TerminalConfig,
) : ChartSettingsFactory {

    /**
     * With the flag on, trading signals are left out, so they get no item and any stored signal
     * layer is ignored.
     */
    private val layerClasses: List<KClass<out OnChartLayer>> = if (terminalConfig.isTradingViewEnabled) {
        listOf(
            OnChartLayer.HmrPeriods::class,
            OnChartLayer.PriceAlerts::class,
            OnChartLayer.ProfitAndLoss::class,
        )
    } else {
        listOf(
            OnChartLayer.TradingSignals::class,
            OnChartLayer.HmrPeriods::class,
            OnChartLayer.PriceAlerts::class,
            OnChartLayer.ProfitAndLoss::class,
        )
    }

    override suspend fun create(symbol: String): List<ChartSettingItem> {
        val layers = layerRepository
            .getLayers(symbol)
            .filter { it::class in layerClasses }

        // Mapping over layerClasses rather than the stored layers gives an item for every
        // supported type even when nothing is stored; e.g. with only a PriceAlerts layer stored,
        // the PriceAlerts item is on and the others are off.
        return layerClasses.map { clazz ->
            ChartSettingItem(
                Text.Resource(clazz.labelRes),
                layers.any { it::class == clazz },
                ValueChangeListener(symbol, clazz),
            )
        }
    }

    /**
     * Marked inner so the listener can reach the outer repository and config.
     */
    private inner class ValueChangeListener(
        private val symbol: String,
        private val layerClass: KClass<out OnChartLayer>
    ) : OnValueChangeListener {

        override suspend fun onChange(value: Boolean) {
            if (value) {
                layerRepository.put(symbol, layerClass.createLayer())
            } else {
                layerRepository.delete(symbol, layerClass)
                layerClass.markHidePromptShown()
            }
        }
    }

    @get:StringRes
    private val KClass<out OnChartLayer>.labelRes: Int get() = when (this) {
        OnChartLayer.HmrPeriods::class -> R.string.chart_settings_view_label_hmr
        OnChartLayer.TradingSignals::class -> R.string.chart_settings_view_label_trading_signals
        OnChartLayer.ProfitAndLoss::class -> R.string.chart_settings_view_label_pnl
        OnChartLayer.PriceAlerts::class -> R.string.chart_settings_view_label_price_alerts
        else -> error("Layer $this not supported")
    }

    private fun KClass<out OnChartLayer>.createLayer(): OnChartLayer = when (this) {
        OnChartLayer.HmrPeriods::class -> OnChartLayer.HmrPeriods()
        OnChartLayer.TradingSignals::class -> OnChartLayer.TradingSignals()
        OnChartLayer.ProfitAndLoss::class -> OnChartLayer.ProfitAndLoss()
        OnChartLayer.PriceAlerts::class -> OnChartLayer.PriceAlerts()
        else -> error("Layer $this not supported")
    }

    /**
     * Only profit-and-loss has a prompt flag, so disabling any other type does nothing extra.
     */
    private fun KClass<out OnChartLayer>.markHidePromptShown() = when (this) {
        OnChartLayer.ProfitAndLoss::class -> terminalConfig.setHidePositionsOnChartPromptShown()
        else -> Unit // ignore
    }
}
