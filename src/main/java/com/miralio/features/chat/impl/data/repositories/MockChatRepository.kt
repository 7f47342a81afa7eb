/*
 * Simulates a chat backend in memory, with canned JSON fixtures and timed delays standing in for
 * server traffic. Every event goes through one shared flow, `events`, which `launchChat` hands to
 * collectors. Each new subscription triggers a delayed chat-started event. `sendMessage`,
 * `readMessage` and `requestFeedback` push their events into the same flow from coroutines on a
 * private scope. Keywords in the user's text pick a scripted reply sequence: typing, feedback,
 * routing or token streaming. Because the flow keeps no replay, a collector must subscribe through
 * `launchChat` before anything is sent, or those events are lost. The fixtures in the companion
 * object are turned into domain events by the mapper extensions.
 */
package com.miralio.features.chat.impl.data.repositories

import android.net.Uri
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.features.chat.impl.data.mappers.toServerMessage
import com.miralio.features.chat.impl.data.mappers.toStreamToken
import com.miralio.features.chat.impl.data.mappers.toStreamingEnded
import com.miralio.features.chat.impl.data.mappers.toStreamingStarted
import com.miralio.features.chat.impl.data.mappers.toChatStarted
import com.miralio.features.chat.impl.domain.models.Attachment
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.domain.models.Sender
import com.miralio.features.chat.impl.domain.models.errors.AttachError
import com.miralio.features.chat.impl.domain.models.errors.AttachmentException
import com.miralio.features.chat.impl.domain.models.events.ChatEvent
import com.miralio.features.chat.impl.domain.models.events.FeedbackRequest
import com.miralio.features.chat.impl.domain.models.events.MessageRead
import com.miralio.features.chat.impl.domain.models.events.RoutingFinished
import com.miralio.features.chat.impl.domain.models.events.RoutingStarted
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.domain.models.events.TypingEnded
import com.miralio.features.chat.impl.domain.models.events.TypingStarted
import com.miralio.features.chat.impl.domain.models.events.UserMessage
import com.miralio.features.chat.impl.domain.repositories.ChatRepository
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

internal class MockChatRepository @Inject constructor(
    dispatchers: CoroutineDispatchers,
) : ChatRepository {

    /**
     * Used here only to build the uncaught-exception handler installed in `scope`.
     */
    private val logger = Logger.get(this)
    /**
     * The `SupervisorJob` keeps one failing scripted sequence from cancelling the scope or its
     * sibling coroutines, so later sends still run. Failures reach the logger's handler instead of
     * being rethrown. Work runs on the injected io dispatcher. This scope is the only place where
     * the class launches coroutines, and shown code never cancels it, so sequences keep running
     * after callers stop waiting.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io + logger.createExceptionHandler())

    /**
     * Created with default arguments: no replay and no extra buffer. `emit` therefore suspends
     * until every current subscriber has taken the value, which paces the scripted sequences to
     * the slowest collector. An event emitted while nobody is subscribed is dropped rather than
     * stored. All methods of this class emit into this single flow.
     */
    private val events = MutableSharedFlow<ChatEvent>()

    /**
     * Returns the shared event stream rather than a new stream per call, so every collector sees
     * the events caused by any other caller. The chat-started event is sent once for each
     * subscription.
     */
    override fun launchChat(): Flow<ChatEvent> =
        events
            .onSubscription {
                // The `onSubscription` action runs after the subscriber is registered, so the
                // later `events.emit` reaches it. The emission is launched on `scope` instead of
                // being awaited here, so the collector starts receiving other events at once
                // rather than after the delay. Since it emits to the shared flow, each existing
                // collector also gets a new chat-started event whenever another one subscribes.
                // For example, two collectors mean two `supportChatStarted` deliveries to the
                // first one.
                scope.launch {
                    // One second of simulated connection latency before the chat opens.
                    delay(1000)
                    // Every subscription receives the same `supportChatStarted` instance. It is
                    // parsed once, when the companion object is initialised.
                    events.emit(supportChatStarted)
                }
            }

    /**
     * Returns as soon as the coroutine is launched, so the caller does not wait for the send or
     * any reply. The user's message is echoed twice with the same id, first as Sending and then as
     * Sent. The text then picks at most one scripted reply, checked in this order: "..."
     * (case-sensitive), then "feedback", "agent" and "stream" (all case-insensitive). For example,
     * "stream agent" routes to an agent, and "feedback..." triggers the typing reply. Text with
     * none of these keywords ends after the Sent echo.
     */
    override suspend fun sendMessage(id: Identifier, chatId: Identifier, text: String, isAction: Boolean) {
        scope.launch {
            // The caller's id, chatId and isAction flag are kept. Attachments are empty and the
            // timestamp is the moment of sending.
            val message = UserMessage(id, Date(), text, emptyList(), chatId, isAction, UserMessage.Status.Sending)
            events.emit(message)
            // The half-second gap gives collectors time to show the Sending state before it
            // changes.
            delay(500)
            // `copy` keeps the id, text, chat and action flag, and replaces only the timestamp and
            // status. Collectors can therefore match this event to the earlier Sending one by id.
            val sentMessage = message.copy(timestamp = Date(), status = UserMessage.Status.Sent)
            events.emit(sentMessage)

            // Uses the original `message` text; it is identical to `sentMessage`'s text because
            // `copy` did not change it. The helpers called below run inside this coroutine, so
            // their delays and suspending emits happen after the Sent echo.
            if (message.text.contains("...")) {
                replyWithTyping(message.text)
            } else if (message.text.contains("feedback", ignoreCase = true)) {
                // The caller's chatId is passed here, while the other scripted replies use the
                // companion's fixed `chatId`. `requestFeedback` launches its own coroutine, so
                // this call returns at once.
                requestFeedback(chatId)
            } else if (message.text.contains("agent", ignoreCase = true)) {
                routeToAgent()
            } else if (message.text.contains("stream", ignoreCase = true)) {
                streamReply()
            }
        }
    }

    /**
     * Echoes a read receipt back through the shared flow with the given ids, so collectors can
     * mark the message as read. Nothing else is recorded.
     */
    override suspend fun readMessage(messageId: Identifier, chatId: Identifier) {
        scope.launch {
            val messageRead = MessageRead(messageId, chatId)
            events.emit(messageRead)
        }
    }

    override suspend fun restartChat(chatId: Identifier) {
        TODO("Not yet implemented")
    }

    /**
     * Emits a system-sent feedback request for the given chat, with a fresh random id and the
     * current time. It launches and returns immediately, whether it is called from outside or from
     * `sendMessage`.
     */
    override suspend fun requestFeedback(chatId: Identifier) {
        scope.launch {
            val requestFeedback = FeedbackRequest(newId(), Date(), Sender.System, chatId)
            events.emit(requestFeedback)
        }
    }

    override suspend fun sendFeedback(rating: Feedback.Rating, survey: Feedback.Survey, chatId: Identifier) {
        TODO("Not yet implemented")
    }

    /**
     * A cold flow: nothing happens until it is collected, and each collection runs the whole
     * sequence again. It first emits a pending `Attachment` built from the id's value and the URI
     * string. The type is JPG whatever the URI points to. After one second the flow fails, so
     * collectors see exactly one value and then an exception. No file is read or uploaded.
     */
    override suspend fun sendAttachment(id: Identifier, chatId: Identifier, uri: Uri): Flow<Attachment> = flow {
        emit(Attachment(id.value, uri.toString(), Attachment.Type.JPG))
        delay(1000)
        // The throw-and-catch gives the thrown error a cause. Collectors receive an
        // `AttachmentException` with `AttachError.OutOfLimit` and message "Mock", whose cause is
        // an `IllegalStateException` with message "Oops".
        try {
            throw IllegalStateException("Oops")
        } catch (e: Throwable) {
            throw AttachmentException(AttachError.OutOfLimit, "Mock", e)
        }
    }

    /**
     * Plays a typing indicator around two bot replies, about one second in total. Both replies
     * echo the user's text with the asterisks removed, and each gets its own fresh id. For
     * example, "hi *there*..." produces two messages reading "hi there...". Both are sent on the
     * companion's fixed `chatId`, not the chat the user wrote in.
     */
    private suspend fun replyWithTyping(text: String) {
        events.emit(TypingStarted)
        delay(500)
        // The positional arguments are text, empty attachments, bot sender and the fixed chat id.
        // Three nulls and `false` fill the remaining fields of `ServerMessage`.
        val message1 = ServerMessage(newId(), Date(), text.replace("*", ""), emptyList(), Sender.Bot, chatId, null, null, null, false)
        events.emit(message1)
        delay(500)
        val message2 = ServerMessage(newId(), Date(), text.replace("*", ""), emptyList(), Sender.Bot, chatId, null, null, null, false)
        events.emit(message2)
        // TypingEnded comes only after the second message. Collectors therefore keep showing the
        // indicator while both replies arrive.
        events.emit(TypingEnded)
    }

    /**
     * Simulates a token-by-token bot answer. The order is stream-started, a one-second pause, then
     * each token from `streamTokens` after its own random pause. Next comes the complete message
     * and, after another second, stream-ended. The sequence lasts at least two seconds plus the
     * sum of the token pauses. Collectors should expect the full `ServerMessage` to arrive before
     * the stream-ended marker.
     */
    private suspend fun streamReply() {
        // The fixture JSON is mapped to an event again on each call; only the `JSONObject` itself
        // is shared.
        events.emit(streamStartedJson.toStreamingStarted())
        delay(1000)
        streamTokens.forEach {
            events.emit(it.toStreamToken())
            // `nextLong(5, 140)` excludes the upper bound, so each pause is 5 to 139 ms. Across
            // many tokens the pause averages about 72 ms.
            delay(Random.nextLong(5, 140))
        }
        // The final message's text is the same sentence the tokens spell out. A fresh id replaces
        // the fixture's fixed id, so repeated streams do not produce messages with duplicate ids.
        val finalMessage = serverMessageJson.toServerMessage().copy(id = newId())
        events.emit(finalMessage)
        delay(1000)
        events.emit(streamEndedJson.toStreamingEnded())
    }

    /**
     * Simulates handing the chat to a human agent. It emits routing-started, waits one second,
     * then emits routing-finished with a fixed agent display name and image address. Both events
     * are system-sent on the companion's fixed `chatId`.
     */
    private suspend fun routeToAgent() {
        // The last argument is a second fresh identifier, separate from the event's own id.
        events.emit(RoutingStarted(newId(), Date(), Sender.System, chatId, newId()))
        delay(1000)
        events.emit(
            RoutingFinished(
                id = newId(),
                date = Date(),
                sender = Sender.System,
                chatId = chatId,
                partner = Partner.Agent("Jessica A.", "https://cdn2.fabbon.com/uploads/article/image/837/Jessica-Alba_Skin_Care_Makeup.jpg"),
                name = "Jessica A.",
            )
        )
    }

    /**
     * Shared fixtures, parsed once when the companion is first used and reused by every instance.
     * A malformed fixture would make `JSONObject` or `JSONArray` throw during that initialisation,
     * not at the call that needs the fixture.
     */
    private companion object {

        /**
         * Fixed chat id used by all scripted replies. It matches the `chat_id` inside
         * `serverMessageJson` but not the chat opened by `supportChatStarted`, so replies carry a
         * different chat id from the one the session starts with.
         */
        private val chatId = newId("f8f0015c-ea7c-4bd5-8ec9-55ce5ed87026")

        private val listeningChatStarted = JSONObject(
            //language=JSON
            """
    {
      "event_type": "chat_started",
      "chat_id": "f8f0015c-ea7c-4bd5-8ec9-55ce5ed87026",
      "sender_role": "system",
      "name": null,
      "history": [
        {
          "event_type": "server_message",
          "id": "bb6a093c-87af-4222-b144-db4fe136caa4",
          "timestamp": 1706706210,
          "sender_role": "bot",
          "chat_id": "f8f0015c-ea7c-4bd5-8ec9-55ce5ed87026",
          "user_id": "d31ae24c-b913-4abc-8117-cc9c9ea584e3",
          "message_type": "action",
          "text": "Hello! How can I assist you today?",
          "name": null,
          "actions": [
            {
              "type": "action",
              "action_id": "trading",
              "label": "How to start trading",
              "url": null
            },
            {
              "type": "action",
              "action_id": "verify",
              "label": "Verification of documents",
              "url": null
            },
            {
              "type": "action",
              "action_id": "deposit",
              "label": "How to deposit",
              "url": null
            }
          ],
          "is_read": true
        }
      ],
      "state": "listening"
    }
        """
        ).toChatStarted()

        /**
         * The chat-started event emitted on each subscription. Its history holds several earlier
         * conversations with different chat ids, most closed by `chat_ended`. The history includes
         * bot greetings with action buttons, user messages, routing to and from an agent, and
         * wait-time events whose `seconds` is null. It also includes agent messages of type
         * "attachments", whose `text` is itself an escaped JSON string with a `text` and a `files`
         * list. One entry has `is_read` null. The final `state` is "support_agent", and
         * `toChatStarted()` turns the whole object into a domain event once.
         */
        private val supportChatStarted = JSONObject(
            //language=JSON
            """
    {
      "event_type": "chat_started",
      "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
      "sender_role": "system",
      "name": null,
      "history": [
        {
          "event_type": "routing_finished",
          "id": "2e2d4b86-2969-4f06-b90e-1a11618797e6",
          "timestamp": 1709288930,
          "sender_role": "system",
          "chat_id": "1769f64a-b8a6-4623-a5a6-263b76a39063",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "party": "bot",
          "name": "Acme Assistant"
        },
        {
          "event_type": "chat_ended",
          "id": "ce772951-e6e6-471f-82cf-c679862d6028",
          "timestamp": 1709288930,
          "sender_role": "system",
          "chat_id": "1769f64a-b8a6-4623-a5a6-263b76a39063",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9"
        },
        {
          "event_type": "server_message",
          "id": "f0882bcc-7d94-4035-8101-b1fab286a668",
          "timestamp": 1709305649,
          "sender_role": "bot",
          "chat_id": "d8f9ef07-311a-43d0-8c89-3c54644ceccb",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "action",
          "text": "Hello! How can I assist you today?",
          "name": null,
          "actions": [
            {
              "type": "action",
              "action_id": "trading",
              "label": "How to start trading",
              "url": null
            },
            {
              "type": "action",
              "action_id": "verify",
              "label": "Verification of documents",
              "url": null
            },
            {
              "type": "action",
              "action_id": "deposit",
              "label": "How to deposit",
              "url": null
            }
          ],
          "is_read": true
        },
        {
          "event_type": "chat_ended",
          "id": "e2989ff7-06ca-461e-ab40-426f1af49997",
          "timestamp": 1709309591,
          "sender_role": "system",
          "chat_id": "d8f9ef07-311a-43d0-8c89-3c54644ceccb",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9"
        },
        {
          "event_type": "server_message",
          "id": "d3766e4d-0294-4fc2-8d08-698c53bbf4cb",
          "timestamp": 1709309595,
          "sender_role": "bot",
          "chat_id": "c186316b-734a-424f-a77f-d6e2e2a0917d",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "action",
          "text": "Hello! How can I assist you today?",
          "name": null,
          "actions": [
            {
              "type": "action",
              "action_id": "trading",
              "label": "How to start trading",
              "url": null
            },
            {
              "type": "action",
              "action_id": "verify",
              "label": "Verification of documents",
              "url": null
            },
            {
              "type": "action",
              "action_id": "deposit",
              "label": "How to deposit",
              "url": null
            }
          ],
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "80a2a7be-3174-46f4-884e-3f3ec63dc8e2",
          "timestamp": 1709309599,
          "sender_role": "user",
          "chat_id": "c186316b-734a-424f-a77f-d6e2e2a0917d",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "Connect to human",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "server_message",
          "id": "fc26c5cd-25fc-45cd-9408-d5f2c3268f80",
          "timestamp": 1709309602,
          "sender_role": "bot",
          "chat_id": "c186316b-734a-424f-a77f-d6e2e2a0917d",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "text",
          "text": "I have initiated the process to connect you with a human support agent. Please wait for a moment.",
          "name": null,
          "actions": null,
          "is_read": true
        },
        {
          "event_type": "routing_started",
          "id": "bb98bde2-7a20-4981-9e9b-38a6d6ca980a",
          "timestamp": 1709309604,
          "sender_role": "system",
          "chat_id": "c186316b-734a-424f-a77f-d6e2e2a0917d",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "conversation_id": "e34de45b-b601-463c-9821-feb4eeb6b1bf"
        },
        {
          "event_type": "estimated_wait_time",
          "id": "b1929fa6-8df8-438f-9b31-efbb08ef8b60",
          "timestamp": 1709309605,
          "sender_role": "system",
          "chat_id": "c186316b-734a-424f-a77f-d6e2e2a0917d",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "seconds": null
        },
        {
          "event_type": "routing_finished",
          "id": "b4d9abc3-af79-4beb-afcd-a01311cc78bf",
          "timestamp": 1709309639,
          "sender_role": "system",
          "chat_id": "c186316b-734a-424f-a77f-d6e2e2a0917d",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "party": "agent",
          "name": "Sam K"
        },
        {
          "event_type": "server_message",
          "id": "871beb49-f452-41cb-9998-82388d9931aa",
          "timestamp": 1709309785,
          "sender_role": "agent",
          "chat_id": "c186316b-734a-424f-a77f-d6e2e2a0917d",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "attachments",
          "text": "{\"text\": \"Wow\", \"files\": [{\"name\": \"Screenshot 2024-02-22 at 11.36.40.png\", \"mime_type\": \"image/png\", \"url\": \"https://files.chat.example/sfc/dist/version/download/?oid=OID_PLACEHOLDER&ids=FILE_ID_PLACEHOLDER&d=DOWNLOAD_TOKEN_PLACEHOLDER&asPdf=false\"}]}",
          "name": "Sam K",
          "actions": null,
          "is_read": null
        },
        {
          "event_type": "routing_finished",
          "id": "b260164f-a07a-449d-b7a2-1c796106aa57",
          "timestamp": 1709313205,
          "sender_role": "system",
          "chat_id": "c186316b-734a-424f-a77f-d6e2e2a0917d",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "party": "bot",
          "name": "Acme Assistant"
        },
        {
          "event_type": "chat_ended",
          "id": "c3349559-ec98-4494-b676-52f834603c95",
          "timestamp": 1709313206,
          "sender_role": "system",
          "chat_id": "c186316b-734a-424f-a77f-d6e2e2a0917d",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9"
        },
        {
          "event_type": "server_message",
          "id": "230231d7-e7a0-4872-ba0b-47280e94ff37",
          "timestamp": 1709549763,
          "sender_role": "bot",
          "chat_id": "25aea4fd-e18c-4c36-adad-a393004e08af",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "action",
          "text": "Hello! How can I assist you today?",
          "name": null,
          "actions": [
            {
              "type": "action",
              "action_id": "trading",
              "label": "How to start trading",
              "url": null
            },
            {
              "type": "action",
              "action_id": "verify",
              "label": "Verification of documents",
              "url": null
            },
            {
              "type": "action",
              "action_id": "deposit",
              "label": "How to deposit",
              "url": null
            }
          ],
          "is_read": true
        },
        {
          "event_type": "chat_ended",
          "id": "1235e83e-0e6f-4eb3-b817-af482931f21a",
          "timestamp": 1709550002,
          "sender_role": "system",
          "chat_id": "25aea4fd-e18c-4c36-adad-a393004e08af",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9"
        },
        {
          "event_type": "server_message",
          "id": "62c1af3f-fcd1-4759-b598-cb47b3e0a44b",
          "timestamp": 1709582367,
          "sender_role": "bot",
          "chat_id": "baa9b754-3d82-466b-b1a5-69f87cf7563a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "action",
          "text": "Hello! How can I assist you today?",
          "name": null,
          "actions": [
            {
              "type": "action",
              "action_id": "trading",
              "label": "How to start trading",
              "url": null
            },
            {
              "type": "action",
              "action_id": "verify",
              "label": "Verification of documents",
              "url": null
            },
            {
              "type": "action",
              "action_id": "deposit",
              "label": "How to deposit",
              "url": null
            }
          ],
          "is_read": true
        },
        {
          "event_type": "chat_ended",
          "id": "e1f2db64-c647-49fd-9e8d-715076e649f4",
          "timestamp": 1709582547,
          "sender_role": "system",
          "chat_id": "baa9b754-3d82-466b-b1a5-69f87cf7563a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9"
        },
        {
          "event_type": "server_message",
          "id": "640436da-2f17-4f9d-9884-f589ea5cedfb",
          "timestamp": 1709620748,
          "sender_role": "bot",
          "chat_id": "0953d790-7b73-40d0-832c-afa61e3a0a02",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "action",
          "text": "Hello! How can I assist you today?",
          "name": null,
          "actions": [
            {
              "type": "action",
              "action_id": "trading",
              "label": "How to start trading",
              "url": null
            },
            {
              "type": "action",
              "action_id": "verify",
              "label": "Verification of documents",
              "url": null
            },
            {
              "type": "action",
              "action_id": "deposit",
              "label": "How to deposit",
              "url": null
            }
          ],
          "is_read": true
        },
        {
          "event_type": "chat_ended",
          "id": "8968233c-dd01-4b57-a913-3c46aa8dfee2",
          "timestamp": 1709620988,
          "sender_role": "system",
          "chat_id": "0953d790-7b73-40d0-832c-afa61e3a0a02",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9"
        },
        {
          "event_type": "server_message",
          "id": "e9f34a6a-59ca-467c-98f3-1c25102d2a2b",
          "timestamp": 1709630919,
          "sender_role": "bot",
          "chat_id": "56829a40-a320-4568-b711-4602cd56d97a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "action",
          "text": "Hello! How can I assist you today?",
          "name": null,
          "actions": [
            {
              "type": "action",
              "action_id": "trading",
              "label": "How to start trading",
              "url": null
            },
            {
              "type": "action",
              "action_id": "verify",
              "label": "Verification of documents",
              "url": null
            },
            {
              "type": "action",
              "action_id": "deposit",
              "label": "How to deposit",
              "url": null
            }
          ],
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "3a7b19d8-4f81-492a-9eb5-0c942a16e6fd",
          "timestamp": 1709630929,
          "sender_role": "user",
          "chat_id": "56829a40-a320-4568-b711-4602cd56d97a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "Connect to human pleasesss",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "server_message",
          "id": "c7a8862d-260c-4aa3-98af-7733db69b305",
          "timestamp": 1709630931,
          "sender_role": "bot",
          "chat_id": "56829a40-a320-4568-b711-4602cd56d97a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "text",
          "text": "I have initiated your request to connect with a human support agent. They will be with you shortly.",
          "name": null,
          "actions": null,
          "is_read": true
        },
        {
          "event_type": "routing_started",
          "id": "2e3e33e0-617a-4ebe-af72-17c5ff50e125",
          "timestamp": 1709630932,
          "sender_role": "system",
          "chat_id": "56829a40-a320-4568-b711-4602cd56d97a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "conversation_id": "1c6c098c-aed5-40ee-81cb-7685f6592cad"
        },
        {
          "event_type": "estimated_wait_time",
          "id": "106307ee-a121-406e-891f-1742e5bd4f72",
          "timestamp": 1709630933,
          "sender_role": "system",
          "chat_id": "56829a40-a320-4568-b711-4602cd56d97a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "seconds": null
        },
        {
          "event_type": "routing_finished",
          "id": "03103d70-f54e-433e-944f-7ee41203c37f",
          "timestamp": 1709631064,
          "sender_role": "system",
          "chat_id": "56829a40-a320-4568-b711-4602cd56d97a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "party": "agent",
          "name": "Sam K"
        },
        {
          "event_type": "server_message",
          "id": "2bfd2406-fc72-4856-8193-22c169982d93",
          "timestamp": 1709631091,
          "sender_role": "agent",
          "chat_id": "56829a40-a320-4568-b711-4602cd56d97a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "text",
          "text": "Hello",
          "name": "Sam K",
          "actions": null,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "884d8eee-42c3-4145-a5a8-913a936c6312",
          "timestamp": 1709631455,
          "sender_role": "user",
          "chat_id": "56829a40-a320-4568-b711-4602cd56d97a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "Hello",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "df631614-098b-40f3-a8e1-12059e14018f",
          "timestamp": 1709631923,
          "sender_role": "user",
          "chat_id": "56829a40-a320-4568-b711-4602cd56d97a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "landscape.jpeg",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "routing_finished",
          "id": "91b34185-3fb3-43be-a4d6-7a91e83f9869",
          "timestamp": 1709632129,
          "sender_role": "system",
          "chat_id": "56829a40-a320-4568-b711-4602cd56d97a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "party": "bot",
          "name": "Acme Assistant"
        },
        {
          "event_type": "chat_ended",
          "id": "ba0b8ce1-3da5-47cd-88e6-160dca76b313",
          "timestamp": 1709632129,
          "sender_role": "system",
          "chat_id": "56829a40-a320-4568-b711-4602cd56d97a",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9"
        },
        {
          "event_type": "server_message",
          "id": "03a6bd4f-2721-4f47-b788-cb13698bae77",
          "timestamp": 1709632212,
          "sender_role": "bot",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "action",
          "text": "Hello! How can I assist you today?",
          "name": null,
          "actions": [
            {
              "type": "action",
              "action_id": "trading",
              "label": "How to start trading",
              "url": null
            },
            {
              "type": "action",
              "action_id": "verify",
              "label": "Verification of documents",
              "url": null
            },
            {
              "type": "action",
              "action_id": "deposit",
              "label": "How to deposit",
              "url": null
            }
          ],
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "bfe93151-eb8d-47d1-abf4-d770f271c78d",
          "timestamp": 1709632229,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "connect to human",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "server_message",
          "id": "e0274f4e-8d01-4a8a-b2af-b4490be700d6",
          "timestamp": 1709632231,
          "sender_role": "bot",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "text",
          "text": "I have initiated the process to connect you with a human support agent. Please wait for a moment.",
          "name": null,
          "actions": null,
          "is_read": true
        },
        {
          "event_type": "routing_started",
          "id": "dd04ca02-fb87-4e9f-a7fb-82f92934cdbc",
          "timestamp": 1709632233,
          "sender_role": "system",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "conversation_id": "b80ec9b6-51c8-4a8b-96ed-44602c0de6ca"
        },
        {
          "event_type": "estimated_wait_time",
          "id": "2aa670c0-e02a-43d3-879c-a98bcc90c4de",
          "timestamp": 1709632234,
          "sender_role": "system",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "seconds": null
        },
        {
          "event_type": "routing_finished",
          "id": "f06f1f88-6e7d-4e15-8264-d158f91e1a85",
          "timestamp": 1709632295,
          "sender_role": "system",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "party": "agent",
          "name": "Sam K"
        },
        {
          "event_type": "user_message",
          "id": "bfe6b823-f674-4c0e-96f2-aee73cdba90a",
          "timestamp": 1709632314,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "body parts.pdf",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "6a625750-3f38-48a1-ab3c-30af4719ca06",
          "timestamp": 1709632484,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "body parts.pdf",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "e783807d-c06d-41f3-a3b7-d3e775bbcddd",
          "timestamp": 1709633721,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "download.jpeg",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "9e6d6f13-777a-435d-b160-1af4f64b71b9",
          "timestamp": 1709633773,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "Dd",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "5758323a-f315-4247-8034-6278bb15db7e",
          "timestamp": 1709633783,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "body parts.pdf",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "c5f3de33-5c57-45a3-9d04-8a24e6e90edd",
          "timestamp": 1709634126,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "asd",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "server_message",
          "id": "8e2a7016-8cad-4663-b5a7-0ad1d20097a1",
          "timestamp": 1709634142,
          "sender_role": "agent",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "text",
          "text": "asdd",
          "name": "Sam K",
          "actions": null,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "3d20fb80-4506-4014-a785-05836f182276",
          "timestamp": 1709634156,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "body parts.pdf",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "971bf1a1-28e5-4f1c-9375-d39902448bc5",
          "timestamp": 1709634160,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "asdd",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "4f5e22c2-dc85-4bfa-8f9c-57159da35a1e",
          "timestamp": 1709634164,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "landscape.jpeg",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "8ac11557-869f-43bb-bfa1-c5b77491a5fe",
          "timestamp": 1709634172,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "landscape.jpeg",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "c3d7ddc9-3fa0-4aa0-8c5f-820371e9c3b7",
          "timestamp": 1709634441,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "body parts.pdf",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "server_message",
          "id": "47cf9a0e-3fd2-4888-bb91-3955f20072b5",
          "timestamp": 1709634446,
          "sender_role": "agent",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "text",
          "text": "asfff",
          "name": "Sam K",
          "actions": null,
          "is_read": true
        },
        {
          "event_type": "server_message",
          "id": "ed44ebdb-9bb2-4d0e-be93-d1db8266f46b",
          "timestamp": 1709634451,
          "sender_role": "agent",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "text",
          "text": "ff",
          "name": "Sam K",
          "actions": null,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "40387bdd-f738-4b5b-a56a-db0cf607fbda",
          "timestamp": 1709634454,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "12331",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "user_message",
          "id": "a2b01081-08ae-4968-a090-582b05a2cfde",
          "timestamp": 1709634456,
          "sender_role": "user",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "text": "33",
          "is_action": false,
          "is_read": true
        },
        {
          "event_type": "server_message",
          "id": "a5e049b0-fac3-456a-b48b-7a51ba6a5da7",
          "timestamp": 1709634485,
          "sender_role": "agent",
          "chat_id": "8550bc72-abff-4aa9-9002-232867dca0dd",
          "user_id": "c6911e32-a8d4-4a35-b6a3-b5278a253ff9",
          "message_type": "attachments",
          "text": "{\"text\": \"\\u0412\\u043e\\u0442 \\u0432\\u0430\\u043c \\u043a\\u0430\\u0440\\u0442\\u0438\\u043d\\u043a\\u0430\", \"files\": [{\"name\": \"Screenshot 2024-02-22 at 11.36.40.png\", \"mime_type\": \"image/png\", \"url\": \"https://files.chat.example/sfc/dist/version/download/?oid=OID_PLACEHOLDER&ids=FILE_ID_PLACEHOLDER&d=DOWNLOAD_TOKEN_PLACEHOLDER&asPdf=false\"}]}",
          "name": "Sam K",
          "actions": null,
          "is_read": true
        }
      ],
      "state": "support_agent"
    }
        """
        ).toChatStarted()

        /**
         * Bare stream-start marker with only an `event_type`. It is mapped to an event each time
         * `streamReply` runs.
         */
        private val streamStartedJson = JSONObject(
            //language=JSON
            """
                {
                  "event_type": "stream_token_started"
                }
            """.trimIndent()
        )

        /**
         * Bare stream-end marker, the counterpart of `streamStartedJson`, mapped at the end of
         * each stream.
         */
        private val streamEndedJson = JSONObject(
            //language=JSON
            """
                {
                  "event_type": "stream_token_ended"
                }
            """.trimIndent()
        )

        /**
         * Token fixture for `streamReply`, as a list of objects each with `event_type`
         * "stream_token" and one `token` fragment. Fragments carry their own leading spaces and
         * punctuation, so a consumer joins them with no separator. For example, "To" + " verify" +
         * " your" gives "To verify your", and "Ac" + "me" gives one word. The `JSONArray` is
         * copied into a Kotlin `List` so `forEach` can iterate it. `getJSONObject` would throw if
         * an element were not an object.
         */
        private val streamTokens = JSONArray(
            //language=JSON
            """
                [{"event_type":"stream_token","token":"To"},{"event_type":"stream_token","token":" verify"},{"event_type":"stream_token","token":" your"},{"event_type":"stream_token","token":" Ac"},{"event_type":"stream_token","token":"me"},{"event_type":"stream_token","token":" account"},{"event_type":"stream_token","token":","},{"event_type":"stream_token","token":" you"},{"event_type":"stream_token","token":" need"},{"event_type":"stream_token","token":" to"},{"event_type":"stream_token","token":" provide"},{"event_type":"stream_token","token":" two"},{"event_type":"stream_token","token":" unique"},{"event_type":"stream_token","token":" documents"},{"event_type":"stream_token","token":":"},{"event_type":"stream_token","token":" a"},{"event_type":"stream_token","token":" proof"},{"event_type":"stream_token","token":" of"},{"event_type":"stream_token","token":" identity"},{"event_type":"stream_token","token":" ("},{"event_type":"stream_token","token":"PO"},{"event_type":"stream_token","token":"I"},{"event_type":"stream_token","token":")"},{"event_type":"stream_token","token":" and"},{"event_type":"stream_token","token":" a"},{"event_type":"stream_token","token":" proof"},{"event_type":"stream_token","token":" of"},{"event_type":"stream_token","token":" residence"},{"event_type":"stream_token","token":" ("},{"event_type":"stream_token","token":"POR"},{"event_type":"stream_token","token":")."},{"event_type":"stream_token","token":" The"},{"event_type":"stream_token","token":" PO"},{"event_type":"stream_token","token":"I"},{"event_type":"stream_token","token":" must"},{"event_type":"stream_token","token":" contain"},{"event_type":"stream_token","token":" your"},{"event_type":"stream_token","token":" photo"},{"event_type":"stream_token","token":","},{"event_type":"stream_token","token":" full"},{"event_type":"stream_token","token":" name"},{"event_type":"stream_token","token":","},{"event_type":"stream_token","token":" date"},{"event_type":"stream_token","token":" of"},{"event_type":"stream_token","token":" birth"},{"event_type":"stream_token","token":","},{"event_type":"stream_token","token":" and"},{"event_type":"stream_token","token":" it"},{"event_type":"stream_token","token":" should"},{"event_type":"stream_token","token":" be"},{"event_type":"stream_token","token":" valid"},{"event_type":"stream_token","token":" and"},{"event_type":"stream_token","token":" issued"},{"event_type":"stream_token","token":" by"},{"event_type":"stream_token","token":" the"},{"event_type":"stream_token","token":" government"},{"event_type":"stream_token","token":"."},{"event_type":"stream_token","token":" Examples"},{"event_type":"stream_token","token":" of"},{"event_type":"stream_token","token":" PO"},{"event_type":"stream_token","token":"I"},{"event_type":"stream_token","token":" documents"},{"event_type":"stream_token","token":" include"},{"event_type":"stream_token","token":" an"},{"event_type":"stream_token","token":" international"},{"event_type":"stream_token","token":" passport"},{"event_type":"stream_token","token":","},{"event_type":"stream_token","token":" national"},{"event_type":"stream_token","token":" identity"},{"event_type":"stream_token","token":" card"},{"event_type":"stream_token","token":","},{"event_type":"stream_token","token":" driver"},{"event_type":"stream_token","token":"’s"},{"event_type":"stream_token","token":" license"},{"event_type":"stream_token","token":","},{"event_type":"stream_token","token":" or"},{"event_type":"stream_token","token":" permanent"},{"event_type":"stream_token","token":" residence"},{"event_type":"stream_token","token":" card"},{"event_type":"stream_token","token":"."},{"event_type":"stream_token","token":" The"},{"event_type":"stream_token","token":" POR"},{"event_type":"stream_token","token":" should"},{"event_type":"stream_token","token":" be"},{"event_type":"stream_token","token":" clear"},{"event_type":"stream_token","token":","},{"event_type":"stream_token","token":" recent"},{"event_type":"stream_token","token":","},{"event_type":"stream_token","token":" contain"},{"event_type":"stream_token","token":" your"},{"event_type":"stream_token","token":" full"},{"event_type":"stream_token","token":" name"},{"event_type":"stream_token","token":" and"},{"event_type":"stream_token","token":" residential"},{"event_type":"stream_token","token":" address"},{"event_type":"stream_token","token":","},{"event_type":"stream_token","token":" and"},{"event_type":"stream_token","token":" be"},{"event_type":"stream_token","token":" issued"},{"event_type":"stream_token","token":" by"},{"event_type":"stream_token","token":" an"},{"event_type":"stream_token","token":" independent"},{"event_type":"stream_token","token":","},{"event_type":"stream_token","token":" reliable"},{"event_type":"stream_token","token":" source"},{"event_type":"stream_token","token":"."},{"event_type":"stream_token","token":" Document"},{"event_type":"stream_token","token":" verification"},{"event_type":"stream_token","token":" can"},{"event_type":"stream_token","token":" take"},{"event_type":"stream_token","token":" up"},{"event_type":"stream_token","token":" to"},{"event_type":"stream_token","token":" "},{"event_type":"stream_token","token":"24"},{"event_type":"stream_token","token":" hours"},{"event_type":"stream_token","token":"."}]
            """.trimIndent()
        ).let { array ->
            List(array.length()) { index ->
                array.getJSONObject(index)
            }
        }

        /**
         * Complete bot message whose text equals the joined tokens. `streamReply` maps it and
         * swaps in a fresh id on each use; the fixture's other fields, including its `chat_id`,
         * are kept. `is_read` is false, unlike the history entries.
         */
        private val serverMessageJson = JSONObject(
            //language=JSON
            """
                {
                  "event_type": "server_message",
                  "id": "f4c02b98-86e7-403b-89f3-024ceb897c17",
                  "timestamp": 1706908346,
                  "sender_role": "bot",
                  "chat_id": "f8f0015c-ea7c-4bd5-8ec9-55ce5ed87026",
                  "user_id": "d31ae24c-b913-4abc-8117-cc9c9ea584e3",
                  "message_type": "text",
                  "text": "To verify your Acme account, you need to provide two unique documents: a proof of identity (POI) and a proof of residence (POR). The POI must contain your photo, full name, date of birth, and it should be valid and issued by the government. Examples of POI documents include an international passport, national identity card, driver’s license, or permanent residence card. The POR should be clear, recent, contain your full name and residential address, and be issued by an independent, reliable source. Document verification can take up to 24 hours.",
                  "name": null,
                  "actions": null,
                  "is_read": false
                }
            """.trimIndent()
        )

        /**
         * The default argument is evaluated on each call, so calling `newId()` with no argument
         * wraps a new random UUID string every time. Passing a string wraps exactly that value,
         * which is how the fixed `chatId` is built.
         */
        private fun newId(id: String = UUID.randomUUID().toString()) = Identifier(id)
    }
}
