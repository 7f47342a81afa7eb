/*
 * Turns a caught throwable into an emitted Result.Error, so the collector receives the failure as
 * a value.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

private class ConversationErrorRetryCollector {
    suspend operator fun invoke(collector: FlowCollector<Result<Conversation>>, error: Throwable) {
        // The new Exception copies the message and keeps the original throwable as its cause.
        collector.emit(Result.Error(Exception(error.message, error)))
    }
}
