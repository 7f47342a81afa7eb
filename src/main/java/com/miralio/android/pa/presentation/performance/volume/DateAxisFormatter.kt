/*
 * Labels the chart's x-axis by rounding a label position to the nearest statsData index and
 * formatting that row's interval for the model's period, which matches the index-based bar
 * entries.
 */
package com.miralio.android.pa.presentation.performance.volume

import com.miralio.android.pa.domain.model.performance.TradingVolumeStats
import kotlin.math.roundToInt
import unnamed.TradingVolumeDataModel
import unnamed.ValueFormatter
import unnamed.formatAxisDate

internal class DateAxisFormatter(
    private val stats: TradingVolumeStats,
    private val dataModel: TradingVolumeDataModel,
) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val index = value.roundToInt()

        val timeInterval = stats.statsData[index].timeInterval
        return formatAxisDate(dataModel.period, timeInterval)
    }
}
