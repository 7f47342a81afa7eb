/*
 * Declares a composable that draws the TopAlert view once for each TopAlert value, stacked one
 * after another and each filling the full width.
 */
package com.miralio.features.chat.impl.presentation.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.miralio.features.chat.impl.presentation.models.TopAlert

// Renders every kind of top alert with a no-op action.
@Suppress("unused")
internal val renderTopAlerts: @Composable () -> Unit = {
    TopAlert.values().forEach {
        // The full name makes the call reach the composable in this package rather than the
        // imported TopAlert model of the same name.
        com.miralio.features.chat.impl.presentation.views.TopAlert(
            alert = it,
            onShowSuccess = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}
