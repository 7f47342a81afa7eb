/*
 * Function object that lets the view model's pre-chat submission handling be passed as a lambda
 * over two entries, returning the entry or null that the handler produces.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Delegates to [ConversationViewModel.handlePreChatSubmissionCard] with the two entries swapped.
 */
@Suppress("FunctionName")
private fun PreChatSubmissionLambda.handlePreChatSubmission(separatorFrom: UIConversationEntry?,
    separatorTo: UIConversationEntry?): UIConversationEntry? =
    viewModel.handlePreChatSubmissionCard(separatorTo, separatorFrom)

private data class PreChatSubmissionLambda(
    val viewModel: ConversationViewModel
): (UIConversationEntry?, UIConversationEntry?) -> UIConversationEntry? {
    // For example, invoke(a, b) ends up calling handlePreChatSubmissionCard(b, a), so callers must
    // keep the (from, to) order.
    override fun invoke(separatorFrom: UIConversationEntry?, separatorTo: UIConversationEntry?) =
        handlePreChatSubmission(separatorFrom, separatorTo)
}
