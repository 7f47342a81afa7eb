/*
 * Shows one line of text that is drawn as a blurred copy while LocalHideSensitive is true.
 * SensitiveText passes its text, color and style to sensitiveCompat. That modifier reads the flag
 * and either adds nothing or chains blurTextCompat, which paints the string itself through a
 * blurred framework Paint in place of the Text's own drawing.
 */
package com.miralio.android.uikit.widgets

import android.annotation.SuppressLint
import android.graphics.BlurMaskFilter
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.miralio.android.uikit.compose.theme.Colors

/**
 * Defaults to false, so text stays readable unless an ancestor provides true.
 */
val LocalHideSensitive = compositionLocalOf { false }

@Composable
fun SensitiveText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = Colors.text.primary,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Text(
        modifier = Modifier.then(modifier).sensitiveCompat(
            text = text,
            color = color,
            style = style,
        ),
        text = text,
        style = style,
        color = color,
        overflow = overflow,
        maxLines = 1,
    )
}

@SuppressLint("ComposableModifierFactory")
@Composable
private fun Modifier.blurTextCompat(
    text: String,
    color: Color,
    style: TextStyle,
): Modifier = composed {
    val density = LocalDensity.current
    val textSize = with(density) { style.fontSize.toPx() }
    val lineHeight = with(density) { style.lineHeight.toPx() }
    // Centres the baseline within the line height; with lineHeight 20px and textSize 16px the
    // baseline sits at 18px.
    val baselineLoc = (lineHeight + textSize) / 2

    // The Paint is rebuilt only when the size or color changes; the style's font and weight are
    // not applied to it.
    val paint = remember(textSize, color) {
        Paint().asFrameworkPaint().apply {
            this.textSize = textSize
            this.color = color.toArgb()
            // The blur radius scales with the text size: 16px text gives a radius of about 5.3px.
            this.maskFilter = BlurMaskFilter(textSize / 3, BlurMaskFilter.Blur.NORMAL)
        }
    }

    // Only the blurred text is drawn; the original content is left out.
    Modifier.drawWithContent {
        // Text is drawn from x 0, so alignment and padding from the Text are not reproduced.
        drawContext.canvas.nativeCanvas.drawText(
            text,
            0f,
            baselineLoc,
            paint
        )
    }
}

@SuppressLint("ComposableModifierFactory")
@Composable
internal fun Modifier.sensitiveCompat(
    text: String,
    color: Color,
    style: TextStyle,
): Modifier = composed {
    if (LocalHideSensitive.current) {
        Modifier.blurTextCompat(
            text = text,
            color = color,
            style = style,
        )
    } else {
        Modifier
    }
}
