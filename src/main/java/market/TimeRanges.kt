package market

import app.market3.TimeRange

/**
 * Strict, as the schedule ranges' overlaps: ranges that only touch (end 3, start 3) do not overlap.
 */
fun <T : Comparable<T>> TimeRange<T>.overlaps(range: TimeRange<T>): Boolean {
    val start = maxOf(start, range.start)
    val end = minOf(end, range.end)
    return start < end
}
