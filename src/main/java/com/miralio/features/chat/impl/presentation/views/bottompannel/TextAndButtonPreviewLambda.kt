package com.miralio.features.chat.impl.presentation.views.bottompannel

import androidx.compose.runtime.Composable

import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.presentation.models.BottomPanel

/*
 * Preview content showing the panel with and without a button.
 */
internal object TextAndButtonPreviewLambda {

    /**
     * Stacks both states in one preview: restartable session-over text with a start button, then
     * final session-over text where a null button leaves no button.
     */
    val Content: @Composable () -> Unit = {
        TextAndButton(
            state = BottomPanel.TextAndButton(
                text = Text.Resource(R.string.chat_bottom_panel_title_session_over_restartable),
                button = Text.Resource(R.string.chat_bottom_panel_button_start_session)
            )
        )
        TextAndButton(
            state = BottomPanel.TextAndButton(
                text = Text.Resource(R.string.chat_bottom_panel_title_session_over),
                button = null
            )
        )
    }
}
