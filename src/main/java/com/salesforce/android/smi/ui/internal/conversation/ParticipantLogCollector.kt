/*
 * Flow collector that writes one INFO log line per received value, listing the subjects of the
 * conversation's active participants.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import java.util.logging.Level
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the subjects of the active conversation participants for each successful result.
 */
@Suppress("FunctionName")
private suspend fun ParticipantLogCollector.logParticipants(it: Result.Success<*>) {
    // The data is cast to Conversation without a check, so a success carrying any other payload
    // type throws.
    viewModel.logger.log(
        Level.INFO,
        "CONVO: ${(it.data as Conversation).activeParticipants.map { it.subject }}"
    )
}

private data class ParticipantLogCollector(
    val viewModel: ConversationViewModel
) : FlowCollector<Any?> {
    /**
     * Any value that is not a Result.Success, including null, throws ClassCastException here
     * rather than being skipped.
     */
    override suspend fun emit(value: Any?) =
        logParticipants(value as Result.Success<*>)
}
