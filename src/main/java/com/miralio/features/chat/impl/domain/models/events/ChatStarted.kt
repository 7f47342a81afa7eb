/*
 * Internal event announcing a started chat; it bundles a timestamp, the chat id, the sender, the
 * chat state and a list of history entries into one snapshot.
 */
package com.miralio.features.chat.impl.domain.models.events

import com.miralio.features.chat.impl.domain.models.ChatState
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Sender
import java.util.Date

internal data class ChatStarted(
    val now: Date,
    val chatId: Identifier,
    val sender: Sender,
    val state: ChatState,
    val history: List<HistoryEvent>,
) : ChatEvent
