/*
 * Converts each TpslProfitState into a TPSLState.Value by passing it to the view model's map
 * before re-emitting it downstream.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.TpslProfitState
import com.miralio.features.terminal.impl.presentation.chart.web.models.TPSLState
import kotlinx.coroutines.flow.FlowCollector

internal class TakeProfitMapCollector(
    private val collector: FlowCollector<TPSLState.Value?>,
    private val model: MiraRioViewModel
) : FlowCollector<TpslProfitState?> {
    override suspend fun emit(value: TpslProfitState?) {
        // A null state skips the mapping and is emitted as null, so downstream still sees when the
        // state goes away.
        collector.emit(value?.let(model::map))
    }
}
