/*
 * Lays out supporting content in a padded box sized from the text-field minimums. Everything the
 * given composable draws gets a content colour and the supporting-text style.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.tokens.TypographyTokens

@Composable
fun ContentLayoutLambda(spacing: Dp, rightPadding: Color, contentComposable: @Composable () -> Unit) {
    // The third positional sizeIn argument is the maximum width, so spacing caps the width while
    // the height has no upper bound.
    Box(
        modifier = Modifier.sizeIn(
            TextFieldLayout.minWidth,
            TextFieldLayout.minHeight,
            spacing
        ).padding(TextFieldLayout.contentPadding)
    ) {
        val textStyle = resolveTextStyle(TypographyTokens.SupportingText)
        // The Color passed as rightPadding becomes the content colour seen by the composable.
        CompositionLocalProvider(
            LocalContentColor provides rightPadding,
            LocalTextStyle provides textStyle,
            content = contentComposable
        )
    }

}
