/*
 * Collector wrapper that forwards typing-indicator events downstream only while their entry
 * timestamp passes DateUtils.isWithinFiveSeconds.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.ui.internal.util.DateUtils
import kotlinx.coroutines.flow.FlowCollector

private data class TypingIndicatorFilterCollector(
    private val collector: FlowCollector<CoreEvent.ConversationEvent.TypingIndicator>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a TypingIndicator event, including null, throws ClassCastException
        // here instead of being skipped.
        val indicator = value as CoreEvent.ConversationEvent.TypingIndicator
        if (DateUtils.isWithinFiveSeconds(indicator.conversationEntry.timestamp)) {
            collector.emit(indicator)
        }
    }
}
