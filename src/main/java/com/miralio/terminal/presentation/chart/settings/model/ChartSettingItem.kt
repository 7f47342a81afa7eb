/*
 * Pairs a setting's title and checked state with the listener that handles toggles.
 */
package com.miralio.terminal.presentation.chart.settings.model

import com.miralio.core.utils.Text
import com.miralio.terminal.presentation.chart.settings.listener.OnValueChangeListener

data class ChartSettingItem(
    val title: Text,
    val isChecked: Boolean,
    val onValueChange: OnValueChangeListener,
)
