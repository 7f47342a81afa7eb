/*
 * Wraps each HmrRange's start and end in an android.util.Range, then runs the list through
 * extendIntersections.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.HmrRange
import android.util.Range
import com.miralio.terminal.connection.utils.extendIntersections

object HmrRangeMapper {
    fun toRanges(hmrRanges: List<HmrRange>): List<Range<*>> {
        return hmrRanges
            .map { Range(it.start, it.end) }
            .extendIntersections()
    }
}
