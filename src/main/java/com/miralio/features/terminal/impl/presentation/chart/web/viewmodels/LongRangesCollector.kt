/*
 * Converts each list of HMR ranges into android.util.Range values, passes them to
 * extendIntersections and emits what it returns.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.HmrRange
import android.util.Range
import com.miralio.terminal.connection.utils.extendIntersections

import kotlinx.coroutines.flow.FlowCollector

internal class LongRangesCollector(
    private val collector: FlowCollector<List<Range<Long>>>
) : FlowCollector<List<HmrRange>> {
    override suspend fun emit(value: List<HmrRange>) {
        value
            .map { Range(it.start, it.end) }
            .let { extendIntersections(it) }
            .also { collector.emit(it) }
    }
}
