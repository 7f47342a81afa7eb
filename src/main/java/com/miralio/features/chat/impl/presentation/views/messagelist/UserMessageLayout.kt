/*
 * Draws a user's chat message as a right-aligned bubble, at most three quarters of the available
 * width, with the caller's content stacked inside. Tapping the bubble calls onClickMessage with no
 * ripple. When a status line is given, it appears under the bubble and gets onClickResend.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.features.chat.impl.presentation.models.messagelist.StatusLine
import com.miralio.features.chat.impl.presentation.views.messagelist.modifiers.userMessageBackground

@Composable
internal fun UserMessageLayout(
    line: StatusLine?,
    onClickMessage: () -> Unit,
    onClickResend: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // TopEnd pins the 75% child to the right edge: in a 400dp row it spans 300dp starting at
    // 100dp.
    Box(
        modifier = modifier, contentAlignment = Alignment.TopEnd
    ) {
        // Without a line, a Box replaces the Column, so the same width and right alignment hold
        // and onClickResend goes unused.
        if(line != null) {
            // End alignment keeps the bubble and the status row flush right, 4dp apart.
            Column(
                modifier = Modifier.fillMaxWidth(0.75f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                Column(
                    modifier = Modifier.userMessageBackground()
                        .clickable(
                            interactionSource = rememberInteractionSource(),
                            indication = null,
                            onClick = onClickMessage,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = content
                )

                StatusLine(line, onClickResend = onClickResend)
            }
        } else {
            Box(
                modifier = Modifier.fillMaxWidth(0.75f),
                contentAlignment = Alignment.TopEnd
            ) {
                // The bubble is built the same way as above, so a tap behaves alike in both
                // branches.
                Column(
                    modifier = Modifier.userMessageBackground()
                        .clickable(
                            interactionSource = rememberInteractionSource(),
                            indication = null,
                            onClick = onClickMessage,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = content
                )
            }
        }
    }
}
