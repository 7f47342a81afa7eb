/*
 * Flow wrapper that, on each collection, collects the upstream flow through
 * SuccessFilterCollector, so the downstream collector sees only Result.Success values.
 */
package com.salesforce.android.smi.ui.internal.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private data class SuccessFilterFlow(
    private val flow: Flow<Any?>
): Flow<Any?> {
    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) {
        flow.collect(SuccessFilterCollector(collector))
    }
}
