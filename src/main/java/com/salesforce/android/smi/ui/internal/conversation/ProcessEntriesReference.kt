/*
 * Suspend function object of type (PagingData, Conversation) -> PagingData that delegates to the
 * view model's entry processing, so that step can be passed wherever that function type is
 * expected.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Suspend reference to [ConversationViewModel.processConversationEntries].
 */
@Suppress("FunctionName")
private suspend fun ProcessEntriesReference.processEntries(data: PagingData<UIConversationEntry>,
    conversation: Conversation): PagingData<UIConversationEntry> =
    receiver.processConversationEntries(data, conversation)

/**
 * Data-class equality means two references holding the same view model compare equal.
 */
private data class ProcessEntriesReference(
    val receiver: ConversationViewModel
): suspend (PagingData<UIConversationEntry>, Conversation) -> PagingData<UIConversationEntry> {
    // Returns the view model's processed paging data as is; it must run inside a coroutine, and
    // any exception thrown during processing propagates to the caller.
    override suspend fun invoke(data: PagingData<UIConversationEntry>, conversation: Conversation) =
        processEntries(data, conversation)
}
