/*
 * A chat event that carries one text value named token.
 */
package com.miralio.features.chat.impl.domain.models.events

data class StreamToken(val token: String) : ChatEvent
