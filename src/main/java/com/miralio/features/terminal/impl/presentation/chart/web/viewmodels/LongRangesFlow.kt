/*
 * Wraps an HMR range stream. LongRangesCollector turns each upstream list into Long ranges, giving
 * one output list per input list.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.HmrRange
import android.util.Range

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LongRangesFlow(private val upstream: Flow<List<HmrRange>>) : Flow<List<Range<Long>>> {
    override suspend fun collect(collector: FlowCollector<List<Range<Long>>>) {
        upstream.collect(LongRangesCollector(collector))
    }
}
