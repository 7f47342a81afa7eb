/*
 * Sealed history event subtype that adds message text to identifier and date.
 */
package com.miralio.features.chat.impl.domain.models.events

internal sealed interface MessageEvent : HistoryEvent {
    val text: String
}
