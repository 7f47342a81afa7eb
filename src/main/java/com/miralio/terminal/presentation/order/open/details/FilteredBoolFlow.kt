package com.miralio.terminal.presentation.order.open.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredBoolFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Forwards every value from source unchanged, including false and repeats.
        source.collect { value -> collector.emit(value) }
    }
}
