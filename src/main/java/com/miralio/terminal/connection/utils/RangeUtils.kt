/*
 * Merges overlapping ranges: after sorting by lower bound, each range either widens the last
 * merged range it intersects or is appended as a new one.
 */
package com.miralio.terminal.connection.utils

import android.util.Range

internal fun <T : Comparable<T>> List<Range<T>>.extendIntersections(): List<Range<T>> {
    val result = mutableListOf<Range<T>>()

    sortedBy { it.lower }.forEach { current ->
        result.lastOrNull()?.takeIf { lastItem ->
            lastItem.intersects(current)
        }?.let { lastItem ->
            result[result.lastIndex] = lastItem.extend(current)
        } ?: result.add(current)
    }

    return result.toList()
}

internal fun <T : Comparable<T>> Range<T>.intersects(range: Range<T>): Boolean {
    // Overlap is strict: [1, 3] and [3, 5] give 3 < 3, which is false, so ranges that only touch
    // stay apart.
    return maxOf(lower, range.lower) < minOf(upper, range.upper)
}
