/*
 * Maps a flow of conversations into a flow of Result.Success values by wrapping each emitted
 * conversation with ConversationFlowMapCollector.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ConversationFlowMap(
    private val source: Flow<Conversation>
) : Flow<Result.Success<Conversation>> {
    /**
     * Each collect call starts its own collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<Result.Success<Conversation>>) =
        source.collect(ConversationFlowMapCollector(collector))
}
