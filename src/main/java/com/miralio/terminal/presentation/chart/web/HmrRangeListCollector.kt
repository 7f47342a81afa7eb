/*
 * Converts every range in each emitted list through DataMapper.map, keeping list order and size.
 */
package com.miralio.terminal.presentation.chart.web

import android.util.Range
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun mappedRangeListFlow(flow: Flow<List<Range<Long>>>): Flow<List<*>> {
    return flow.map { list -> list.map { range -> DataMapper.map(range) } }
}
