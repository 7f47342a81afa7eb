/*
 * Compares candles by timestamp alone, so candles with equal timestamps compare as equal.
 */
package com.miralio.chart.dataset

import com.miralio.chart.data.Candle

internal class CandleTimestampComparator : Comparator<Candle> {
    override fun compare(
        o1: Candle,
        o2: Candle,
    ) = compareValues(o1.timestamp, o2.timestamp)
}
