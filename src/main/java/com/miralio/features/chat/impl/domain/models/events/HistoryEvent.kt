/*
 * Sealed base for chat events stamped with an identifier and a date, so a when over it can be
 * exhaustive.
 */
package com.miralio.features.chat.impl.domain.models.events

import com.miralio.features.chat.impl.domain.models.Identifier
import java.util.Date

internal sealed interface HistoryEvent : ChatEvent {
    val id: Identifier
    val date: Date
}
