/*
 * Supplies theme and widget colors to a composable subtree through two static composition locals,
 * and reads the theme colors back. Reading either local with no provider above it fails with the
 * error message given at its definition.
 */
package theme.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme6.ThemeColors
import app.widgets.colors.WidgetsColors

/**
 * Because these locals are static, a changed provided value recomposes the whole provided subtree
 * instead of only its readers.
 */
internal val ThemedColorsLocal = staticCompositionLocalOf<ThemeColors> {
    error("ThemeColors not provided")
}

internal val WidgetsColorsLocal = staticCompositionLocalOf<WidgetsColors> {
    error("WidgetsColors not provided")
}

object ThemeHost {

    @Composable
    fun ProvideTheme(
        themedColors: ThemeColors,
        widgetsColors: WidgetsColors,
        content: @Composable () -> Unit
    ) {
        CompositionLocalProvider(
            ThemedColorsLocal provides themedColors,
            WidgetsColorsLocal provides widgetsColors,
            content = content
        )
    }
    @Composable
    fun currentThemedColors(): ThemeColors {
        return ThemedColorsLocal.current
    }
}
