/*
 * Collecting this Boolean flow collects the source through FilteredConfirmationCollector, so
 * downstream collectors only ever receive false.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredConfirmationFlow(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FilteredConfirmationCollector(collector))
    }
}
