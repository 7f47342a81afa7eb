/*
 * Models the chat screen's data-side MVI effects as a sealed set of immutable values, so an
 * exhaustive when over DataEffect must cover every case below.
 */
package com.miralio.features.chat.impl.presentation.mvi.effects

import android.net.Uri
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import java.util.Date

internal sealed interface DataEffect : Effect {
    data object Initialise : DataEffect

    data class RequestFeedback(val chatId: Identifier) : DataEffect

    data class SubmitFeedback(
        val rating: Feedback.Rating,
        val survey: Feedback.Survey,
        val chatId: Identifier
    ) : DataEffect

    data class RestartChat(val chatId: Identifier) : DataEffect

    data class ReadMessage(val messageId: Identifier, val chatId: Identifier) : DataEffect

    /**
     * The message carries its own id next to chatId, and isAction is passed along as a flag on the
     * text.
     */
    data class SendMessage(
        val id: Identifier,
        val chatId: Identifier,
        val text: String,
        val isAction: Boolean
    ) : DataEffect

    data class SendAttachment(
        val id: Identifier,
        val chatId: Identifier,
        val uri: Uri
    ) : DataEffect

    data class CopyMessageText(val text: String) : DataEffect

    /**
     * Pairs with CancelFeedbackExpiration below, which carries no data and so exists as a single
     * object.
     */
    data class ScheduleFeedbackExpiration(val date: Date) : DataEffect

    data object CancelFeedbackExpiration : DataEffect
}
