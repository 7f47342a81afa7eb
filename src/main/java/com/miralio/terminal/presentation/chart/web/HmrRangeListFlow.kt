/*
 * Converts each emitted HmrRange list into Range values over start..end, then applies
 * extendIntersections; a start greater than its end makes Range throw IllegalArgumentException.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.connection.model.HmrRange
import android.util.Range
import com.miralio.terminal.connection.utils.extendIntersections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun extendIntersectionsFlow(flow: Flow<List<HmrRange>>): Flow<List<Range<Long>>> {
    return flow.map { list -> list.map { Range(it.start, it.end) }.extendIntersections() }
}
