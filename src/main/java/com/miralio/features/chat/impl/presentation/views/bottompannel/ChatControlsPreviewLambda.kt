package com.miralio.features.chat.impl.presentation.views.bottompannel

import androidx.compose.runtime.Composable

import com.miralio.features.chat.impl.presentation.models.BottomPanel

/*
 * Preview content showing the chat controls with an enabled input.
 */
internal object ChatControlsPreviewLambda {

    /**
     * Callbacks are omitted, so ChatControls' default handlers apply; reply stays null.
     */
    val Content: @Composable () -> Unit = {
        ChatControls(
            state = BottomPanel.ChatControls(
                input = BottomPanel.ChatControls.Input(true),
                reply = null,
            )
        )
    }
}
