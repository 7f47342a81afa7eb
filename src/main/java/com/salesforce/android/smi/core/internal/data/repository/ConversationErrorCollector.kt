/*
 * Lets a flow report a failure as a value: invoke emits the throwable to the given collector as a
 * Result.Error.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

private class ConversationErrorCollector {
    suspend operator fun invoke(collector: FlowCollector<Result<Conversation>>, error: Throwable) {
        // The new Exception keeps the original message and holds the original throwable as its
        // cause.
        collector.emit(Result.Error(Exception(error.message, error)))
    }
}
