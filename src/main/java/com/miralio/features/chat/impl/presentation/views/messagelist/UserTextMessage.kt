/*
 * Renders a user's own chat message as a right-aligned bubble that takes at most three quarters of
 * the row width, with an optional status line under it. The composable picks one of two layouts
 * depending on whether the message model carries a status line. Taps on the bubble or its text
 * report the message id through onClickMessage, and link taps pass the Link to onClickLink. The
 * status line's resend action reports the id through onClickResend. A preview renders five sample
 * messages that cover each status-line kind and the null case.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.presentation.models.messagelist.MessageText
import com.miralio.features.chat.impl.presentation.models.messagelist.StatusLine
import com.miralio.features.chat.impl.presentation.models.messagelist.UserTextMessage
import com.miralio.features.chat.impl.presentation.views.messagelist.modifiers.userMessageBackground

import java.util.Date

/**
 * Callers supply the three callbacks; this composable keeps no state of its own and only forwards
 * the message id or link to them.
 */
@Composable
internal fun UserTextMessage(
    message: UserTextMessage,
    modifier: Modifier = Modifier,
    onClickMessage: (Identifier) -> Unit,
    onClickResend: (Identifier) -> Unit,
    onClickLink: (Link) -> Unit,
) {
    // Copying the property into a local lets the compiler treat it as non-null inside the else
    // branch, where StatusLine requires a value.
    val statusLine = message.statusLine
    // The outer box fills the row, and TopEnd alignment pushes the narrower inner content against
    // the right edge.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
        if (statusLine == null) {
            // The bubble can grow to 75% of the row, for example 300dp of a 400dp row. TopEnd
            // alignment keeps a short bubble at the right of that area instead of the left.
            Box(modifier = Modifier.fillMaxWidth(fraction = .75f), contentAlignment = Alignment.TopEnd) {
                Column(
                    modifier = Modifier
                        .userMessageBackground()
                        .clickable(indication = null, interactionSource = rememberInteractionSource()) {
                            onClickMessage(message.id)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    message.reply?.let {
                        // TODO replied
                    }

                    // Text taps go to the same onClickMessage with the same id, so a tap counts
                    // for the message whether it lands on the text or on the bubble around it.
                    MessageText(
                        text = message.text,
                        onClickLink = onClickLink,
                        color = Colors.neutral.contrast,
                        onClickText = {
                            onClickMessage(message.id)
                        }
                    )
                }
            }
        } else {
            // Alignment.End right-aligns both the bubble and the status line inside the 75%
            // column. spacedBy puts a 4dp gap between them.
            Column(
                modifier = Modifier.fillMaxWidth(fraction = .75f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                // This bubble repeats the one in the null branch, so a change to either one has to
                // be copied to the other to keep both layouts alike.
                Column(
                    modifier = Modifier
                        .userMessageBackground()
                        .clickable(indication = null, interactionSource = rememberInteractionSource()) {
                            onClickMessage(message.id)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    message.reply?.let {
                        // TODO replied
                    }

                    MessageText(
                        text = message.text,
                        onClickLink = onClickLink,
                        color = Colors.neutral.contrast,
                        onClickText = {
                            onClickMessage(message.id)
                        }
                    )
                }

                // The resend lambda adds the message id, so StatusLine needs no knowledge of which
                // message it belongs to.
                StatusLine(
                    statusLine = statusLine,
                    onClickResend = {
                        onClickResend(message.id)
                    }
                )
            }
        }

    }
}

@Preview
@Composable
private fun UserTextMessagePreview() {
    // A fixed timestamp keeps this sample's time label the same between renders, unlike the Date()
    // sample above it, which shows the current moment.
    val date = Date(1706275904338)
    // Each model in the list is drawn with the real composable, stacked 4dp apart, so every
    // status-line kind and the null case can be compared side by side.
    ColumnPreview(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        listOf(
            UserTextMessage(
                id = Identifier("1"),
                text = MessageText.Raw("I want to know everything about your company. I want to become rich and successful. Like you!"),
                reply = null,
                statusLine = StatusLine.Label(Text.Value("Sending"))
            ),
            UserTextMessage(
                id = Identifier("1"),
                text = MessageText.Raw("I can't get money"),
                reply = null,
                statusLine = StatusLine.Time(Date())
            ),
            UserTextMessage(
                id = Identifier("1"),
                text = MessageText.Raw("I can't get money"),
                reply = null,
                statusLine = StatusLine.Time(date)
            ),
            UserTextMessage(
                id = Identifier("1"),
                text = MessageText.Raw("I can't get money"),
                reply = null,
                statusLine = null,
            ),

            UserTextMessage(
                id = Identifier("1"),
                text = MessageText.Raw("I can't get money"),
                reply = null,
                statusLine = StatusLine.Error(
                    text = Text.Resource(resId = R.string.chat_messages_sending_status_error),
                    button = Text.Resource(resId = R.string.chat_messages_sending_status_retry)
                )
            ),
        ).forEach {
            // The preview callbacks only print, which is enough to check that taps are routed to
            // the right handler.
            UserTextMessage(
                message = it,
                onClickMessage = {
                    println("Click")
                },
                onClickResend = {
                    println("Resend")
                },
                onClickLink = {
                    println("Link")
                }
            )
        }
    }
}
