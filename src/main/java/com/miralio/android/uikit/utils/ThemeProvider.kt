/*
 * Picks dark or light themed colors, following the system setting by default. It builds the widget
 * colors from that same set and passes both to the NessyTheme overload that takes explicit colors.
 */
package com.miralio.android.uikit.utils

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.miralio.android.uikit.compose.theme.NessyTheme
import com.miralio.android.uikit.compose.theme.colors.DarkNessyThemedColors
import com.miralio.android.uikit.compose.theme.colors.LightNessyThemedColors
import com.miralio.android.uikit.compose.theme.config.DefaultNessyWidgetsColors

@Composable
fun NessyTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Keyed on darkTheme, so both objects are rebuilt only when the mode changes, not on every
    // recomposition.
    val (colorsTheme, widgetsTheme) = remember(darkTheme) {
        val colorsTheme = if (darkTheme) DarkNessyThemedColors() else LightNessyThemedColors()
        colorsTheme to DefaultNessyWidgetsColors(themedColors = colorsTheme)
    }
    NessyTheme(
        themedColors = colorsTheme,
        widgetsColors = widgetsTheme,
        content = content
    )
}
