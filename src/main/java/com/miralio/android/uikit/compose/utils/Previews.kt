/*
 * Renders preview content under the Nessy theme with a chosen palette. ComposePreview is the
 * shared entry point. It picks light or dark colors, builds widget colors (PIM or default) from
 * them and passes both to NessyTheme. BoxPreview, ColumnPreview and RowPreview lay content out on
 * a themed background through it. AndroidViewPreview hosts the same themed content inside a
 * ComposeView embedded as an Android view.
 */
package com.miralio.android.uikit.compose.utils

import android.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.miralio.android.uikit.compose.R
import com.miralio.android.uikit.compose.theme.NessyTheme
import com.miralio.android.uikit.compose.theme.colors.DarkNessyThemedColors
import com.miralio.android.uikit.compose.theme.colors.LightNessyThemedColors
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.config.DefaultNessyWidgetsColors
import com.miralio.android.uikit.compose.theme.config.PimNessyWidgetsColors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography

/**
 * Content passes through the View system. The AndroidView factory creates a ComposeView whose
 * context is wrapped with the ComposePreview style, and that view renders content with
 * ComposePreview defaults, light colors and default widget colors. When wrapByWidth is false, no
 * size modifier is applied.
 */
@Composable
fun AndroidViewPreview(wrapByWidth: Boolean = true, content: @Composable () -> Unit) {
    val modifier = if (wrapByWidth) Modifier.fillMaxWidth() else Modifier
    AndroidView(
        factory = { context ->
            ComposeView(ContextThemeWrapper(context, R.style.ComposePreview)).apply {
                setContent {
                    ComposePreview(content = content)
                }
            }
        },
        modifier = modifier,
    )
}

@Composable
fun BoxPreview(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    dark: Boolean = false,
    pim: Boolean = false,
    backgroundColor: @Composable () -> Color = { Colors.background.default },
    content: @Composable () -> Unit,
) {
    ComposePreview(dark, pim) {
        // The background comes before the caller's modifier, so any padding passed in stays inside
        // the painted area. backgroundColor is invoked inside ComposePreview's content, so it runs
        // under the palette chosen by dark.
        Box(
            modifier = Modifier
                .background(backgroundColor())
                .then(modifier),
            contentAlignment = contentAlignment,
        ) {
            content()
        }
    }
}

@Composable
fun ColumnPreview(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    dark: Boolean = false,
    pim: Boolean = false,
    backgroundColor: @Composable () -> Color = { Colors.background.default },
    content: @Composable () -> Unit,
) {
    ComposePreview(dark, pim) {
        // This follows the BoxPreview layering; children are always start-aligned, and only the
        // vertical arrangement can be changed.
        Column(
            modifier = Modifier
                .background(backgroundColor())
                .then(modifier),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

@Composable
fun RowPreview(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    dark: Boolean = false,
    pim: Boolean = false,
    backgroundColor: @Composable () -> Color = { Colors.background.default },
    content: @Composable () -> Unit,
) {
    ComposePreview(dark, pim) {
        // This is the horizontal counterpart of ColumnPreview; children are always top-aligned,
        // and only the horizontal arrangement varies.
        Row(
            modifier = Modifier
                .background(backgroundColor())
                .then(modifier),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.Top,
        ) {
            content()
        }
    }
}

@Composable
fun ComposePreview(
    dark: Boolean = false,
    pim: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Widget colors are derived from this palette, so the two flags combine freely. For example,
    // dark = true with pim = true gives PimNessyWidgetsColors built on DarkNessyThemedColors.
    val colors = when {
        dark -> DarkNessyThemedColors()
        else -> LightNessyThemedColors()
    }
    val identifiers = when {
        pim -> PimNessyWidgetsColors(colors)
        else -> DefaultNessyWidgetsColors(colors)
    }
    NessyTheme(
        colors,
        identifiers,
        content,
    )
}

/**
 * The 8 dp vertical padding spaces the caption from the preview content around it.
 */
@Composable
fun PreviewTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(vertical = 8.dp),
        color = Colors.text.secondary,
        style = NessyTypography.caption1Semibold,
    )
}
