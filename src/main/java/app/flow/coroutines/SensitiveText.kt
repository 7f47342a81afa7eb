/*
 * Draws single-line Material3 Text whose color defaults to the theme's primary text color. It
 * attaches a composed modifier that gets the same text, color and style, so that modifier is built
 * inside composition for each call site.
 */
package app.flow.coroutines

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import theme.host.ThemeHost

/**
 * A static local makes every composition below its provider recompose when the provided value
 * changes. It yields null when nothing is provided.
 */
val LocalSensitiveCompat = staticCompositionLocalOf<Any?> { null }

@Composable
fun renderText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = ThemeHost.current.textColors.primary,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Text(
        text = text,
        modifier = modifier.sensitiveCompat(text, color, style),
        color = color,
        overflow = overflow,
        maxLines = 1,
        style = style,
    )
}

/**
 * composed delays building the modifier until it is applied, which gives sensitiveCompatContent a
 * composable context.
 */
private fun Modifier.sensitiveCompat(text: String, color: Color, style: TextStyle): Modifier =
    composed { sensitiveCompatContent(text, color, style) }
