package com.miralio.features.exd.impl.presentation.welcome.screens

import androidx.compose.runtime.Composable
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeScreenState

// Welcome screen with a default state and default callbacks
internal val ExdWelcomeScreenContentLambda: @Composable () -> Unit = {
    ExdWelcomeScreen(ExdWelcomeScreenState())
}
