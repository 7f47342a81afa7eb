/*
 * Supplies two color sets to a Compose subtree through composition locals. NessyTheme binds the
 * given themed and widget colors, and the Colors and WidgetsColors getters read what the nearest
 * enclosing NessyTheme provided. Outside any NessyTheme, reads fall back to the instances built by
 * each local's default factory.
 */
package com.miralio.android.uikit.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.miralio.android.uikit.compose.theme.colors.EmptyNessyThemedColors
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors
import com.miralio.android.uikit.compose.theme.config.EmptyNessyWidgetsColors
import com.miralio.android.uikit.compose.theme.config.NessyWidgetsColors

/**
 * Static local: reads are not tracked individually, so providing a different value recomposes all
 * content below the provider.
 */
val LocalThemedNessyColors: ProvidableCompositionLocal<NessyThemedColors> = staticCompositionLocalOf {
    EmptyNessyThemedColors()
}

val LocalWidgetsNessyColors: ProvidableCompositionLocal<NessyWidgetsColors> = staticCompositionLocalOf {
    EmptyNessyWidgetsColors()
}

@Composable
fun NessyTheme(
    themedColors: NessyThemedColors,
    widgetsColors: NessyWidgetsColors,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalThemedNessyColors provides themedColors,
        LocalWidgetsNessyColors provides widgetsColors,
        content = content
    )
}

/**
 * Only callable from composition, since it resolves the nearest provider.
 */
val Colors: NessyThemedColors
    @Composable
    @JvmName("getColors")
    get() = LocalThemedNessyColors.current

val WidgetsColors: NessyWidgetsColors
    @Composable
    @JvmName("getWidgetsColors")
    get() = LocalWidgetsNessyColors.current
