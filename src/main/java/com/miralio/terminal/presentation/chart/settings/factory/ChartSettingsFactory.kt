/*
 * Contract for building a symbol's list of chart setting toggle items.
 */
package com.miralio.terminal.presentation.chart.settings.factory

import com.miralio.terminal.presentation.chart.settings.model.ChartSettingItem

interface ChartSettingsFactory {

    suspend fun create(symbol: String): List<ChartSettingItem>
}
