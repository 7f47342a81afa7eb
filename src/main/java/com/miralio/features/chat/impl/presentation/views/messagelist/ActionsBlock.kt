/*
 * Renders the actions of a message block as small secondary text buttons that wrap across rows and
 * sit against the right edge. A tap passes the tapped ServerMessage.Action to onClickAction. This
 * composable only displays the buttons, and the caller decides what each action does.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.android.uikit.widgets.buttons.TextButtonSize
import com.miralio.android.uikit.widgets.buttons.TextButtonType
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.ActionsBlock

@Composable
internal fun ActionsBlock(
    block: ActionsBlock,
    modifier: Modifier = Modifier,
    onClickAction: (ServerMessage.Action) -> Unit,
) {
    // Buttons are spaced 8dp horizontally and vertically. Alignment.End packs each row to the
    // right, so three buttons that fit on one line sit flush right with 8dp gaps between them.
    FlowRow(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One button is made per action, in list order. An empty actions list gives an empty row.
        block.actions.forEach { action ->
            TextButton(
                text = action.displayName,
                type = TextButtonType.SECONDARY,
                size = TextButtonSize.SMALL,
                onClick = { onClickAction(action) },
            )
        }
    }
}
