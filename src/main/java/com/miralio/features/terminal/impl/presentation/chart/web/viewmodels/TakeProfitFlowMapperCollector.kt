/*
 * Unwraps each Optional take-profit state with getOrNull before passing it to the wrapped
 * collector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.features.terminal.impl.domain.models.TpslProfitState
import kotlinx.coroutines.flow.FlowCollector

class TakeProfitFlowMapperCollector<T>(
    private val collector: FlowCollector<TpslProfitState?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if a value is not an Optional.
        collector.emit((value as Optional<TpslProfitState>).getOrNull())
    }
}
