/*
 * Builds a Modifier that draws a blurred copy of a string behind content, in one of two modes
 * picked by which constructor is called. The (String, Color, TextStyle) constructor gives variant
 * 0, which reads the Boolean composition local FormState.defaultTextStyle; when it is true, it
 * returns a composed modifier that builds and applies a variant 1 instance, and otherwise it
 * returns the plain Modifier. The (Color, String, TextStyle) constructor gives variant 1, which
 * sizes a blurred framework Paint from the text style and hands it to TextDrawLambda for
 * drawBehind.
 */
package app.flow.coroutines

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import app.compose.lambdas.TextDrawLambda

class BlurShadowModifier private constructor(private val variant: Int, private val blurRadius: Color, private val shapeText: String, private val textStyleProvider: TextStyle) {

    constructor(blurRadius: Color, shapeText: String, textStyleProvider: TextStyle) : this(1, blurRadius, shapeText, textStyleProvider)

    constructor(shapeText: String, blurRadius: Color, textStyleProvider: TextStyle) : this(0, blurRadius, shapeText, textStyleProvider)

    @Composable
    fun apply(baseModifier: Modifier): Modifier {
        return when (variant) {
            0 -> {
                val showBlur = FormState.defaultTextStyle.current
                val result: Modifier = Modifier
                if (showBlur) {
                    result.composed { BlurShadowModifier(blurRadius, shapeText, textStyleProvider).apply(this) }
                } else result
            }

            else -> {
                val density = LocalDensity.current
                // fontSize and lineHeight must both be in sp, because toPx on a non-sp TextUnit
                // fails a check. For example, a 16 px font and a 24 px line height give padding
                // (16 + 24) / 2 = 20.
                val lineHeight = with(density) { textStyleProvider.fontSize.toPx() }
                val padding = (lineHeight + with(density) { textStyleProvider.lineHeight.toPx() }) / 2
                // The Paint is rebuilt only when the font pixel size or the colour changes. Its
                // blur radius is a third of the font size, so an 18 px font gives 6 px.
                val paint = remember(lineHeight, blurRadius) {
                    Paint().asFrameworkPaint().apply {
                        textSize = lineHeight
                        color = blurRadius.toArgb()
                        maskFilter = BlurMaskFilter(lineHeight / 3, BlurMaskFilter.Blur.NORMAL)
                    }
                }
                val drawBehindModifier = remember(shapeText, padding, paint) {
                    TextDrawLambda(shapeText, padding, paint, 3)
                }
                return Modifier.drawBehind(drawBehindModifier)
            }
        }
    }
}
