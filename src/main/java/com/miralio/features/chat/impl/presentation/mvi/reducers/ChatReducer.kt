/*
 * Applies user actions and incoming chat events to the chat screen state and returns the next
 * state together with the side effects for the caller to run. The entry point, reduce, sends each
 * Action to a small handler, and NewEvent goes through reduceEvent to the event handlers further
 * down. Every handler builds a new state with copy instead of changing lists in place. Several
 * parts of the state are shared across handlers: the feedback draft, the pending attachment, the
 * stream buffer and the alert flags. Because of this, what an action does often depends on which
 * event came before it, for example StreamingStarted before StreamToken, or a FeedbackRequest
 * before a rating click.
 */
package com.miralio.features.chat.impl.presentation.mvi.reducers

import com.miralio.commons.mvi.Return
import com.miralio.commons.mvi.withEffect
import com.miralio.commons.mvi.withEffects
import com.miralio.commons.mvi.withoutEffects
import com.miralio.core.utils.plus
import com.miralio.features.chat.impl.domain.models.AttachmentSending
import com.miralio.features.chat.impl.domain.models.ChatState
import com.miralio.features.chat.impl.domain.models.FEEDBACK_LIFETIME
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.domain.models.Sender
import com.miralio.features.chat.impl.domain.models.StreamBuffer
import com.miralio.features.chat.impl.domain.models.errors.AttachError
import com.miralio.features.chat.impl.domain.models.errors.AttachmentException
import com.miralio.features.chat.impl.domain.models.events.ChatDisconnected
import com.miralio.features.chat.impl.domain.models.events.ChatEnded
import com.miralio.features.chat.impl.domain.models.events.ChatEvent
import com.miralio.features.chat.impl.domain.models.events.ChatFailed
import com.miralio.features.chat.impl.domain.models.events.ChatStarted
import com.miralio.features.chat.impl.domain.models.events.ErrorOccurred
import com.miralio.features.chat.impl.domain.models.events.FeedbackRequest
import com.miralio.features.chat.impl.domain.models.events.FeedbackResult
import com.miralio.features.chat.impl.domain.models.events.HistoryEvent
import com.miralio.features.chat.impl.domain.models.events.LanguageChanged
import com.miralio.features.chat.impl.domain.models.events.MessageEvent
import com.miralio.features.chat.impl.domain.models.events.MessageRead
import com.miralio.features.chat.impl.domain.models.events.RoutingFinished
import com.miralio.features.chat.impl.domain.models.events.RoutingStarted
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.domain.models.events.StreamToken
import com.miralio.features.chat.impl.domain.models.events.StreamingEnded
import com.miralio.features.chat.impl.domain.models.events.StreamingStarted
import com.miralio.features.chat.impl.domain.models.events.TokenExpired
import com.miralio.features.chat.impl.domain.models.events.TypingEnded
import com.miralio.features.chat.impl.domain.models.events.TypingStarted
import com.miralio.features.chat.impl.domain.models.events.UserMessage
import com.miralio.features.chat.impl.domain.models.events.WaitTimeEstimated
import com.miralio.features.chat.impl.presentation.mvi.Action
import com.miralio.features.chat.impl.presentation.mvi.State
import com.miralio.features.chat.impl.presentation.mvi.effects.DataEffect
import com.miralio.features.chat.impl.presentation.mvi.effects.Effect
import com.miralio.features.chat.impl.presentation.mvi.effects.NavEffect

/**
 * Any action without a branch here returns the current state unchanged and with no effects.
 */
internal fun State.Chat.reduce(action: Action): Return<State, Effect> = when (action) {
    is Action.NewEvent -> reduceEvent(this, action.event)

    is Action.ClickSendMessage -> clickSendMessage(this, action)
    is Action.ClickResendMessage -> clickResendMessage(this, action)
    is Action.ClickMessageLink -> clickMessageLink(this, action)
    is Action.ClickAction -> clickAction(this, action)
    is Action.ShowMessage -> showMessage(this, action)
    is Action.ClickMessage -> clickMessage(this, action)

    Action.ClickFeedbackButton -> requestFeedback(this)
    is Action.ClickFeedbackRating -> clickFeedbackRating(this, action)
    is Action.ClickFeedbackSurvey -> clickFeedbackSurvey(this, action)
    Action.ExpireFeedback -> expireFeedback(this)
    Action.ClickSubmitFeedback -> submitFeedback(this)

    Action.ConsumeFloatingAlert -> consumeFloatingAlert(this)
    Action.ConsumeTopAlert -> consumeTopAlert(this)

    Action.ClickBottomButton -> restartChat(this)

    Action.ClickAttachButton -> onAttachButtonClicked(this)
    Action.DenyCameraPermission -> denyCameraPermission(this)
    Action.CloseAttachUnavailableBottomSheet -> closeAttachUnavailableSheet(this)
    Action.CameraPermissionRationale.ClickClose -> dismissCameraRationale(this)
    Action.CameraPermissionRationale.ClickButton -> openCameraSettings(this)
    is Action.CloseAttachSourcePickerBottomSheet -> closeAttachSourcePicker(this, action)
    is Action.PickAttachment -> pickAttachment(this, action)
    is Action.SendAttachment -> sendAttachment(this, action)

    else -> withoutEffects(this)
}

/**
 * The last SendMessage argument is the same flag that clickResendMessage reads back from
 * UserMessage.isAction: it is false for typed text and true for quick actions.
 */
private fun clickSendMessage(state: State.Chat, action: Action.ClickSendMessage) =
    withEffect(state, DataEffect.SendMessage(action.messageId, state.id, action.text, false))

/**
 * A quick action is sent as a normal message whose text is the action's display name.
 */
private fun clickAction(state: State.Chat, action: Action.ClickAction) =
    withEffect(state, DataEffect.SendMessage(action.messageId, state.id, action.action.displayName, true))

private fun clickMessageLink(state: State.Chat, action: Action.ClickMessageLink) =
    withEffects(state, when (action.link.type) {
        Link.Type.URL -> NavEffect.OpenUrl(action.link.link)
        Link.Type.EMAIL -> NavEffect.OpenEmail(action.link.link)
    })

/**
 * A pending attachment is matched by comparing its id with the message id's value, the same id
 * that sendAttachment's Done branch wraps in Identifier. When they match, the stored uri is
 * uploaded again. Otherwise the last UserMessage with this id is sent again with its own chat id,
 * text and action flag. If there is no such message, nothing happens.
 */
private fun clickResendMessage(state: State.Chat, action: Action.ClickResendMessage): Return<State, Effect> =
    if (state.attachmentSending?.attachment?.id == action.messageId.value) {
        withEffects(state, DataEffect.SendAttachment(action.messageId, state.id, state.attachmentSending.uri))
    } else {
        val entity = findUserMessage(state, action.messageId)
            ?: return withoutEffects(state)

        withEffect(state, DataEffect.SendMessage(action.messageId, entity.chatId, entity.text, entity.isAction))
    }

private fun clickMessage(state: State.Chat, action: Action.ClickMessage): Return<State, Effect> {
    // Only the last history entry with this id is checked, and only if it is a MessageEvent.
    val message = state.history.lastOrNull { it.id == action.messageId } as? MessageEvent
        ?: return withoutEffects(state)

    // A server message with an attachment opens the attachment's url. Any other message is copied,
    // and isMessageCopied stays set until consumeFloatingAlert clears it.
    return if (message is ServerMessage && message.attachment != null) {
        withEffects(state, NavEffect.OpenUrl(message.attachment.url))
    } else {
        withEffects(state.copy(isMessageCopied = true), DataEffect.CopyMessageText(message.text))
    }
}

private fun showMessage(state: State.Chat, action: Action.ShowMessage): Return<State, Effect> {
    // Only ServerMessage entries can be reported as read, so shown user messages produce no
    // effect.
    val message = state.history.lastOrNull { it is ServerMessage && it.id == action.messageId }
    return if (message is ServerMessage) {
        withEffect(state, DataEffect.ReadMessage(message.id, message.chatId))
    } else {
        withoutEffects(state)
    }
}

/**
 * Restart is allowed only from Ended or WaitingForFeedback. Switching to Restarting right away
 * means a second click is ignored until a ChatStarted event replaces the state.
 */
private fun restartChat(state: State.Chat) =
    if (state.state != ChatState.Restarting &&
        (state.state == ChatState.Ended || state.state == ChatState.WaitingForFeedback)
    ) {
        withEffect(
            state.copy(state = ChatState.Restarting),
            DataEffect.RestartChat(state.id)
        )
    } else {
        withoutEffects(state)
    }

private fun requestFeedback(state: State.Chat) =
    if ((state.feedback == null) || (state.history.lastOrNull() !is FeedbackRequest)) {
        withEffect(state, DataEffect.RequestFeedback(state.id))
    } else {
        withoutEffects(state)
    }

/**
 * Rating and survey edits only change a draft that has not been submitted yet. Without a draft the
 * click is ignored.
 */
private fun clickFeedbackRating(state: State.Chat, action: Action.ClickFeedbackRating) =
    if (state.feedback != null && !state.feedback.isSubmitted) {
        withoutEffects(state.copy(feedback = state.feedback.copy(rating = action.rating)))
    } else {
        withoutEffects(state)
    }

private fun clickFeedbackSurvey(state: State.Chat, action: Action.ClickFeedbackSurvey) =
    if (state.feedback != null && !state.feedback.isSubmitted) {
        withoutEffects(state.copy(feedback = state.feedback.copy(survey = action.survey)))
    } else {
        withoutEffects(state)
    }

/**
 * Expiry drops only a draft that is not yet submitted, so a submitted draft survives until its
 * FeedbackResult arrives.
 */
private fun expireFeedback(state: State.Chat) =
    if (state.feedback != null && !state.feedback.isSubmitted) {
        withoutEffects(state.copy(feedback = null))
    } else {
        withoutEffects(state)
    }

/**
 * Both rating and survey must be set. The draft is marked submitted in the same step that emits
 * the effect, so a second click cannot submit it twice.
 */
private fun submitFeedback(state: State.Chat) =
    if (state.feedback != null &&
        !state.feedback.isSubmitted &&
        state.feedback.survey != null &&
        state.feedback.rating != null
    ) {
        withEffect(
            state.copy(feedback = state.feedback.copy(isSubmitted = true)),
            DataEffect.SubmitFeedback(state.feedback.rating, state.feedback.survey, state.id)
        )
    } else {
        withoutEffects(state)
    }

private fun consumeTopAlert(state: State.Chat) = withoutEffects(state.copy(isConnectionAlertShown = false))

/**
 * One consume action clears all three floating alerts at once, so only one of them is shown at a
 * time.
 */
private fun consumeFloatingAlert(state: State.Chat) = withoutEffects(
    state.copy(
        isMessageCopied = false,
        isFeedbackRequestFailed = false,
        isCameraPermissionDenied = false,
    )
)

/**
 * The source picker opens only while talking to an agent. In every other chat state the
 * unavailable sheet is shown instead.
 */
private fun onAttachButtonClicked(state: State.Chat) = when (state.state) {
    ChatState.ChatWithAgent -> state.copy(isAttachSourcePickerShown = true)
    else -> state.copy(isAttachUnavailableShown = true)
}.let(::withoutEffects)

private fun closeAttachUnavailableSheet(state: State.Chat) =
    if (state.isAttachUnavailableShown) {
        state.copy(isAttachUnavailableShown = false)
    } else {
        state
    }.let(::withoutEffects)

private fun dismissCameraRationale(state: State.Chat) =
    withoutEffects(state.copy(isCameraPermissionDenied = false))

private fun openCameraSettings(state: State.Chat) =
    withEffect(state.copy(isCameraPermissionDenied = false), NavEffect.OpenSettings)

/**
 * Closes the picker and forgets the chosen source, so no camera capture is attempted after the
 * denial.
 */
private fun denyCameraPermission(state: State.Chat) =
    withoutEffects(
        state.copy(
            isAttachSourcePickerShown = false,
            isCameraPermissionDenied = true,
            attachSource = null,
        )
    )

/**
 * The chosen source is recorded only if the picker was actually open. A late close action leaves
 * the state as it is.
 */
private fun closeAttachSourcePicker(
    state: State.Chat,
    action: Action.CloseAttachSourcePickerBottomSheet,
) =
    if (state.isAttachSourcePickerShown) {
        state.copy(
            isAttachSourcePickerShown = false,
            attachSource = action.attachSource,
        )
    } else {
        state
    }.let(::withoutEffects)

/**
 * A null uri clears any pending attachment and emits no effect. A non-null uri starts a new
 * AttachmentSending and one SendAttachment effect. In both cases attachSource is reset.
 */
private fun pickAttachment(state: State.Chat, action: Action.PickAttachment): Return<State, Effect> {
    val uri = action.uri

    return state.copy(
        attachmentSending = uri?.let(::AttachmentSending),
        attachSource = null,
    ).run {
        withEffects(
            state = this,
            effects = listOfNotNull(uri?.let {
                DataEffect.SendAttachment(action.messageId, state.id, it)
            })
        )
    }
}

/**
 * Progress actions are ignored when no attachment is pending.
 */
private fun sendAttachment(state: State.Chat, action: Action.SendAttachment) =
    if (state.attachmentSending == null) {
        withoutEffects(state)
    } else {
        when (action) {

            // After the upload finishes, the attachment's id becomes the message id and its name
            // becomes the message text. The pending entry stays in place until the matching
            // UserMessage event clears it.
            Action.SendAttachment.Done ->
                state.attachmentSending.attachment
                    ?.let { withEffects(state, DataEffect.SendMessage(Identifier(it.id), state.id, it.name, false)) }
                    ?: withoutEffects(state)

            is Action.SendAttachment.Start ->
                withoutEffects(
                    state.copy(
                        attachmentSending = state.attachmentSending.copy(
                            attachment = action.attachment,
                            error = null,
                        )
                    )
                )

            is Action.SendAttachment.Fail ->
                withoutEffects(
                    state.copy(
                        attachmentSending = state.attachmentSending.copy(
                            error = (action.cause as? AttachmentException)?.error ?: AttachError.Other
                        )
                    )
                )
        }
    }

/**
 * Events with no branch of their own are grouped below and leave the state untouched.
 */
private fun reduceEvent(state: State.Chat, event: ChatEvent): Return<State, Effect> =
    when (event) {
        is UserMessage -> applyUserMessage(state, event)
        is ServerMessage -> applyServerMessage(state, event)
        is FeedbackRequest -> applyFeedbackRequest(state, event)
        is FeedbackResult -> applyFeedbackResult(state, event)
        TypingStarted -> startTyping(state)
        TypingEnded -> stopTyping(state)
        is RoutingStarted -> applyRoutingStarted(state, event)
        is RoutingFinished -> applyRoutingFinished(state, event)
        StreamingStarted -> startStreaming(state)
        StreamingEnded -> endStreaming(state)
        is StreamToken -> applyStreamToken(state, event)
        is ChatStarted -> applyChatStarted(state, event)
        is ChatEnded -> applyChatEnded(state, event)
        is MessageRead -> applyMessageRead(state, event)

        ChatDisconnected,
        is ChatFailed,
        is ErrorOccurred,
        is LanguageChanged,
        TokenExpired,
            -> withoutEffects(state)

        is WaitTimeEstimated,
            -> withoutEffects(state)
    }

/**
 * Returns the newest UserMessage with this id, or null if there is none.
 */
private fun findUserMessage(state: State.Chat, id: Identifier) =
    state.history.lastOrNull { it is UserMessage && it.id == id } as? UserMessage

/**
 * Tokens are added only while Streaming. If streamBuffer is null, for example after startTyping,
 * which sets Streaming without creating a buffer, it stays null.
 */
private fun applyStreamToken(state: State.Chat, event: StreamToken): Return<State, Effect> =
    if (state.state == ChatState.Streaming) {
        withoutEffects(state.copy(streamBuffer = state.streamBuffer?.addToken(event.token)))
    } else {
        withoutEffects(state)
    }

/**
 * Returns to Listening and commits the buffered server message to history, if one arrived, before
 * dropping the buffer.
 */
private fun endStreaming(state: State.Chat): Return<State, Effect> =
    if (state.state == ChatState.Streaming) {
        withoutEffects(
            state.copy(
                state = ChatState.Listening,
                history = appendServerMessage(state.history, state.streamBuffer?.event),
                streamBuffer = null,
            )
        )
    } else {
        withoutEffects(state)
    }

/**
 * Any earlier buffer is replaced by an empty one.
 */
private fun startStreaming(state: State.Chat) =
    withoutEffects(
        state.copy(
            state = ChatState.Streaming,
            streamBuffer = StreamBuffer(),
        )
    )

/**
 * Leaves the Streaming state for ChatWithAgent. In any other state the event changes nothing.
 */
private fun stopTyping(state: State.Chat): Return<State, Effect> =
    if (state.state == ChatState.Streaming) {
        withoutEffects(state.copy(state = ChatState.ChatWithAgent))
    } else {
        withoutEffects(state)
    }

private fun startTyping(state: State.Chat): Return<State, Effect> =
    withoutEffects(state.copy(state = ChatState.Streaming))

/**
 * The agent becomes the partner, and the routing event is kept in history as a visible marker.
 */
private fun applyRoutingFinished(
    state: State.Chat,
    event: RoutingFinished,
): Return<State, Effect> =
    withoutEffects(
        state.copy(
            state = ChatState.ChatWithAgent,
            history = state.history + event,
            partner = event.partner,
        )
    )

private fun applyRoutingStarted(
    state: State.Chat,
    event: RoutingStarted,
): Return<State, Effect> =
    withoutEffects(
        state.copy(
            state = ChatState.WaitingForSupport,
            history = state.history + event,
        )
    )

/**
 * While a stream buffer exists, the message is held in the buffer and replaces any earlier one
 * there. endStreaming later appends it to history.
 */
private fun applyServerMessage(state: State.Chat, event: ServerMessage): Return<State, Effect> =
    if (state.streamBuffer != null) {
        withoutEffects(state.copy(streamBuffer = state.streamBuffer.copy(event = event)))
    } else {
        withoutEffects(state.copy(history = state.history + event))
    }

private fun applyMessageRead(state: State.Chat, event: MessageRead): Return<State, Effect> {
    val history = state.history

    // Only a ServerMessage whose message id and chat id both match is marked as read. The search
    // runs from the end, so the newest match wins.
    val index = history.indexOfLast selectEvent@{
        when (it) {
            is ServerMessage -> it.id == event.messageId && it.chatId == event.chatId
            else -> return@selectEvent false
        }
    }

    return withoutEffects(
        if (index >= 0) {
            // The list is copied so that the previous state's history stays as it was.
            val new = history.toMutableList()

            new[index] = (new[index] as ServerMessage).copy(isRead = true)
            state.copy(history = new)
        } else {
            // No match was found, so the state is effectively returned unchanged.
            state.copy(history = history)
        }
    )
}

/**
 * Any incoming user message clears the pending attachment, including the echo that follows an
 * attachment's Done.
 */
private fun applyUserMessage(state: State.Chat, event: UserMessage): Return<State, Effect> =
    withoutEffects(
        state.copy(
            history = upsertUserMessage(state.history, event),
            attachmentSending = null,
        )
    )

/**
 * Updates an existing user message or appends a new one, keyed by the newest entry with the same
 * id.
 */
private fun upsertUserMessage(
    history: List<HistoryEvent>,
    event: UserMessage,
): List<HistoryEvent> {
    val newHistory = history.toMutableList()
    val index = indexOfUserMessage(newHistory, event.id)

    if (index >= 0) {
        // The insert position is computed before the old entry is removed. Example: with [A(10),
        // B(12), M(30), C(20)] and M arriving as Sent with date 15, after is 1 (B). Removing index
        // 2 gives [A, B, C], and inserting at 1 gives [A, M, B, C]. If no entry is older, -1 is
        // coerced to 0 and the message goes first.
        if (event.status == UserMessage.Status.Sent) {
            // special case when message was just sent,
            // it needs to be moved before the next message
            // which was delivered after it was sent
            val after = newHistory.indexOfLast(fun(it): Boolean {
                return it.date < event.date
            })

            newHistory.removeAt(index)
            newHistory.add(after.coerceAtLeast(0), event)
        } else {
            // Any other status changes only the status, and the entry keeps its position and its
            // other fields.
            newHistory[index] = (newHistory[index] as UserMessage).copy(status = event.status)
        }
    } else {
        newHistory.add(event)
    }

    return newHistory
}

private fun indexOfUserMessage(history: List<HistoryEvent>, id: Identifier) =
    history.indexOfLast { it is UserMessage && it.id == id }

/**
 * A result closes WaitingForFeedback into Ended. If a draft exists, the last request is replaced
 * in place by the result. Otherwise the result is appended.
 */
private fun applyFeedbackResult(state: State.Chat, event: FeedbackResult) =
    withEffects(
        state = state.copy(
            state = if (state.state == ChatState.WaitingForFeedback)
                ChatState.Ended
            else
                state.state,

            history = if (state.feedback == null)
                state.history + event
            else
                replaceFeedbackRequestWithResult(state.history, event),

            feedback = null,
            lastFeedbackResult = event, // save feedback to prevent rating/survey loss
        ),
        effects = listOfNotNull(
            DataEffect.CancelFeedbackExpiration.takeIf { event.isSubmitted }
        )
    )

/**
 * Both user-requested and agent-requested feedback open a fresh draft pre-filled from
 * lastFeedbackResult, which replaces any rating and survey in the current draft.
 */
internal fun applyFeedbackRequest(
    state: State.Chat,
    event: FeedbackRequest,
): Return<State, Effect> {
    // Only a request that did not come from the user moves the chat to WaitingForFeedback and
    // schedules expiry at the event date plus FEEDBACK_LIFETIME.
    val isRequestedByAgent = event.sender != Sender.User

    return withEffects(
        state = state.copy(
            state = if (isRequestedByAgent) ChatState.WaitingForFeedback else state.state,
            history = if (state.feedback == null) {
                state.history + event
            } else {
                // With a draft already open, the previous request is removed so that only one
                // request card stays, and it sits at the end.
                replaceLastFeedbackRequest(state.history, event)
            },
            feedback = Feedback(
                rating = state.lastFeedbackResult?.rating,
                survey = state.lastFeedbackResult?.survey,
            )
        ),
        effects = listOfNotNull(
            (event.date + FEEDBACK_LIFETIME).let(DataEffect::ScheduleFeedbackExpiration)
                .takeIf { isRequestedByAgent }
        )
    )
}

/**
 * The result takes the old request's date, so it keeps that request's place in time. If there is
 * no request, an unchanged copy is returned.
 */
private fun replaceFeedbackRequestWithResult(
    history: List<HistoryEvent>,
    event: FeedbackResult,
): List<HistoryEvent> {
    val outIndex = indexOfLastFeedbackRequest(history)
    val out = history.toMutableList()

    if (outIndex >= 0) {
        val old = out[outIndex] as FeedbackRequest

        out[outIndex] = event.copy(date = old.date)
    }

    return out
}

/**
 * Removes the last FeedbackRequest, if any, and appends the new one.
 */
private fun replaceLastFeedbackRequest(
    history: List<HistoryEvent>,
    event: FeedbackRequest,
): List<HistoryEvent> {
    val index = indexOfLastFeedbackRequest(history)
    val out = history.toMutableList()

    if (index >= 0) {
        out.removeAt(index)
    }

    out += event

    return out
}

private fun indexOfLastFeedbackRequest(history: List<HistoryEvent>) =
    history.indexOfLast { it is FeedbackRequest }

private fun appendServerMessage(history: List<HistoryEvent>, event: ServerMessage?) =
    if (event != null) history + event else history

/**
 * Replaces id, state and history completely with the server's snapshot. The partner is reset to
 * Bot, except in WaitingForFeedback, where the previous partner is kept.
 */
private fun applyChatStarted(
    state: State.Chat,
    event: ChatStarted,
): Return<State, Effect> =
    withoutEffects(
        state.copy(
            id = event.chatId,
            state = event.state,
            history = event.history,
            partner = if (event.state != ChatState.WaitingForFeedback) Partner.Bot else state.partner,
        )
    )

/**
 * WaitingForFeedback takes priority over ending, so the feedback prompt stays until a
 * FeedbackResult moves the chat to Ended.
 */
private fun applyChatEnded(
    state: State.Chat,
    event: ChatEnded,
): Return<State, Effect> =
    withoutEffects(
        state.copy(
            state = if (state.state == ChatState.WaitingForFeedback)
                state.state
            else
                ChatState.Ended,
            history = state.history + event,
        )
    )
