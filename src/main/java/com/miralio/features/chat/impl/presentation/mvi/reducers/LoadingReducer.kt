/*
 * Reduces actions while the chat is loading. Initialise emits DataEffect.Initialise. A ChatStarted
 * event turns the state into State.Chat, built from the event's history. Disconnection, failure
 * and error events move to State.Error, and any other action or event leaves Loading as it is.
 * Private helpers scan the history list to find the partner, the earliest unread server message
 * and the feedback request and result. They also decide whether an effect that schedules feedback
 * expiry is needed.
 */
package com.miralio.features.chat.impl.presentation.mvi.reducers

import com.miralio.commons.mvi.Return
import com.miralio.commons.mvi.withEffect
import com.miralio.commons.mvi.withEffects
import com.miralio.commons.mvi.withoutEffects
import com.miralio.core.utils.plus
import com.miralio.features.chat.impl.domain.models.ChatConnection
import com.miralio.features.chat.impl.domain.models.FEEDBACK_LIFETIME
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.domain.models.errors.ChatError
import com.miralio.features.chat.impl.domain.models.events.ChatDisconnected
import com.miralio.features.chat.impl.domain.models.events.ChatEnded
import com.miralio.features.chat.impl.domain.models.events.ChatFailed
import com.miralio.features.chat.impl.domain.models.events.ChatStarted
import com.miralio.features.chat.impl.domain.models.events.ErrorOccurred
import com.miralio.features.chat.impl.domain.models.events.FeedbackRequest
import com.miralio.features.chat.impl.domain.models.events.FeedbackResult
import com.miralio.features.chat.impl.domain.models.events.HistoryEvent
import com.miralio.features.chat.impl.domain.models.events.RoutingFinished
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.presentation.mvi.Action
import com.miralio.features.chat.impl.presentation.mvi.State
import com.miralio.features.chat.impl.presentation.mvi.effects.DataEffect
import com.miralio.features.chat.impl.presentation.mvi.effects.Effect
import java.util.Date

/**
 * Returns (null, null) when there is no FeedbackRequest or its date plus FEEDBACK_LIFETIME is not
 * after now. Otherwise a Feedback is built even without a result, with null rating and survey.
 */
private fun findFeedbackPair(history: List<HistoryEvent>, now: Date): Pair<FeedbackRequest?, Feedback?> {
    // Only the newest FeedbackRequest is looked at. If it has expired, the result is (null, null),
    // even when an older request would still be fresh.
    val request = history.findLast { it is FeedbackRequest }
            ?.run { (this as FeedbackRequest).takeIf { (it.date + FEEDBACK_LIFETIME).after(now) } }
            ?: return null to null

    // The result search does not depend on where the request sits. A FeedbackResult that comes
    // before the request, but after the previous ended chat, still supplies the rating and survey.
    val result = findFeedbackResult(history)

    return request to Feedback(
            result?.rating,
            result?.survey
    )
}

/**
 * The partner comes from the newest RoutingFinished or ChatEnded event. It falls back to
 * Partner.Bot when that newest event is ChatEnded or when neither event exists.
 */
private fun findPartner(history: List<HistoryEvent>): Partner =
        history.findLast { it is RoutingFinished || it is ChatEnded }
                ?.run { (this as? RoutingFinished)?.partner }
                ?: Partner.Bot

/**
 * Scans from the start of the history, so this is the earliest unread ServerMessage, not the
 * latest. It is null when every server message is read or the history is empty.
 */
private fun findLastUnreadMessageId(history: List<HistoryEvent>) =
        history.firstOrNull { it is ServerMessage && !it.isRead }?.id

// Looks back no further than the previous ended chat
private fun findFeedbackResult(history: List<HistoryEvent>): FeedbackResult? {
    for (index in history.indices.reversed()) {
        val event = history[index]
        if (event is FeedbackResult) {
            return event
        }
        // A ChatEnded that is the very last event is passed over, so the result of the chat that
        // just ended still counts. For example, [Result, ChatEnded] yields the result, but
        // [Result, ChatEnded, Message] yields null.
        if (event is ChatEnded && index != history.lastIndex) {
            return null
        }
    }
    return null
}

/**
 * Adds ScheduleFeedbackExpiration only when findFeedbackPair found an unexpired request. For a
 * request dated t, the effect is scheduled at t + FEEDBACK_LIFETIME. Otherwise the effect list is
 * empty.
 */
private fun State.Loading.onChatStarted(event: ChatStarted): Return<State, Effect> {
    // The expiry check uses the event's own now value, so this reduction reads no clock.
    val (request, feedback) = findFeedbackPair(event.history, event.now)

    // The chat starts Connected. The unread message id and feedback result are derived from the
    // history, and every boolean flag starts false.
    return State.Chat(
            event.chatId,
            event.state,
            event.history,
            findPartner(event.history),
            feedback,
            ChatConnection.Connected,
            null,
            findLastUnreadMessageId(event.history),
            null,
            findFeedbackResult(event.history),
            false,
            false,
            false,
            false,
            false,
            false,
            null,
    )
            .withEffects(
                    listOfNotNull(
                            if (request != null)
                                DataEffect.ScheduleFeedbackExpiration(request.date + FEEDBACK_LIFETIME)
                            else null
                    )
            )
}

/**
 * Any disconnection during loading is reported as NoNetwork.
 */
private fun State.Loading.onChatDisconnected(): Return<State, Effect> =
        State.Error(ChatError.NoNetwork).withoutEffects()

/**
 * The event's details are dropped here, while onChatFailed passes its cause on to ChatError.Other.
 */
private fun State.Loading.onErrorOccurred(event: ErrorOccurred): Return<State, Effect> =
        State.Error(ChatError.Other()).withoutEffects()

private fun State.Loading.onChatFailed(event: ChatFailed): Return<State, Effect> =
        State.Error(ChatError.Other(event.cause)).withoutEffects()

/**
 * The state stays Loading. A repeated Initialise emits DataEffect.Initialise again.
 */
private fun State.Loading.onInitialise(): Return<State, Effect> =
        withEffect(DataEffect.Initialise)

private fun State.Loading.onNewEvent(action: Action.NewEvent): Return<State, Effect> =
        when (val event = action.event) {
            is ChatStarted -> onChatStarted(event)
            // ChatDisconnected is matched by equality, not by type. Events such as ServerMessage
            // that arrive before ChatStarted are ignored.
            ChatDisconnected -> onChatDisconnected()
            is ChatFailed -> onChatFailed(event)
            is ErrorOccurred -> onErrorOccurred(event)
            else -> withoutEffects()
        }

internal fun State.Loading.reduce(action: Action): Return<State, Effect> =
        when (action) {
            Action.Initialise -> onInitialise()
            is Action.NewEvent -> onNewEvent(action)
            else -> withoutEffects()
        }
