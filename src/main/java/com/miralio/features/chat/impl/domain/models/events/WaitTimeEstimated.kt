/*
 * A dated history event holding a chat's wait estimate as a Duration.
 */
package com.miralio.features.chat.impl.domain.models.events

import com.miralio.features.chat.impl.domain.models.Identifier
import java.util.Date
import kotlin.time.Duration

data class WaitTimeEstimated(
    override val date: Date,
    val chatId: Identifier,
    val seconds: Duration
) : HistoryEvent {
    /**
     * The chat identifier doubles as the event id, so such events from one chat share an id.
     */
    override val id: Identifier
        get() = chatId
}
