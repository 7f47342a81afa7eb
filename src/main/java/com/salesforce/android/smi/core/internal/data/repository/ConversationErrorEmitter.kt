/*
 * Reports a failure downstream as data: invoke emits a Result.Error built from the throwable to
 * the supplied collector.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

private class ConversationErrorEmitter {
    suspend operator fun invoke(collector: FlowCollector<Result<Conversation>>, error: Throwable) {
        // Wrapping in Exception carries the original message and keeps the original throwable as
        // the cause.
        collector.emit(Result.Error(Exception(error.message, error)))
    }
}
