/*
 * Draws a chat partner's text message as a bubble and reports once when the message becomes mostly
 * visible. When the message carries partner info, the bubble is laid out with an avatar and a
 * status line; otherwise it is laid out alone. Each branch uses its own custom measure policy.
 * Taps on the bubble or its text go to onClickMessage, and taps on links go to onClickLink. A
 * remembered flag, keyed on the message's trackAppearance value, turns on a positioning callback
 * until the first visible report. A preview renders four sample messages.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.presentation.models.messagelist.MessageText
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerInfo
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerTextMessage
import com.miralio.features.chat.impl.presentation.views.messagelist.modifiers.isMostlyVisibleInParent
import com.miralio.features.chat.impl.presentation.views.messagelist.modifiers.partnerMessageBackground
import java.util.Date

/**
 * Both the bubble's clickable modifier and the text's own click handler call onClickMessage with
 * the same id. Tapping the padding or the text therefore has the same effect.
 */
@Composable
internal fun PartnerTextMessage(
    message: PartnerTextMessage,
    modifier: Modifier = Modifier,
    onShowMessage: (Identifier) -> Unit,
    onClickMessage: (Identifier) -> Unit,
    onClickLink: (Link) -> Unit
) {
    // Because the state is keyed on message.trackAppearance, it is rebuilt from the new value
    // whenever that value changes. While the key stays the same, the false written after the first
    // report survives recomposition.
    val trackAppearance = remember(message.trackAppearance) { mutableStateOf(message.trackAppearance) }
    // Reports the message as shown once, as soon as it becomes visible
    val appearanceModifier = if (trackAppearance.value) Modifier.onGloballyPositioned { coordinates ->
        if (coordinates.isMostlyVisibleInParent()) {
            onShowMessage(message.id)
            // Clearing the flag recomposes with a plain Modifier, which removes the positioning
            // callback. Without this, onShowMessage would run again on every later layout pass
            // while the message stays visible.
            trackAppearance.value = false
        }
    } else Modifier
    // Copying info to a local val lets the null check below smart-cast it for use inside the
    // content lambda.
    val info = message.info
    // Both branches share this padding for the bubble background: 20dp left and right, 16dp top
    // and bottom.
    val paddingValues = PaddingValues(horizontal = 20.dp, vertical = 16.dp)
    if (info != null) {
        // Layout passes its children to the measure policy in the order they are emitted here:
        // avatar, bubble, status line. Reordering them changes what the policy receives at each
        // position.
        Layout(
            content = {
                Avatar(
                    avatar = info.avatar,
                    modifier = Modifier.size(avatarSize),
                )
                Column(
                    modifier = Modifier
                        .clickable(
                            interactionSource = rememberInteractionSource(),
                            indication = null,
                            onClick = { onClickMessage(message.id) }
                        )
                        .partnerMessageBackground(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MessageText(
                        text = message.text,
                        color = Colors.text.primary,
                        onClickText = { onClickMessage(message.id) },
                        onClickLink = onClickLink,
                    )
                }

                StatusLine(
                    statusLine = info.statusLine,
                ) { }
            },
            modifier = modifier
                .then(appearanceModifier)
                .fillMaxWidth(),
            measurePolicy = MessageLayoutWithInfoPolicy(maxWidthFraction = 0.75f)
        )
    } else {
        // With no info there is no avatar or status line, so only the bubble is emitted. A
        // separate policy measures it, using the same 0.75 width fraction as the other branch.
        Layout(
            content = {
                Column(
                    modifier = Modifier
                        .clickable(
                            interactionSource = rememberInteractionSource(),
                            indication = null,
                            onClick = { onClickMessage(message.id) }
                        )
                        .partnerMessageBackground(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MessageText(
                        text = message.text,
                        color = Colors.text.primary,
                        onClickText = { onClickMessage(message.id) },
                        onClickLink = onClickLink,
                    )
                }
            },
            modifier = modifier
                .then(appearanceModifier)
                .fillMaxWidth(),
            measurePolicy = MessageLayoutWithoutInfoPolicy(maxWidthFraction = 0.75f)
        )
    }
}

@Preview
@Composable
private fun PartnerTextMessagePreview() {
    // A fixed timestamp keeps the bot sample's status line the same on every render. The agent
    // sample uses the current time instead.
    val date = Date(1706275904338)
    ColumnPreview(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The samples are a short text, a long multi-line text, the long text with bot info, and
        // the long text with agent info. All four reuse the same id.
        val preview = listOf(
            PartnerTextMessage(
                Identifier("1"),
                MessageText.Raw("Hi there!"),
                null,
                null,
                false,
            ),
            PartnerTextMessage(
                Identifier("1"),
                MessageText.Raw("Hi there! I'm the Acme Virtual Assistant \uD83D\uDC4B\n\nFeel free to ask me anything you'd like to know or need help with!\n\nHow can i help you today?"),
                null,
                null,
                false,
            ),
            PartnerTextMessage(
                Identifier("1"),
                MessageText.Raw("Hi there! I'm the Acme Virtual Assistant \uD83D\uDC4B\n\nFeel free to ask me anything you'd like to know or need help with!\n\nHow can i help you today?"),
                PartnerInfo.bot(date),
                null,
                false,
            ),
            PartnerTextMessage(
                Identifier("1"),
                MessageText.Raw("Hi there! I'm the Acme Virtual Assistant \uD83D\uDC4B\n\nFeel free to ask me anything you'd like to know or need help with!\n\nHow can i help you today?"),
                PartnerInfo.agent("Alex K.", Date()),
                null,
                false,
            ),
        )
        // The callbacks only print, which is enough to confirm in the log that appearance, taps
        // and link clicks are wired.
        preview.forEach { message ->
            PartnerTextMessage(
                message = message,
                onShowMessage = { println("Show") },
                onClickMessage = { println("Click") },
                onClickLink = { println("Link") },
            )
        }
    }
}
