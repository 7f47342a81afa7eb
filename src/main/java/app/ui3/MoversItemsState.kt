package app.ui3

import app.market3.TimeRange

/**
 * Pairs the movers list with an optional TimeRange.
 */
internal class MoversItemsState(
    val list: List<MoversItem>,
    val extras: TimeRange?
)
