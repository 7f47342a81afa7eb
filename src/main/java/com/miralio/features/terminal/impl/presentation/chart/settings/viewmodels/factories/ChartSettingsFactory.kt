/*
 * Declares the contract that builds the chart settings rows for a symbol, given whether hiding the
 * balance is on.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.viewmodels.factories

import com.miralio.features.terminal.impl.presentation.chart.settings.models.ChartSettingItem

interface ChartSettingsFactory {

    suspend fun create(
        symbol: String,
        isHideBalanceEnabled: Boolean
    ): List<ChartSettingItem>
}
