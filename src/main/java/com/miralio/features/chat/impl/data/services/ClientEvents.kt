/*
 * Names the events the client sends to the chat server and builds their JSON payloads. Each
 * builder writes its event name under "event_type". The userMessage, messageRead, csatInit and
 * csat builders also call addCommonFields, which adds a fresh id, a timestamp in seconds and the
 * sender role "user". endAndStartChat reuses the startChat payload and then overrides and extends
 * it.
 */
package com.miralio.features.chat.impl.data.services

import java.util.UUID
import org.json.JSONObject

internal object ClientEvents {
    const val startChat = "start_chat"
    const val endAndStartChat = "end_and_start_chat"
    const val joinRoom = "join_room"
    const val changeLanguage = "change_language"
    const val ping = "ping"
    const val refreshToken = "refresh_token"
    const val userMessage = "user_message"
    const val messageRead = "message_read"
    const val csatInit = "csat_init"
    const val csat = "csat"

    object Payloads {
        /**
         * Integer division truncates to whole seconds, e.g. 12_345 ms gives 12.
         */
        private fun currentTimestamp(): Long = System.currentTimeMillis() / 1000

        private fun JSONObject.addCommonFields() {
            put("id", generateId())
            put("timestamp", currentTimestamp())
            put("sender_role", "user")
        }

        /**
         * Returns a random UUID as a 36-character hyphenated string.
         */
        fun generateId(): String = UUID.randomUUID().toString()

        /**
         * No common fields here: the payload has no id or timestamp, and platform is fixed to
         * "Android".
         */
        fun startChat(
            country: String,
            domain: String,
            language: String,
            userId: String,
        ) = JSONObject().apply {
            put("event_type", startChat)
            put("country", country)
            put("domain", domain)
            put("language", language)
            put("platform", "Android")
            put("user_id", userId)
        }

        fun endAndStartChat(
            chatId: String,
            country: String,
            domain: String,
            language: String,
            userId: String,
        ): JSONObject = startChat(country, domain, language, userId).apply {
            // JSONObject.put replaces an existing key, so this overwrites the "start_chat" event
            // type set by startChat.
            put("event_type", endAndStartChat)
            put("chat_id", chatId)
        }

        fun userMessage(id: String, text: String, isAction: Boolean, chatId: String) =
            JSONObject().apply {
                put("event_type", userMessage)
                addCommonFields()
                // addCommonFields already stored a generated id; this put replaces it, so the
                // caller's id is the one sent.
                put("id", id)
                put("chat_id", chatId)
                put("text", text)
                put("is_action", isAction)
                // Outgoing user messages are always marked as read.
                put("is_read", true)
            }

        fun messageRead(messageId: String, chatId: String) = JSONObject().apply {
            put("event_type", messageRead)
            addCommonFields()
            put("message_id", messageId)
            put("chat_id", chatId)
        }

        fun csatInit(chatId: String) = JSONObject().apply {
            put("event_type", csatInit)
            addCommonFields()
            put("chat_id", chatId)
        }

        fun csat(rating: Int, survey: String, chatId: String) = JSONObject().apply {
            put("event_type", csat)
            addCommonFields()
            put("rating", rating)
            put("survey", survey)
            // Every csat payload is flagged as submitted.
            put("is_submitted", true)
            put("chat_id", chatId)
        }

        /**
         * Carries only the event type and user id, without the common fields.
         */
        fun joinRoom(userId: String) = JSONObject().apply {
            put("event_type", joinRoom)
            put("user_id", userId)
        }
    }
}
