package com.miralio.terminal.presentation.order.open.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredBoolFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Forwards only true values from source, repeats included; false is dropped.
        source.collect { value -> if (value) collector.emit(value) }
    }
}
