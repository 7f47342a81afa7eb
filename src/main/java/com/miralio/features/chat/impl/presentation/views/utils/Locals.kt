/*
 * Makes a time formatter available to composables through a composition local, falling back to a
 * mock formatter when no provider sets one.
 */
package com.miralio.features.chat.impl.presentation.views.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import com.miralio.features.chat.impl.presentation.formatters.MockTimeFormatter
import com.miralio.features.chat.impl.presentation.formatters.TimeFormatter

val localTimeFormatter = staticCompositionLocalOf<TimeFormatter> {
    MockTimeFormatter()
}
val timeFormatter: TimeFormatter
    /**
     * Reads the nearest provided formatter at the call site.
     */
    @Composable get() = localTimeFormatter.current
