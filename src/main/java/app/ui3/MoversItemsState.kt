package app.ui3

import android.util.Range as TimeRange

/**
 * Pairs the movers list with an optional TimeRange.
 */
internal class MoversItemsState(
    val list: List<MoversItem>,
    val extras: TimeRange<Long>?
)
