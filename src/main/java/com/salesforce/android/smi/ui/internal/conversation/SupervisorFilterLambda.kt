package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

/**
 * Removes supervisor changes from participant-changed payloads; keeps the entry unless
 * no participant changes remain.
 */
private class SupervisorFilterLambda : suspend (ConversationEntry) -> Boolean {
    /**
     * Entries without a participant-changed payload always pass.
     */
    override suspend fun invoke(it: ConversationEntry): Boolean =
        (it.payload as? EntryPayload.ParticipantChangedPayload)?.let {
            // Reassigns the entries on the payload object itself, so downstream code sees the
            // entry without supervisor changes.
            it.entries = it.entries.filterNot { it.participant.role == "Supervisor" }
            it.entries.isNotEmpty()
        } ?: true
}
