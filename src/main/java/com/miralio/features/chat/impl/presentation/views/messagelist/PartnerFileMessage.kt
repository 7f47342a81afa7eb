/*
 * Draws a chat partner's file message as a bubble holding a file icon and the file name, both
 * tinted with the link colour, at up to three quarters of the row width. The bubble reports to
 * onShowMessage once, when it first becomes mostly visible, and sends each tap to onClickMessage.
 * A local flag, reset from the message model, decides whether the visibility check is still
 * attached.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.R
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerFileMessage
import com.miralio.features.chat.impl.presentation.views.messagelist.modifiers.isMostlyVisibleInParent
import com.miralio.features.chat.impl.presentation.views.messagelist.modifiers.partnerMessageBackground

@Composable
internal fun PartnerFileMessage(
    message: PartnerFileMessage,
    modifier: Modifier = Modifier,
    onShowMessage: (Identifier) -> Unit,
    onClickMessage: (Identifier) -> Unit,
) {
    // Keying remember on message.trackAppearance resets the flag whenever the model's value
    // changes. Otherwise it keeps its last local value across recompositions, so a report already
    // made is not repeated while the key stays the same.
    var trackAppearance by remember(message.trackAppearance) { mutableStateOf(message.trackAppearance) }

    Message(
        modifier = modifier
            .then(
                if (trackAppearance) {
                    // This callback runs after each layout or position change, such as a scroll,
                    // so it is called many times. The report is sent only on the first call where
                    // the bubble is mostly visible.
                    Modifier.onGloballyPositioned { coordinates ->
                        if (coordinates.isMostlyVisibleInParent()) {
                            onShowMessage(message.id)
                            // Clearing the flag recomposes the bubble with the plain modifier in
                            // the else branch, which drops the callback. For example, a message
                            // arriving with trackAppearance true reports its id once, on the first
                            // visible frame, and never again while that key holds.
                            trackAppearance = false
                        }
                    }
                } else {
                    Modifier
                }
            )
            .fillMaxWidth(),
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .clickable(
                        interactionSource = rememberInteractionSource(),
                        indication = null,
                        onClick = { onClickMessage(message.id) },
                    )
                    .partnerMessageBackground(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.uikit_icon_file),
                        contentDescription = "fileIcon",
                        tint = Colors.info.link
                    )

                    // The text has no line limit here, so a long file name wraps within the
                    // bubble's 0.75 width fraction.
                    Text(
                        text = message.name,
                        color = Colors.info.link,
                        style = NessyTypography.body2,
                    )
                }
            }
        },
        tempInfo = message.info,
        maxWidthFraction = 0.75f,
    )
}

/**
 * This preview is private, so nothing outside this file calls it, and it renders only the
 * ColumnPreview wrapper.
 */
@Preview
@Composable
private fun PartnerFileMessagePreview() {
    ColumnPreview {
    }
}
