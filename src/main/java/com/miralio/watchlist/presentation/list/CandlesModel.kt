/*
 * Holds a candle series with an optional time range and a timestamp.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.model.Candle
import android.util.Range

class CandlesModel(
    val list: List<Candle>,
    val range: Range<Long>?,
    val time: Long
) {
    /**
     * Percent change from the first candle's open to the last candle's close; for example, open
     * 100 and close 105 give 5.0. The list must not be empty, because first() and last() throw on
     * an empty list.
     */
    val dailyChange: Double
        get() = (list.last().close - list.first().open) / list.first().open * 100
}
