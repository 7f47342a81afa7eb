/*
 * Fills the trading volume crosshair marker. The touched entry is mapped to a statsData row, and
 * the marker shows that row's interval as a date above the entry value in currency. Each instance
 * tracks one analytics event, on its first update.
 */
package com.miralio.android.pa.presentation.performance.volume

import android.annotation.SuppressLint
import com.miralio.android.pa.analytics.PerformanceCross
import com.github.mikephil.charting.data.Entry
import kotlin.math.roundToInt
import unnamed.Analytics
import unnamed.PerformanceSection
import unnamed.TradingVolumeDataModel
import unnamed.ViewMarkerTradingVolumeBinding
import unnamed.formatMarkerDate
import unnamed.toCurrencyFormat

internal class CrossHairContentUpdater(
    private val dataModel: TradingVolumeDataModel,
    private val binding: ViewMarkerTradingVolumeBinding,
) : (Entry) -> Unit {
    /**
     * Kept per instance, and each rendered data model gets a new updater, so the event can fire
     * again after new data.
     */
    private var reported = false

    override fun invoke(entry: Entry) = updateMarkerContent(entry)

    @SuppressLint("SetTextI18n")
    private fun updateMarkerContent(entry: Entry): Unit = with(binding) {
        if (!reported) {
            Analytics.track(PerformanceCross(PerformanceSection.TradingVolume))
            reported = true
        }

        val entryIndex = entry.f().roundToInt()
        // A rounded position outside statsData leaves the previous text in place: with 5 rows, 4.6
        // rounds to 5 and the method returns.
        if (entryIndex < 0 || entryIndex >= dataModel.stats.statsData.size)
            return

        val stats = dataModel.stats
        val timestamp = stats.statsData[entryIndex].timeInterval
        textDate.text =
            formatMarkerDate(dataModel.period, timestamp) + "\n" +
                    entry.c().toCurrencyFormat(dataModel.currency)
    }
}
