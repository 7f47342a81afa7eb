package com.miralio.features.welnelia.activation.impl.presentation.views

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen

/**
 * Shows the given content once for every activation screen, one under another, for previews.
 */
@Composable
internal fun ActivationScreenPreviewProvider(content: @Composable (ActivationScreen) -> Unit) {
    Column {
        listOf(
            ActivationScreen.Introduction,
            ActivationScreen.AllowingNotifications,
            ActivationScreen.SettingPhone,
            ActivationScreen.Completion,
            ActivationScreen.Failure,
        ).forEach { screen -> content(screen) }
    }
}
