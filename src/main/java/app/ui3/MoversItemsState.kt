/*
 * Pairs a candle list with an optional Long time range.
 */
package app.ui3

import android.util.Range as TimeRange
import com.miralio.terminal.connection.model.Candle

internal class MoversItemsState(
    val list: List<Candle>,
    val extras: TimeRange<Long>?
)
