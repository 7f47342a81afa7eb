/*
 * Copies comparable ranges into new android.util.Range objects inside an Optional.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.android.pa.api.utils.Optional
import android.util.Range

object RangeOptionalMapper {
    fun <T : Comparable<T>> toOptionalRanges(ranges: List<Range<T>>): Optional<List<android.util.Range<*>>> {
        // An empty input gives an empty Optional, never a present empty list.
        val mapped = if (ranges.isEmpty()) null else ranges.map {
            android.util.Range<T>(it.lower, it.upper)
        }
        return Optional.ofNullable(mapped)
    }
}
