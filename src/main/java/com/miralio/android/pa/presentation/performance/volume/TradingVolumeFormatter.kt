/*
 * Formats axis values as trading volume text through toTradingVolumeFormat.
 */
package com.miralio.android.pa.presentation.performance.volume

import unnamed.ValueFormatter
import unnamed.toTradingVolumeFormat

internal class TradingVolumeFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String = value.toTradingVolumeFormat()
}
