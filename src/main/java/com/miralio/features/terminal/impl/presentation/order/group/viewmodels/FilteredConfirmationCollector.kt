/*
 * Wraps a Boolean collector so that only false values reach it and every true value is dropped.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredConfirmationCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            collector.emit(value)
        }
    }
}
