/*
 * History entry marking that a sender ended a chat at a date; as a data class, its equality
 * compares id, date and sender.
 */
package com.miralio.features.chat.impl.domain.models.events

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Sender
import java.util.Date

internal data class ChatEnded(
    override val id: Identifier,
    override val date: Date,
    val sender: Sender,
) : HistoryEvent
