/*
 * Lays out the chat screen from a Screen.Chat state: a top alert, then the message list with a
 * floating alert over it, then the bottom panel. It holds no state of its own. Each part reads its
 * own slice of the state, and each user action goes unchanged to the matching callback, so the
 * caller owns all behaviour.
 */
package com.miralio.features.chat.impl.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.presentation.models.Screen
import com.miralio.features.chat.impl.presentation.views.bottompannel.BottomPanel
import com.miralio.features.chat.impl.presentation.views.messagelist.MessageList

@Composable
internal fun ChatContent(
    content: Screen.Chat,
    onShowFloatingAlert: () -> Unit,
    onShowSuccessTopAlert: () -> Unit,
    onChangeInput: (String) -> Unit,
    onClickSend: (String) -> Unit,
    onClickResend: (Identifier) -> Unit,
    onClickAttach: () -> Unit,
    onClickBottomPanelButton: () -> Unit,
    onClickAction: (ServerMessage.Action) -> Unit,
    onShowMessage: (Identifier) -> Unit,
    onClickMessage: (Identifier) -> Unit,
    onClickLink: (Link) -> Unit,
    onClickFeedbackRating: (Feedback.Rating) -> Unit,
    onClickFeedbackSurvey: (Feedback.Survey) -> Unit,
    onClickFeedbackSubmit: () -> Unit,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The Column stacks the three regions from top to bottom; the outer Box adds no size or
        // padding because its modifier is empty.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The top alert takes only the height it needs.
            TopAlert(
                alert = content.topAlert,
                onShowSuccess = onShowSuccessTopAlert,
            )
            // Weight 1f gives this Box all the height left after the top alert and the bottom
            // panel are measured, so the panel stays at the bottom and the list shrinks instead of
            // pushing the panel off screen.
            Box(
                modifier = Modifier.weight(1f),
            ) {
                // Resend, action, link and feedback clicks from list items go straight to the
                // screen's callbacks.
                MessageList(
                    messageList = content.messageList,
                    onShowMessage = onShowMessage,
                    onClickMessage = onClickMessage,
                    onClickResend = onClickResend,
                    onClickAction = onClickAction,
                    onClickLink = onClickLink,
                    onClickFeedbackRating = onClickFeedbackRating,
                    onClickFeedbackSurvey = onClickFeedbackSurvey,
                    onClickFeedbackSubmit = onClickFeedbackSubmit,
                    modifier = Modifier.fillMaxSize(),
                )
                // The floating alert is declared after the list in the same Box, so it is drawn on
                // top of the list and fills the same area.
                FloatingAlert(
                    alert = content.floatingAlert,
                    modifier = Modifier.fillMaxSize(),
                    onShow = onShowFloatingAlert,
                )
            }
            // The panel passes the typed string on input changes and on send; the attach and panel
            // button callbacks take no arguments.
            BottomPanel(
                state = content.bottomPanel,
                onChangeInput = onChangeInput,
                onClickSend = onClickSend,
                onClickAttach = onClickAttach,
                onClickButton = onClickBottomPanelButton,
            )
        }
    }
}
