/*
 * Collector wrapper that passes only Result.Success values on to the wrapped collector and
 * silently drops any other value, including null.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.FlowCollector

internal data class SuccessFilterCollector(
    private val collector: FlowCollector<Any?>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Result.Success<*>) {
            collector.emit(value)
        }
    }
}
