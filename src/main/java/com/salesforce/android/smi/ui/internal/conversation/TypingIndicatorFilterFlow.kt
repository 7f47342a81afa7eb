/*
 * Turns an untyped upstream flow into a flow of typing-indicator events: each collect wraps the
 * downstream collector in TypingIndicatorFilterCollector, which casts and age-checks every value.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters [CoreEvent.ConversationEvent.TypingIndicator] events to only those within the last
 * 5 seconds.
 */
private data class TypingIndicatorFilterFlow(
    private val flow: Flow<Any?>
): Flow<CoreEvent.ConversationEvent.TypingIndicator> {
    override suspend fun collect(
        collector: FlowCollector<CoreEvent.ConversationEvent.TypingIndicator>
    ) {
        // The upstream is collected once per downstream collection. Events that fail the age check
        // are dropped, and values that are not indicators make the collection throw.
        flow.collect(TypingIndicatorFilterCollector(collector))
    }
}
