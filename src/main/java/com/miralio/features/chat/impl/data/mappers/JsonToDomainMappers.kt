/*
 * Turns server JSON objects into chat domain events and models. toChatStarted reads the chat state
 * and its history array, and parseEvents sends each history entry by its event_type to one of the
 * to* converters. The to* converters are also called one at a time for live events. They share
 * small readers for id, chat_id, timestamp and sender_role. Required fields are read with
 * getString, getLong or getJSONArray, so a missing key throws JSONException, and an unknown enum
 * string throws IllegalStateException through error(). Optional fields go through
 * parseStringOrNull, parseStringOrDefault or the org.json opt* getters instead.
 */
package com.miralio.features.chat.impl.data.mappers

import com.miralio.commons.logger.Logger
import com.miralio.features.chat.impl.domain.models.ChatState
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.domain.models.Sender
import com.miralio.features.chat.impl.domain.models.events.ChatEnded
import com.miralio.features.chat.impl.domain.models.events.ChatStarted
import com.miralio.features.chat.impl.domain.models.events.ErrorOccurred
import com.miralio.features.chat.impl.domain.models.events.FeedbackRequest
import com.miralio.features.chat.impl.domain.models.events.FeedbackResult
import com.miralio.features.chat.impl.domain.models.events.LanguageChanged
import com.miralio.features.chat.impl.domain.models.events.MessageRead
import com.miralio.features.chat.impl.domain.models.events.RoutingFinished
import com.miralio.features.chat.impl.domain.models.events.RoutingStarted
import com.miralio.features.chat.impl.domain.models.events.HistoryEvent
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.domain.models.events.StreamToken
import com.miralio.features.chat.impl.domain.models.events.StreamingEnded
import com.miralio.features.chat.impl.domain.models.events.StreamingStarted
import com.miralio.features.chat.impl.domain.models.events.TokenExpired
import com.miralio.features.chat.impl.domain.models.events.TypingEnded
import com.miralio.features.chat.impl.domain.models.events.TypingStarted
import com.miralio.features.chat.impl.domain.models.events.UserMessage
import com.miralio.features.chat.impl.domain.models.events.WaitTimeEstimated
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Used only by parseEvents, to warn about history entries whose event_type it does not know.
 */
private val logger = Logger.get("JsonToDomainMappers")

/**
 * The server sends the timestamp in seconds, but Date needs milliseconds. For example, 90 becomes
 * Date(90000).
 */
private fun JSONObject.parseTimestamp(): Date {
    val tsInSeconds = getLong("timestamp")
    return Date(tsInSeconds * 1000L)
}

private fun JSONObject.parseId(): Identifier {
    return Identifier(getString("id"))
}

private fun JSONObject.parseChatId(): Identifier {
    return Identifier(getString("chat_id"))
}

/**
 * A missing key and an explicit JSON null are treated the same way and both give null.
 */
private fun JSONObject.parseStringOrNull(key: String): String? {
    if (!has(key) || isNull(key)) {
        return null
    }
    return getString(key)
}

/**
 * Follows the same missing-or-null rule as parseStringOrNull, but returns the given default
 * instead. The default is an empty string unless the caller passes one.
 */
private fun JSONObject.parseStringOrDefault(key: String, default: String = ""): String {
    if (!has(key) || isNull(key)) {
        return default
    }
    return getString(key)
}

/**
 * url and mime_type are required, while name falls back to "file.format". The image flag comes
 * from the MIME prefix: "image/png" gives true and "application/pdf" gives false.
 */
private fun JSONObject.parseAttachment(): ServerMessage.Attachment {
    val url = getString("url")
    val name = parseStringOrDefault("name", "file.format")
    val type = getString("mime_type")
    val imageType = type.startsWith("image/")
    return ServerMessage.Attachment(url, name, imageType)
}

/**
 * Only an explicit false marks a message unread. A missing key or a null value counts as read.
 */
private fun JSONObject.parseIsRead(): Boolean {
    if (has("is_read") && !isNull("is_read")) {
        return getBoolean("is_read")
    }
    return true  // default true
}

/**
 * action_id and type must be among the known strings, or the parse throws. Only url is optional.
 */
private fun JSONObject.parseAction(): ServerMessage.Action {
    return ServerMessage.Action(
        id = getString("action_id").parseActionId(),
        type = getString("type").parseActionType(),
        displayName = getString("label"),
        url = parseStringOrNull("url")
    )
}

/**
 * Actions keep the array's order. One malformed action makes the whole message fail to parse.
 */
private fun JSONArray.parseActions(): List<ServerMessage.Action> {
    val list = mutableListOf<ServerMessage.Action>()
    for (i in 0 until this.length()) {
        val jsonObject = this.getJSONObject(i)
        val action = jsonObject.parseAction()
        list.add(action)
    }
    return list
}

/**
 * Any other type string throws IllegalStateException, which stops parsing of the enclosing
 * message.
 */
private fun String.parseActionType(): ServerMessage.Action.Type {
    return when(this) {
        "open_url" -> ServerMessage.Action.Type.OpenUrl
        "action" -> ServerMessage.Action.Type.Action
        else -> error("Unsupported action type: $this")
    }
}

/**
 * Only the three listed ids are accepted. Anything else throws instead of being skipped.
 */
private fun String.parseActionId(): ServerMessage.Action.Id {
    return when(this) {
        "trading" -> ServerMessage.Action.Id.Trading
        "verify" -> ServerMessage.Action.Id.Verify
        "deposit" -> ServerMessage.Action.Id.Deposit
        else -> error("Unsupported action id: $this")
    }
}

/**
 * Shared by every event that carries a sender_role. An unknown role fails the whole event.
 */
private fun String.parseSenderRole(): Sender {
    return when (this) {
        "user" -> Sender.User
        "bot" -> Sender.Bot
        "agent" -> Sender.Agent
        "system" -> Sender.System
        else -> error("Unsupported sender: $this")
    }
}

private fun JSONObject.parseSender(): Sender {
    val senderRole = getString("sender_role")
    return senderRole.parseSenderRole()
}

/**
 * The "party" field picks the partner kind. An agent takes an optional name and avatar, and a bot
 * carries no data.
 */
private fun JSONObject.parsePartner(): Partner {
    val party = getString("party")
    return when (party) {
        "agent" -> Partner.Agent(
            name = parseStringOrNull("name"),
            avatar = parseStringOrNull("avatar")
        )
        "bot" -> Partner.Bot
        else -> error("Unsupported partner: $party")
    }
}

private fun String.parseSurvey(): Feedback.Survey {
    return when (this) {
        "yes" -> Feedback.Survey.Yes
        "no" -> Feedback.Survey.No
        "not_yet" -> Feedback.Survey.NotYet
        else -> error("Unsupported survey: $this")
    }
}

/**
 * Unlike the other enum parsers, an out-of-range value gives null instead of throwing.
 * toFeedbackResult reads the rating with optInt, so a missing rating arrives as 0 and becomes null
 * here.
 */
private fun Int.parseRating(): Feedback.Rating? {
    return when (this) {
        1 -> Feedback.Rating.VeryBad
        2 -> Feedback.Rating.Bad
        3 -> Feedback.Rating.Neutral
        4 -> Feedback.Rating.Good
        5 -> Feedback.Rating.VeryGood
        else -> null
    }
}

/**
 * Links are pulled from the same text field. is_action is required, and the status is set locally
 * rather than read from the JSON.
 */
internal fun JSONObject.toUserMessage() : UserMessage {
    return UserMessage(
        text = getString("text"),
        id = parseId(),
        timestamp = parseTimestamp(),
        chatId = parseChatId(),
        links = LinksParser.getLinks(getString("text")),
        isAction = getBoolean("is_action"),
        status = UserMessage.Status.Sent  // Always Sent
    )
}

/**
 * Besides the shared fields, conversation_id is required.
 */
internal fun JSONObject.toRoutingStarted(): RoutingStarted {
    return RoutingStarted(
        id = parseId(),
        date = parseTimestamp(),
        sender = parseSender(),
        chatId = parseChatId(),
        conversationId = Identifier(getString("conversation_id"))
    )
}

/**
 * "text" and "action" build identical messages. In both, displayName uses optString, whereas
 * "attachments" uses parseStringOrNull, so a missing name is handled differently between the
 * branches.
 */
internal fun JSONObject.toServerMessage(): ServerMessage {
    val messageType = getString("message_type")
    when (messageType) {
        "text" -> {
            val text = getString("text")
            return ServerMessage(
                id = parseId(),
                timestamp = parseTimestamp(),
                text = text,
                links = LinksParser.getLinks(text),
                sender = parseSender(),
                chatId = parseChatId(),
                displayName = optString("name"),
                actions = optJSONArray("actions")?.run { parseActions() },
                attachment = null,
                isRead = parseIsRead()
            )
        }
        "action" -> {
            val text = getString("text")
            return ServerMessage(
                id = parseId(),
                timestamp = parseTimestamp(),
                text = text,
                links = LinksParser.getLinks(text),
                sender = parseSender(),
                chatId = parseChatId(),
                displayName = optString("name"),
                actions = optJSONArray("actions")?.run { parseActions() },
                attachment = null,
                isRead = parseIsRead()
            )
        }
        "attachments" -> {
            // The "text" field holds a nested JSON object with the caption and the files
            val text = JSONObject(getString("text")).parseStringOrDefault("text")
            // The nested JSON in "text" is parsed again here to reach "files". Only the first file
            // is kept, and an empty files array throws JSONException.
            return ServerMessage(
                id = parseId(),
                timestamp = parseTimestamp(),
                text = text,
                links = LinksParser.getLinks(text),
                sender = parseSender(),
                chatId = parseChatId(),
                displayName = parseStringOrNull("name"),
                actions = optJSONArray("actions")?.run { parseActions() },
                attachment = JSONObject(getString("text"))
                    .getJSONArray("files").getJSONObject(0)
                    .parseAttachment(),
                isRead = parseIsRead()
            )
        }
        else -> error("Unsupported message_type: $messageType")
    }
}

/**
 * Unknown event types are logged and skipped. A known type with bad contents throws, and because
 * nothing here catches it, the whole history fails to parse.
 */
private fun JSONArray.parseEvents(): List<HistoryEvent> {
    val list = mutableListOf<HistoryEvent>()
    for (i in 0 until this.length()) {
        val jsonEvent = this.getJSONObject(i)
        val eventType = jsonEvent.getString("event_type")
        val event: HistoryEvent? = when (eventType) {
            "user_message" -> jsonEvent.toUserMessage()
            "routing_started" -> jsonEvent.toRoutingStarted()
            "server_message" -> jsonEvent.toServerMessage()
            "csat_init" -> jsonEvent.toFeedbackRequest()
            "csat" -> jsonEvent.toFeedbackResult()
            "chat_ended" -> jsonEvent.toChatEnded()
            "routing_finished" -> jsonEvent.toRoutingFinished()
            "estimated_wait_time" -> jsonEvent.toWaitTimeEstimated()
            else -> {
                logger.warn("Unknown event type: $eventType")
                null
            }
        }
        // event is null only for the unknown-type branch, so every recognised event is appended in
        // array order.
        event?.let { list.add(it) }
    }
    return list
}

/**
 * now defaults to the time of the call, and a caller can pass a fixed Date instead. The history is
 * parsed eagerly, so any failure in it fails ChatStarted.
 */
internal fun JSONObject.toChatStarted(now: Date = Date()) : ChatStarted {
    return ChatStarted(
        now = now,
        chatId = parseChatId(),
        sender = parseSender(),
        state = getString("state").parseChatState(),
        history = getJSONArray("history").parseEvents()
    )
}

/**
 * Two wire names differ from the domain names: "final_csat" maps to WaitingForFeedback and
 * "support_agent" maps to ChatWithAgent.
 */
private fun String.parseChatState() : ChatState {
    return when (this) {
        "idle" -> ChatState.Idle
        "listening" -> ChatState.Listening
        "streaming" -> ChatState.Streaming
        "final_csat" -> ChatState.WaitingForFeedback
        "ended" -> ChatState.Ended
        "waiting_for_support" -> ChatState.WaitingForSupport
        "support_agent" -> ChatState.ChatWithAgent
        else -> error("Unsupported state: $this")
    }
}

/**
 * The message_id field names the message that was read. It is separate from the event's own id
 * fields.
 */
internal fun JSONObject.toMessageRead(): MessageRead {
    return MessageRead(
        chatId = parseChatId(),
        messageId = Identifier(getString("message_id"))
    )
}

/**
 * This converter and the other object-returning ones take the JSON but read nothing from it.
 */
internal fun JSONObject.toTypingStarted(): TypingStarted {
    return TypingStarted
}

internal fun JSONObject.toTypingEnded(): TypingEnded {
    return TypingEnded
}

internal fun JSONObject.toStreamingStarted(): StreamingStarted {
    return StreamingStarted
}

internal fun JSONObject.toStreamingEnded(): StreamingEnded {
    return StreamingEnded
}

/**
 * Each stream event carries a single required token string.
 */
internal fun JSONObject.toStreamToken(): StreamToken {
    return StreamToken(token = getString("token"))
}

internal fun JSONObject.toLanguageChanged(): LanguageChanged {
    return LanguageChanged(language = getString("language"))
}

/**
 * ChatEnded's id is filled from chat_id, not from the id field the other events use.
 */
internal fun JSONObject.toChatEnded(): ChatEnded {
    return ChatEnded(
        id = parseChatId(),
        date = parseTimestamp(),
        sender = parseSender()
    )
}

internal fun JSONObject.toFeedbackRequest(): FeedbackRequest {
    return FeedbackRequest(
        id = parseId(),
        date = parseTimestamp(),
        sender = parseSender(),
        chatId = parseChatId()
    )
}

/**
 * show_error_text is required. error_type is optional and becomes null when absent.
 */
internal fun JSONObject.toErrorOccurred(): ErrorOccurred {
    return ErrorOccurred(
        text = getString("show_error_text"),
        type = parseStringOrNull("error_type"),
        requiresChatRecreation = optBoolean("new_chat")  // default false
    )
}

internal fun JSONObject.toTokenExpired(): TokenExpired {
    return TokenExpired
}

/**
 * rating, survey and is_submitted are all optional. However, a survey value that is present but
 * unknown still throws through parseSurvey.
 */
internal fun JSONObject.toFeedbackResult(): FeedbackResult {
    return FeedbackResult(
        id = parseId(),
        date = parseTimestamp(),
        sender = parseSender(),
        chatId = parseChatId(),
        rating = optInt("rating").parseRating(),
        survey = parseStringOrNull("survey")?.parseSurvey(),
        isSubmitted = optBoolean("is_submitted")
    )
}

/**
 * The partner is parsed from "party". name falls back to an empty string when missing or null.
 */
internal fun JSONObject.toRoutingFinished(): RoutingFinished {
    return RoutingFinished(
        id = parseId(),
        date = parseTimestamp(),
        sender = parseSender(),
        chatId = parseChatId(),
        partner = parsePartner(),
        name = parseStringOrDefault("name")
    )
}

/**
 * A missing seconds field gives 0 and so a zero Duration. For example, 90 becomes 1m 30s.
 */
internal fun JSONObject.toWaitTimeEstimated(): WaitTimeEstimated {
    return WaitTimeEstimated(
        date = parseTimestamp(),
        chatId = parseChatId(),
        seconds = optLong("seconds").toDuration(DurationUnit.SECONDS)
    )
}
