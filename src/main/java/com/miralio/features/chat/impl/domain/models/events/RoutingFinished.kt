/*
 * History event for routing that has finished in a chat. It records the sender, the partner and a
 * name string, along with id and date.
 */
package com.miralio.features.chat.impl.domain.models.events

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.domain.models.Sender
import java.util.Date

internal data class RoutingFinished(
    override val id: Identifier,
    override val date: Date,
    val sender: Sender,
    val chatId: Identifier,
    val partner: Partner,
    val name: String
) : HistoryEvent
