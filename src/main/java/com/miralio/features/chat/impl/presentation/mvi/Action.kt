/*
 * Lists every input the chat screen's MVI layer accepts: the start signal, incoming chat events,
 * alert and feedback expiry, and user clicks on messages, feedback, attachments and
 * camera-permission prompts. Because Action is sealed, a `when` over it can be exhaustive, so each
 * new case must be handled wherever such a `when` exists.
 */
package com.miralio.features.chat.impl.presentation.mvi

import android.net.Uri
import com.miralio.features.chat.impl.domain.models.AttachSource
import com.miralio.features.chat.impl.domain.models.Attachment
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.domain.models.events.ChatEvent
import com.miralio.features.chat.impl.domain.models.events.ServerMessage

internal sealed interface Action {

    data object Initialise : Action

    data class ShowMessage(
        val messageId: Identifier,
    ) : Action

    data class NewEvent(
        val event: ChatEvent,
    ) : Action

    data object ExpireFeedback : Action

    data object ConsumeTopAlert : Action

    data object ConsumeFloatingAlert : Action

    data class ClickMessageLink(
        val link: Link,
    ) : Action

    data class ClickResendMessage(
        val messageId: Identifier,
    ) : Action

    data class ClickSendMessage(
        val messageId: Identifier,
        val text: String,
    ) : Action

    data class ClickAction(
        val messageId: Identifier,
        val action: ServerMessage.Action,
    ) : Action

    data class ClickMessage(
        val messageId: Identifier,
    ) : Action

    data object ClickBottomButton : Action

    data object ClickFeedbackButton : Action

    data class ClickFeedbackRating(
        val rating: Feedback.Rating
    ) : Action

    data class ClickFeedbackSurvey(
        val survey: Feedback.Survey,
    ) : Action

    data object ClickSubmitFeedback : Action

    data object ClickAttachButton : Action

    /**
     * attachSource is nullable, so handlers must accept closing the picker with no source chosen.
     */
    data class CloseAttachSourcePickerBottomSheet(
        val attachSource: AttachSource?,
    ) : Action

    /**
     * uri is nullable, so picking can finish without an attachment and handlers must allow for
     * that.
     */
    data class PickAttachment(
        val messageId: Identifier,
        val uri: Uri?,
    ) : Action

    data object CloseAttachUnavailableBottomSheet : Action

    data object DenyCameraPermission : Action

    /**
     * Nested sealed groups stay Actions themselves, so they can be matched as a whole group or
     * case by case.
     */
    sealed interface CameraPermissionRationale : Action {

        data object ClickButton : CameraPermissionRationale

        data object ClickClose : CameraPermissionRationale
    }

    /**
     * Only Start carries the attachment and only Fail the thrown cause; Done carries nothing.
     */
    sealed interface SendAttachment : Action {

        data class Start(
            val attachment: Attachment,
        ) : SendAttachment

        data object Done : SendAttachment

        data class Fail(val cause: Throwable) : SendAttachment
    }
}
