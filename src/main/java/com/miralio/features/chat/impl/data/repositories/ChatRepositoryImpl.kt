/*
 * Connects the chat domain layer to a socket-style ChatService. launchChat turns the service
 * manager's connection states into a stream of ChatEvent values. While a connection is active, the
 * send methods push named client events through it. The active service lives in one volatile
 * field: connect sets it, and it is cleared on every new state and when the connected flow
 * completes, so any send made while it is null does nothing. Attachment sending is a separate cold
 * flow that builds and emits the attachment, prepares and optionally compresses the file, checks
 * the size limit and uploads it, wrapping each failure in an AttachmentException with its own
 * category.
 */
package com.miralio.features.chat.impl.data.repositories

import android.net.Uri
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.logger.Logger
import com.miralio.features.chat.impl.data.compressors.FileCompressor
import com.miralio.features.chat.impl.data.factories.AttachmentFactory
import com.miralio.features.chat.impl.data.factories.FileFactory
import com.miralio.features.chat.impl.data.mappers.toChatEnded
import com.miralio.features.chat.impl.data.mappers.toChatStarted
import com.miralio.features.chat.impl.data.mappers.toErrorOccurred
import com.miralio.features.chat.impl.data.mappers.toFeedbackRequest
import com.miralio.features.chat.impl.data.mappers.toFeedbackResult
import com.miralio.features.chat.impl.data.mappers.toFileType
import com.miralio.features.chat.impl.data.mappers.toJsonInt
import com.miralio.features.chat.impl.data.mappers.toJsonString
import com.miralio.features.chat.impl.data.mappers.toLanguageChanged
import com.miralio.features.chat.impl.data.mappers.toMessageRead
import com.miralio.features.chat.impl.data.mappers.toRoutingFinished
import com.miralio.features.chat.impl.data.mappers.toRoutingStarted
import com.miralio.features.chat.impl.data.mappers.toServerMessage
import com.miralio.features.chat.impl.data.mappers.toStreamToken
import com.miralio.features.chat.impl.data.mappers.toStreamingEnded
import com.miralio.features.chat.impl.data.mappers.toStreamingStarted
import com.miralio.features.chat.impl.data.mappers.toTokenExpired
import com.miralio.features.chat.impl.data.mappers.toTypingEnded
import com.miralio.features.chat.impl.data.mappers.toTypingStarted
import com.miralio.features.chat.impl.data.mappers.toUserMessage
import com.miralio.features.chat.impl.data.mappers.toWaitTimeEstimated
import com.miralio.features.chat.impl.data.providers.ConfigurationProvider
import com.miralio.features.chat.impl.data.providers.domain
import com.miralio.features.chat.impl.data.services.ChatFileService
import com.miralio.features.chat.impl.data.services.ChatService
import com.miralio.features.chat.impl.data.services.ChatServiceManager
import com.miralio.features.chat.impl.data.services.ClientEvents
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Attachment
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.errors.AttachError
import com.miralio.features.chat.impl.domain.models.errors.AttachmentException
import com.miralio.features.chat.impl.domain.models.events.ChatDisconnected
import com.miralio.features.chat.impl.domain.models.events.ChatEvent
import com.miralio.features.chat.impl.domain.models.events.ChatFailed
import com.miralio.features.chat.impl.domain.repositories.ChatRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
internal class ChatRepositoryImpl @Inject constructor(
    private val chatServiceManager: ChatServiceManager,
    private val configurationProvider: ConfigurationProvider,
    private val chatFileService: ChatFileService,
    private val attachmentFactory: AttachmentFactory,
    private val fileFactory: FileFactory,
    private val fileCompressor: FileCompressor,
    private val nowDateFactory: NowDateFactory,
) : ChatRepository {

    private val logger = Logger.get(ChatRepositoryImpl::class.java)

    /**
     * The launchChat collection writes this field and the suspend send methods read it, possibly
     * from other threads; volatile makes each read see the latest write.
     */
    @Volatile
    private var currentService: ChatService? = null

    override suspend fun sendMessage(
        id: Identifier,
        chatId: Identifier,
        text: String,
        isAction: Boolean,
    ) {
        // When no service is connected, the safe call skips the send, so the message is dropped
        // without an error.
        currentService?.send(
            event = ChatService.Event(
                "user_message",
                ClientEvents.Payloads.userMessage(
                    id.toJsonString(),
                    text,
                    isAction,
                    chatId.toJsonString(),
                )
            )
        )
    }

    @SuppressWarnings("SwallowedException", "ThrowingInternalException")
    override suspend fun sendAttachment(
        id: Identifier,
        chatId: Identifier,
        uri: Uri,
    ): Flow<Attachment> {
        // Nothing runs until the flow is collected. The attachment is emitted before any file work
        // so the caller can show it early, and the flow completes once the upload call returns.
        return flow {
            val attachment = try {
                // Any failure here becomes a Processing error, with the original throwable kept as
                // the cause.
                attachmentFactory.create(id.value, uri)
            } catch (error: Throwable) {
                throw AttachmentException(AttachError.Processing, "Could not create attachment", error)
            }
            emit(attachment)
            val file = try {
                fileFactory.create(attachment.name, uri)
            } catch (error: Throwable) {
                throw AttachmentException(AttachError.Processing, "Could not create file to upload", error)
            }
            // Only JPEG or JPG files above the limit are compressed, and the compressor gets the
            // limit as its target size.
            if (file.needsCompression(attachment.type)) {
                fileCompressor.compress(file, MAX_FILE_LENGTH)
            }
            // This reads length() again on the same File, so it sees any change the compressor
            // made to that file. For example, a 6 MiB PNG (6,291,456 bytes) is never compressed
            // and fails here with OutOfLimit, while a 7 MiB JPEG fails only if it is still above
            // 5,242,880 bytes after compression.
            if (file.length() > MAX_FILE_LENGTH) {
                throw AttachmentException(AttachError.OutOfLimit, "File is too big: ${file.length()} / $MAX_FILE_LENGTH")
            }
            // The upload is keyed by the raw chatId value and sends the attachment's name and its
            // type mapped to a file type.
            try {
                chatFileService.uploadFile(
                    chatId.value,
                    attachment.name,
                    attachment.type.toFileType(),
                    file,
                )
            } catch (error: Throwable) {
                throw AttachmentException(AttachError.Uploading, "Could not upload file", error)
            }
        }
    }

    /**
     * The rating is sent as a JSON int and the survey as a JSON string. Like the other sends, this
     * is skipped when no service is connected.
     */
    override suspend fun sendFeedback(
        rating: Feedback.Rating,
        survey: Feedback.Survey,
        chatId: Identifier,
    ) {
        currentService?.send(
            event = ChatService.Event(
                "csat",
                ClientEvents.Payloads.csat(
                    rating.toJsonInt(),
                    survey.toJsonString(),
                    chatId.toJsonString(),
                )
            )
        )
    }

    override suspend fun requestFeedback(chatId: Identifier) {
        currentService?.send(
            event = ChatService.Event(
                "csat_init",
                ClientEvents.Payloads.csatInit(chatId.toJsonString())
            )
        )
    }

    /**
     * Ending and starting happen in a single event that reuses the country, domain, language and
     * userId sent by start_chat in connect.
     */
    override suspend fun restartChat(chatId: Identifier) {
        currentService?.send(
            event = ChatService.Event(
                "end_and_start_chat",
                ClientEvents.Payloads.endAndStartChat(
                    chatId.toJsonString(),
                    configurationProvider.country,
                    configurationProvider.socketConfig.domain,
                    configurationProvider.language,
                    configurationProvider.userId,
                )
            )
        )
    }

    /**
     * transformLatest cancels the previous state's block when a new state arrives. That
     * cancellation stops the old connected flow and runs its onCompletion, so only the newest
     * service stays in use.
     */
    override fun launchChat(): Flow<ChatEvent> {
        return chatServiceManager.runService().transformLatest { state ->
            currentService = null
            when (state) {
                is ChatService.State.Connected -> {
                    logger.debug("Connected")
                    emitAll(connect(state.service))
                }
                is ChatService.State.Failed -> {
                    // The cause is passed to the logger only when it exists.
                    if (state.cause != null) logger.warn("Failed", state.cause) else logger.warn("Failed")
                    emit(ChatFailed(state.cause))
                }
                ChatService.State.Disconnected -> {
                    logger.warn("Disconnected")
                    emit(ChatDisconnected)
                }
            }
        }
    }

    override suspend fun readMessage(id: Identifier, chatId: Identifier) {
        currentService?.send(
            event = ChatService.Event(
                "message_read",
                ClientEvents.Payloads.messageRead(id.toJsonString(), chatId.toJsonString())
            )
        )
    }

    /**
     * The field is set as soon as connect is called. Because emitAll collects the returned flow
     * straight away, sends can reach this service while its events are being forwarded.
     */
    private suspend fun connect(service: ChatService): Flow<ChatEvent> {
        currentService = service
        val scope = CoroutineScope(currentCoroutineContext())
        // Events with unknown names map to null and are dropped by mapNotNull. For chat_started,
        // the time comes from nowDateFactory when the event is received, not from the payload.
        val events = service.subscribe()
            .mapNotNull { event ->
                when (event.name) {
                    "user_message" -> event.data.toUserMessage()
                    "language_changed" -> event.data.toLanguageChanged()
                    "chat_ended" -> event.data.toChatEnded()
                    "message_read" -> event.data.toMessageRead()
                    "stream_token" -> event.data.toStreamToken()
                    "stream_token_ended" -> event.data.toStreamingEnded()
                    "stream_token_started" -> event.data.toStreamingStarted()
                    "server_message" -> event.data.toServerMessage()
                    "chat_started" -> event.data.toChatStarted(nowDateFactory.create())
                    "csat" -> event.data.toFeedbackResult()
                    "csat_init" -> event.data.toFeedbackRequest()
                    "routing_finished" -> event.data.toRoutingFinished()
                    "routing_started" -> event.data.toRoutingStarted()
                    "typing_started" -> event.data.toTypingStarted()
                    "typing_ended" -> event.data.toTypingEnded()
                    "token_expired" -> event.data.toTokenExpired()
                    "error" -> event.data.toErrorOccurred()
                    "estimated_wait_time" -> event.data.toWaitTimeEstimated()
                    else -> null
                }
            }
        // The subscription listens before the start is sent, so the server's answer to it is not lost.
        return channelFlow {
            // Because this child keeps collecting, the channelFlow stays open after both sends
            // finish. The returned flow therefore lasts until the subscription ends or the
            // collector is cancelled.
            launch(start = CoroutineStart.UNDISPATCHED) { events.collect { send(it) } }
            // joinRoom, keyed by the userId, is awaited before start_chat is sent, so the two
            // always go out in that order.
            service.send(
                event = ChatService.Event(
                    ClientEvents.joinRoom,
                    ClientEvents.Payloads.joinRoom(configurationProvider.userId)
                )
            )
            service.send(
                event = ChatService.Event(
                    "start_chat",
                    ClientEvents.Payloads.startChat(
                        configurationProvider.country,
                        configurationProvider.socketConfig.domain,
                        configurationProvider.language,
                        configurationProvider.userId,
                    )
                )
            )
        }
            .onCompletion {
                scope.cancel()
                // This runs on normal completion, failure and cancellation, so the field is
                // cleared in all three cases. Sends made after that are skipped.
                currentService = null
            }
    }

    /**
     * The when covers every attachment type, so adding a new type forces a decision here. The
     * length check runs only for the types that can be compressed.
     */
    private fun File.needsCompression(
        type: Attachment.Type
    ): Boolean {
        return when (type) {
            Attachment.Type.JPEG, Attachment.Type.JPG -> true
            Attachment.Type.PDF, Attachment.Type.PNG -> false
        } && length() > MAX_FILE_LENGTH
    }

    companion object {
        /**
         * 5 * 1024 * 1024 is 5,242,880 bytes (5 MiB). The Long suffix keeps comparisons with
         * File.length() in Long arithmetic.
         */
        const val MAX_FILE_LENGTH = 5 * 1024 * 1024L
    }
}
