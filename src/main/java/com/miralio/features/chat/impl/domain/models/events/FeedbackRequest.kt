/*
 * Immutable history event recording that a sender asked for feedback in one chat, carrying
 * identifier and date through HistoryEvent.
 */
package com.miralio.features.chat.impl.domain.models.events

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Sender
import java.util.Date

internal data class FeedbackRequest(
    override val id: Identifier,
    override val date: Date,
    val sender: Sender,
    val chatId: Identifier
) : HistoryEvent
