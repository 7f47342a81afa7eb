/*
 * History event for routing that has started in a chat. It links the chat identifier to a separate
 * conversation identifier, alongside sender, id and date.
 */
package com.miralio.features.chat.impl.domain.models.events

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Sender
import java.util.Date

internal data class RoutingStarted(
    override val id: Identifier,
    override val date: Date,
    val sender: Sender,
    val chatId: Identifier,
    val conversationId: Identifier
) : HistoryEvent
