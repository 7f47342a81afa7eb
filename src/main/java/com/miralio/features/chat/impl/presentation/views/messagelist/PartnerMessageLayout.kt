/*
 * Picks one of the two message measure policies depending on whether partner info is present, and
 * emits the children that policy expects. With info it emits the avatar, the bubble column and the
 * status line; without info it emits only the bubble column. In both branches the bubble handles
 * taps through onClickMessage with indication set to null. Both branches share the spacing and
 * avatar-size values declared at the end of the file.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerInfo
import com.miralio.features.chat.impl.presentation.views.messagelist.modifiers.partnerMessageBackground

@Composable
fun PartnerMessageLayout(
    onClickMessage: () -> Unit,
    modifier: Modifier = Modifier,
    info: PartnerInfo? = null,
    maxWidthFraction: Float = 0.75f,
    values: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    if (info != null) {
        // Child order here must stay avatar, bubble, status line, because the policy picks them by
        // index 0, 1 and 2.
        Layout(
            measurePolicy = MessageLayoutWithInfoPolicy(
                maxWidthFraction = maxWidthFraction,
            ),
            modifier = modifier,
            content = {
                Avatar(
                    info.avatar,
                    Modifier.size(avatarSize),
                )
                Column(
                    modifier = Modifier
                        .clickable(
                            interactionSource = rememberInteractionSource(),
                            indication = null,
                            onClick = onClickMessage,
                        )
                        .partnerMessageBackground(values),
                    content = content,
                )
                // The status line has no click action here
                StatusLine(
                    statusLine = info.statusLine,
                ) {}
            },
        )
    } else {
        // Only one child is emitted, matching the single index that MessageLayoutWithoutInfoPolicy
        // reads.
        Layout(
            measurePolicy = MessageLayoutWithoutInfoPolicy(
                maxWidthFraction = maxWidthFraction,
            ),
            modifier = modifier,
            content = {
                Column(
                    modifier = Modifier
                        .clickable(
                            interactionSource = rememberInteractionSource(),
                            indication = null,
                            onClick = onClickMessage,
                        )
                        .partnerMessageBackground(values),
                    content = content,
                )
            },
        )
    }
}

/**
 * Sizes the avatar through Modifier.size and is read by both policies for the minimum row height,
 * the bubble width cap and the left offset. Changing it keeps the drawn avatar and the reserved
 * space in step.
 */
internal val avatarSize = 48.dp
internal val horizontalSpacing = 8.dp
internal val verticalSpacing = 4.dp
