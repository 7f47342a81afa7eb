package com.miralio.features.welnelia.activation.impl.presentation.views

import androidx.compose.runtime.Composable
import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen

// Activation screen in the failure state with no-op callbacks.
internal val failureScreen: @Composable () -> Unit = {
    ActivationScreen(
        screen = ActivationScreen.Failure,
        onClickClose = {},
        onClickPrimaryButton = {},
        onClickSecondaryButton = {},
    )
}
