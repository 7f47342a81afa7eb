/*
 * Builds a stream of high-margin-requirement data for the chart and forwards all of it to the
 * caller's collector. With withHmr on, instruments from the instrument context pass through
 * HmrRangesFlow, then LongRangesFlow, then LongRangesJsonFlow.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.core.utils.filterOptional

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow

internal class HmrPeriodsFlatMapLatest(private val model: MiraRioViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<Any?>>, withHmr: Boolean) {
        val result: Flow<List<Any?>> = if (withHmr) {
            val jsonLongHmr = HmrRangesFlow(
                model.instrumentContext.listener().filterOptional().asFlow(),
                model
            ).let(::LongRangesFlow).let { LongRangesJsonFlow(it, model) }
            jsonLongHmr
        } else {
            // With HMR off, the collector gets exactly one empty list, and then the call returns.
            flowOf(emptyList())
        }

        // emitAll suspends until the chosen flow completes.
        collector.emitAll(result)
    }

}
