/*
 * UI-facing snapshot exposing only whether the about content is loading.
 */
package com.miralio.features.exd.impl.presentation.welcome.models

import androidx.compose.runtime.Stable

@Stable
data class ExdWelcomeScreenState(
    val isAboutLoading: Boolean = false,
)
