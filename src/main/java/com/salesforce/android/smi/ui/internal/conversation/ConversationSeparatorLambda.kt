/*
 * Function object over two adjacent, possibly null conversation entries that runs the view model's
 * separator helper on them: it first groups the pair, then returns whatever date-break header
 * entry the helper yields, or null.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Groups a pair of consecutive entries via [ConversationSeparators.groupConversationEntries]
 * and returns the separator from [ConversationSeparators.insertDateBreakHeader].
 */
@Suppress("FunctionName")
private fun ConversationSeparatorLambda.groupAndInsertHeaders(
    beforeGroupingSeparators: UIConversationEntry?,
    afterGroupingSeparators: UIConversationEntry?
): UIConversationEntry? {
    // Any result of the grouping call is ignored. The arguments go in after-then-before order, the
    // reverse of invoke's parameter order, and the header call below does the same.
    viewModel.conversationSeparators.groupConversationEntries(
        afterGroupingSeparators,
        beforeGroupingSeparators,
    )

    return viewModel.conversationSeparators.insertDateBreakHeader(
        afterGroupingSeparators,
        beforeGroupingSeparators
    )
}

private data class ConversationSeparatorLambda(
    val viewModel: ConversationViewModel
): (UIConversationEntry?, UIConversationEntry?) -> UIConversationEntry? {
    override fun invoke(
        beforeGroupingSeparators: UIConversationEntry?,
        afterGroupingSeparators: UIConversationEntry?
    ) = groupAndInsertHeaders(beforeGroupingSeparators, afterGroupingSeparators)
}
