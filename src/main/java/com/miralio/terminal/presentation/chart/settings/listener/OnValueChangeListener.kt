/*
 * Defines the suspending callback a chart setting uses to report a toggled boolean.
 */
package com.miralio.terminal.presentation.chart.settings.listener

interface OnValueChangeListener {

    suspend fun onChange(value: Boolean)
}
