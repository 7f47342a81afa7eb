/*
 * Event with the error text, an optional type and whether the chat must be recreated.
 */
package com.miralio.features.chat.impl.domain.models.events

data class ErrorOccurred(
    val text: String,
    val type: String?,
    val requiresChatRecreation: Boolean,
) : ChatEvent
