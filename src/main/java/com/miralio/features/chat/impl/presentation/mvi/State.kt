/*
 * Models the chat screen's state as exactly one of three immutable cases: still loading, failed
 * with a ChatError, or a loaded chat whose fields bundle history, partner, connection, pending
 * uploads and UI flags. Because the interface is sealed, a when over State can cover every case
 * without an else branch.
 */
package com.miralio.features.chat.impl.presentation.mvi

import com.miralio.features.chat.impl.domain.models.AttachSource
import com.miralio.features.chat.impl.domain.models.AttachmentSending
import com.miralio.features.chat.impl.domain.models.ChatConnection
import com.miralio.features.chat.impl.domain.models.ChatState
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.domain.models.StreamBuffer
import com.miralio.features.chat.impl.domain.models.errors.ChatError
import com.miralio.features.chat.impl.domain.models.events.FeedbackResult
import com.miralio.features.chat.impl.domain.models.events.HistoryEvent

internal sealed interface State {
    /**
     * A data object, so every Loading reference is the same instance, and equality and toString
     * are generated.
     */
    public data object Loading : State
    /**
     * Being a data class, two Error values are equal exactly when their causes are equal.
     */
    public data class Error(
        val cause: ChatError,
    ) : State
    /**
     * Every field is a val, so an update means building a new Chat, for example with the generated
     * copy. A null value marks data that is absent, such as no feedback, stream buffer or unread
     * marker, and each Boolean flag records whether one alert, picker or permission denial is
     * currently in effect.
     */
    public data class Chat(
        val id: Identifier,
        val state: ChatState,
        val history: List<HistoryEvent>,
        val partner: Partner,
        val feedback: Feedback?,
        val connection: ChatConnection,
        val streamBuffer: StreamBuffer?,
        val unreadEventId: Identifier?,
        val attachmentSending: AttachmentSending?,
        val lastFeedbackResult: FeedbackResult?,
        val isMessageCopied: Boolean,
        val isConnectionAlertShown: Boolean,
        val isFeedbackRequestFailed: Boolean,
        val isAttachUnavailableShown: Boolean,
        val isAttachSourcePickerShown: Boolean,
        val isCameraPermissionDenied: Boolean,
        val attachSource: AttachSource?,
    ) : State
}
