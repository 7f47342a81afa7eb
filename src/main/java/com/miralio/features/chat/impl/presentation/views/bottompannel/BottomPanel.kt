/*
 * Draws the chat screen's bottom panel as a full-width column in the paper background colour,
 * padded to sit above the navigation bar, with a divider at the top and a spacer at the bottom.
 * The type of the panel state decides the content: ChatControls gets the input, send and attach
 * callbacks, and TextAndButton gets only the button callback.
 */
package com.miralio.features.chat.impl.presentation.views.bottompannel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.widgets.divider.Divider
import com.miralio.features.chat.impl.presentation.models.BottomPanel

@Composable
internal fun BottomPanel(
    state: BottomPanel,
    modifier: Modifier = Modifier,
    onChangeInput: (input: String) -> Unit,
    onClickSend: (input: String) -> Unit,
    onClickAttach: () -> Unit,
    onClickButton: () -> Unit,
) = Column(
    modifier = modifier
        .background(Colors.background.paper)
        .navigationBarsPadding()
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The 12dp box holds the divider at its top-start corner and leaves the rest as a gap above
    // the content.
    Box(
        modifier = Modifier.height(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Divider()
    }
    // Any other BottomPanel state draws no content, so only the divider box and the bottom spacer
    // are shown.
    when (state) {
        is BottomPanel.ChatControls -> ChatControls(
            state = state,
            onInputChange = onChangeInput,
            onSend = onClickSend,
            onAttach = onClickAttach,
        )

        is BottomPanel.TextAndButton -> TextAndButton(
            state = state,
            onClick = onClickButton
        )

        else -> Unit
    }
    // This matches the 12dp top box, so the content sits between equal gaps.
    Spacer(modifier = Modifier.height(12.dp))
}
