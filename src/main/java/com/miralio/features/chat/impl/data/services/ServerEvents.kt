/*
 * Holds the event names the chat server emits, as compile-time strings used to match incoming
 * Socket.IO events. csatInit has the same string as the client-side csatInit, so one name is used
 * in both directions.
 */
package com.miralio.features.chat.impl.data.services

internal object ServerEvents {
    const val chatStarted = "chat_started"
    const val chatEnded = "chat_ended"
    const val tokenExpired = "token_expired"
    const val streamToken = "stream_token"
    /**
     * Matching is by string value, which is "stream_token_started".
     */
    const val streamingStarted = "stream_token_started"
    const val streamingEnded = "stream_token_ended"
    const val typingStarted = "typing_started"
    const val typingEnded = "typing_ended"
    const val error = "error"
    const val estimatedWaitTime = "estimated_wait_time"
    const val routingStarted = "routing_started"
    const val routingFinished = "routing_finished"
    const val serverMessage = "server_message"
    const val languageChanged = "language_changed"
    const val csatInit = "csat_init"
}
