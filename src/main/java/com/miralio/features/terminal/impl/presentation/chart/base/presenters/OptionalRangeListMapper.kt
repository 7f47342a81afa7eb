/*
 * Wraps a list of ranges in an Optional that holds a new ArrayList of new Range objects with the
 * same bounds.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional
import android.util.Range

internal object OptionalRangeListMapper : (List<Range<Long>>) -> Optional<ArrayList<android.util.Range<Long>>> {
    private fun toOptionalRanges(ranges: List<Range<Long>>): Optional<ArrayList<android.util.Range<Long>>> {
        // An empty list turns into null, which is passed to ofNullable. Otherwise the ranges are
        // copied: for example, [1,5] and [7,9] become a presized list of two new ranges.
        val list =
            ranges.takeIf { it.isNotEmpty() }
                ?.mapTo(ArrayList<android.util.Range<Long>>(ranges.size), { android.util.Range(it.lower, it.upper) })
        return Optional.ofNullable(list)
    }

    override operator fun invoke(ranges: List<Range<Long>>): Optional<ArrayList<android.util.Range<Long>>> {
        return ranges.let(::toOptionalRanges)
    }
}
