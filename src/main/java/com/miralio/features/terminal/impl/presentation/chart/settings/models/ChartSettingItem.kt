/*
 * Describes one toggle row: its label, checked state, suspend change callback and enabled flag,
 * which defaults to true.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.models

import com.miralio.core.utils.Text

data class ChartSettingItem(
    val title: Text,
    val isChecked: Boolean,
    val onValueChange: OnValueChangeListener,
    val isEnabled: Boolean = true,
)
