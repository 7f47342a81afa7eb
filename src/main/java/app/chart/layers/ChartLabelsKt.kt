/*
 * Maps price sources, chart layer classes, account platforms and order form settings to Android
 * string resource ids for the chart settings screen. Each mapping is a member extension function,
 * so a caller needs an instance in scope, as ChartSettingsViewModel gets with
 * `with(stringProvider)`, before calling it on a value.
 */
package app.chart.layers

import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import kotlin.reflect.KClass
import app.ui.actions.ChartSettings
import platform.AccountPlatform
import com.miralio.terminal.connection.model.PriceType

class ChartLabelsKt {

    /**
     * Used as an expression, so the `when` must cover every PriceType value, and a new value will
     * not compile until it gets a label here.
     */
    fun PriceType.getCandlePriceSourceLabel() = when (this) {
        PriceType.Bid -> R.string.candle_price_source_label_bid
        PriceType.Ask -> R.string.candle_price_source_label_ask
    }

    /**
     * KClass values have no exhaustiveness check, so any layer class not listed, including a new
     * OnChartLayer subtype, throws IllegalStateException at runtime rather than failing the build.
     */
    fun KClass<out OnChartLayer>.getLayerLabel(): Int {
        return when (this) {
            OnChartLayer.HmrPeriods::class -> R.string.chart_settings_view_label_hmr
            OnChartLayer.TradingSignals::class -> R.string.chart_settings_view_label_trading_signals
            OnChartLayer.PriceAlerts::class -> R.string.chart_settings_view_label_price_alerts
            OnChartLayer.ClosedOrders::class -> R.string.chart_settings_view_label_closed_orders
            OnChartLayer.CymeNexPrice::class -> R.string.chart_settings_view_label_stop_out
            OnChartLayer.Positions::class -> R.string.chart_settings_view_label_positions
            OnChartLayer.PendingOrders::class -> R.string.chart_settings_view_label_pending_orders
            else -> error("Layer $this not supported")
        }
    }

    /**
     * Exhaustive over AccountPlatform, so each platform has exactly one label and adding a
     * platform forces a new branch here.
     */
    fun AccountPlatform.getTerminalTypeLabel() = when (this) {
        AccountPlatform.Internal -> R.string.chart_settings_view_label_terminal_legacy
        AccountPlatform.Default -> R.string.chart_settings_view_label_terminal_miralio
        AccountPlatform.ExternalTradingView -> R.string.chart_settings_view_label_trading_view
        AccountPlatform.ExternalTerminal -> R.string.chart_settings_view_label_terminal_built_in
        AccountPlatform.ExternalMetaTrader5 -> R.string.chart_settings_view_label_mt5_terminal
    }

    /**
     * No else branch, so every ChartSettings value must appear here or the function stops
     * compiling.
     */
    fun ChartSettings.getOrderFormTypeLabel(): Int {
        return when (this) {
            ChartSettings.OneClick -> R.string.chart_settings_view_label_one_click
            ChartSettings.RiskCalculator -> R.string.chart_settings_view_label_risk_calculator
            ChartSettings.Regular -> R.string.chart_settings_view_label_regular
        }
    }
}
