/*
 * Turns each emitted list of ranges into models, one per range and in the same order, and passes
 * the new list on.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.presentation.chart.web.models.HmrRageModel
import android.util.Range
import kotlinx.coroutines.flow.FlowCollector

class HmrPeriodsMapCollector(
    private val collector: FlowCollector<List<HmrRageModel>>,
    private val viewModel: MiraRioViewModel
) : FlowCollector<List<Range>> {
    override suspend fun emit(value: List<Range>) {
        // The mapper is read from the view model on every emission, so whichever mapper it holds
        // at that moment is used.
        val mapper = viewModel.dataMapper
        collector.emit(value.map { range -> mapper.map(range) })
    }
}
