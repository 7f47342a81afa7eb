/*
 * A single-method suspend callback that receives a toggle's new Boolean value, so a lambda can
 * implement it.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.models

fun interface OnValueChangeListener {

  suspend fun onChange(value: Boolean)
}
