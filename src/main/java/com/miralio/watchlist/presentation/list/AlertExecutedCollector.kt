package com.miralio.watchlist.presentation.list

import com.miralio.android.pa.api.model.PriceAlert
import kotlinx.coroutines.flow.FlowCollector

internal class AlertExecutedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<PriceAlert>> {

    // Emits whether any alert in the list has not been executed yet.
    override suspend fun emit(value: List<PriceAlert>) {
        // An empty list gives false, and so does a list where every alert is executed.
        collector.emit(value.firstOrNull { !it.executed } != null)
    }
}
