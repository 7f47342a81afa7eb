/*
 * Turns each HmrRange into an android.util.Range from its start to its end, then passes the whole
 * list through extendIntersections and returns the result.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.terminal.connection.model.HmrRange
import android.util.Range
import com.miralio.terminal.connection.utils.extendIntersections

internal object HmrRangeListMapper : (List<HmrRange>) -> List<Range<Long>> {
    private fun toRanges(list: List<HmrRange>): List<Range<Long>> {
        return list.map { Range(it.start, it.end) }.extendIntersections()
    }

    override operator fun invoke(list: List<HmrRange>): List<Range<Long>> {
        return list.let(::toRanges)
    }
}
