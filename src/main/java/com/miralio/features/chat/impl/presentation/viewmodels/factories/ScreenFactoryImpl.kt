/*
 * Maps each presentation State to a Screen: Loading and Error give fixed content with every other
 * slot null, while Chat assembles the feedback button, bottom sheet, overlay, pending action and
 * chat content. The chat content is split among the injected factories for the top alert, message
 * list, bottom panel and floating alert.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.ChatState
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.presentation.models.BottomSheet
import com.miralio.features.chat.impl.presentation.models.Overlay
import com.miralio.features.chat.impl.presentation.models.Screen
import com.miralio.features.chat.impl.presentation.mvi.State
import javax.inject.Inject

internal class ScreenFactoryImpl @Inject constructor(
    private val topAlertFactory: TopAlertFactory,
    private val messageListFactory: MessageListFactory,
    private val bottomPanelFactory: BottomPanelFactory,
    private val floatingAlertFactory: FloatingAlertFactory,
) : ScreenFactory {

    override fun create(state: State, prev: Screen?): Screen {
        return when (state) {
            is State.Chat  -> {
                // When both flags are set, the attach-unavailable sheet wins because the when
                // checks it first.
                val overlay = when {
                    state.isAttachUnavailableShown    -> BottomSheet.AttachUnavailable
                    state.isAttachSourcePickerShown   -> BottomSheet.AttachSourcePicker
                    else                              -> null
                }
                // The feedback button flag is true only when the partner is the bot and the chat
                // state is outside Ended, Streaming, WaitingForFeedback and WaitingForSupport; for
                // example, a bot chat in Streaming gets false, and an agent chat always gets
                // false. The top alert exists only while isConnectionAlertShown holds, and it then
                // reflects the connection state.
                Screen(
                    feedbackButton = Screen.FeedbackButton(state.partner is Partner.Bot && state.state !in setOf(
                        ChatState.Ended,
                        ChatState.Streaming,
                        ChatState.WaitingForFeedback,
                        ChatState.WaitingForSupport,
                    )),
                    bottomSheet = overlay,
                    overlay = if (state.isCameraPermissionDenied) Overlay.CameraPermissionRationale else null,
                    action = state.attachSource?.let { Screen.Action.OpenAttachSource(it) },
                    content = Screen.Chat(
                        topAlert = if (state.isConnectionAlertShown) topAlertFactory.create(state.connection) else null,
                        messageList = messageListFactory.create(state),
                        bottomPanel = bottomPanelFactory.create(state.state, state.partner, state.connection),
                        floatingAlert = when {
                            // A copied message takes precedence over a failed feedback request, so
                            // at most one floating alert is set.
                            state.isMessageCopied           -> floatingAlertFactory.createMessageCopiedAlert()
                            state.isFeedbackRequestFailed   -> floatingAlertFactory.createFeedbackRequestFailedAlert()
                            else                            -> null
                        }
                    ),
                )
            }

            is State.Error -> Screen(
                feedbackButton = null,
                bottomSheet = null,
                overlay = null,
                action = null,
                content = Screen.Error(title = Text.Resource(R.string.chat_error_common_title), text = Text.Resource(R.string.chat_error_common_text), button = null),
            )

            // Loading, like Error, leaves the feedback button, sheet, overlay and action null, so
            // only the content is shown.
            State.Loading  -> Screen(
                feedbackButton = null,
                bottomSheet = null,
                overlay = null,
                action = null,
                content = Screen.Loading,
            )
        }
    }

}
