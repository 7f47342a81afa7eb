/*
 * Collects streamed text tokens immutably, where addToken returns a copy with the token appended
 * and the event kept unchanged.
 */
package com.miralio.features.chat.impl.domain.models

import com.miralio.features.chat.impl.domain.models.events.ServerMessage

internal data class StreamBuffer(
    val message: String = "",
    val event: ServerMessage? = null
) {
    fun addToken(token: String): StreamBuffer {
        return copy(message = message + token)
    }
}
