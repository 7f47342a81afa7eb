/*
 * Presents a flow of TpslProfitState values as a flow of TPSLState.Value, mapping each one through
 * the view model's map while it is collected.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.TpslProfitState
import com.miralio.features.terminal.impl.presentation.chart.web.models.TPSLState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TakeProfitMapFlow(
    private val flow: Flow<TpslProfitState?>,
    private val model: MiraRioViewModel
) : Flow<TPSLState.Value?> {
    override suspend fun collect(collector: FlowCollector<TPSLState.Value?>) {
        // A new TakeProfitMapCollector is made on each collect call, so each subscriber maps its
        // own values.
        flow.collect(TakeProfitMapCollector(collector, model))
    }
}
