/*
 * Wraps each conversation from an upstream flow in Result.Success and forwards it downstream, in
 * order.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationFlowMapCollector(
    private val collector: FlowCollector<Result.Success<Conversation>>
) : FlowCollector<Conversation> {
    /**
     * Every value is passed on as a success; nothing is filtered or dropped.
     */
    override suspend fun emit(value: Conversation) {
        collector.emit(Result.Success(value))
    }
}
