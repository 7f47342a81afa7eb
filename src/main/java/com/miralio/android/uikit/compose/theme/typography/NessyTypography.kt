/*
 * Defines the app's fixed text scale as Compose TextStyle values in heading, body, caps, caption
 * and UI families, plus a private preview that renders every style once. All styles share one
 * LineHeightStyle, and each Semibold or Bold variant is built by copying its base style with only
 * the weight raised to W600. Base styles must be declared before their variants, because object
 * properties initialise in declaration order.
 */
package com.miralio.android.uikit.compose.theme.typography

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.ComposePreview

/**
 * None of the styles sets a color, so each preview line passes the primary text colour explicitly.
 */
@Composable
private fun TextPreview() = ComposePreview {
    // The column lists the styles in the same order the object declares them, so each base style
    // sits directly above its heavier variant for side-by-side comparison.
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = "Head1", color = Colors.text.primary, style = NessyTypography.h1)
        Text(text = "Head2", color = Colors.text.primary, style = NessyTypography.h2)
        Text(text = "Head3", color = Colors.text.primary, style = NessyTypography.h3)
        Text(text = "Head4", color = Colors.text.primary, style = NessyTypography.h4)

        Text(text = "Body1", color = Colors.text.primary, style = NessyTypography.body1)
        Text(text = "Body1Semibold", color = Colors.text.primary, style = NessyTypography.body1Semibold)
        Text(text = "Body2", color = Colors.text.primary, style = NessyTypography.body2)
        Text(text = "Body2Semibold", color = Colors.text.primary, style = NessyTypography.body2Semibold)
        Text(text = "Caps", color = Colors.text.primary, style = NessyTypography.caps)

        Text(text = "Caption1", color = Colors.text.primary, style = NessyTypography.caption1)
        Text(text = "Caption1Semibold", color = Colors.text.primary, style = NessyTypography.caption1Semibold)
        Text(text = "Caption2", color = Colors.text.primary, style = NessyTypography.caption2)
        Text(text = "Caption2Semibold", color = Colors.text.primary, style = NessyTypography.caption2Semibold)

        Text(text = "UI1", color = Colors.text.primary, style = NessyTypography.ui1)
        Text(text = "UI1Bold", color = Colors.text.primary, style = NessyTypography.ui1Bold)
        Text(text = "UI2", color = Colors.text.primary, style = NessyTypography.ui2)
        Text(text = "UI2Bold", color = Colors.text.primary, style = NessyTypography.ui2Bold)
        Text(text = "UI3", color = Colors.text.primary, style = NessyTypography.ui3)
        Text(text = "UI3Bold", color = Colors.text.primary, style = NessyTypography.ui3Bold)
        Text(text = "UI4", color = Colors.text.primary, style = NessyTypography.ui4)
        Text(text = "UI4Bold", color = Colors.text.primary, style = NessyTypography.ui4Bold)
    }
}

object NessyTypography {
    /**
     * Proportional alignment splits the extra line height (lineHeight minus the font's own height)
     * above and below the glyphs in proportion to ascent and descent. Trim.None keeps that space
     * on the first and last lines as well, so h1's 48sp line around 36sp text also pads the top of
     * a block.
     */
    private val proportionalLineHeight = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Proportional,
        trim = LineHeightStyle.Trim.None,
    )

    /**
     * Heading sizes step 36, 24, 20, 16 with line heights 48, 32, 28, 24, so h1 gets 12sp of extra
     * leading and the others 8sp.
     */
    val h1 = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.W600,
        fontStyle = FontStyle.Normal,
        lineHeight = 48.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    val h2 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.W600,
        fontStyle = FontStyle.Normal,
        lineHeight = 32.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    val h3 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.W600,
        fontStyle = FontStyle.Normal,
        lineHeight = 28.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    /**
     * h4 and body1 differ only in weight, which makes body1Semibold equal to h4 in every field set
     * here.
     */
    val h4 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
        fontStyle = FontStyle.Normal,
        lineHeight = 24.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    val body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W400,
        fontStyle = FontStyle.Normal,
        lineHeight = 24.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    /**
     * copy keeps every other field of body1, including lineHeightStyle, so an edit to body1's size
     * or line height carries over to this variant.
     */
    val body1Semibold = body1.copy(
        fontWeight = FontWeight.W600,
    )

    val body2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontStyle = FontStyle.Normal,
        lineHeight = 20.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    val body2Semibold = body2.copy(
        fontWeight = FontWeight.W600,
    )

    /**
     * Letter spacing is an absolute sp value, not a ratio, so changing fontSize here requires
     * recomputing it by hand. No field in this style changes letter case.
     */
    val caps = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontStyle = FontStyle.Normal,
        letterSpacing = 1.2.sp,
        /* letterSpacing = 10% * fontSize */
        lineHeight = 16.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    /**
     * caption1 has the same metrics as ui3, and caps differs from it only by its 1.2sp letter
     * spacing.
     */
    val caption1 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontStyle = FontStyle.Normal,
        lineHeight = 16.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    val caption1Semibold = caption1.copy(
        fontWeight = FontWeight.W600,
    )

    /**
     * caption2 matches ui4 except that ui4 adds 0.5sp letter spacing.
     */
    val caption2 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.W400,
        fontStyle = FontStyle.Normal,
        lineHeight = 12.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    val caption2Semibold = caption2.copy(
        fontWeight = FontWeight.W600,
    )

    /**
     * ui1 is body1 plus 0.3sp tracking, and ui2 relates to body2 the same way; only the UI family
     * mixes tracked and untracked sizes.
     */
    val ui1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W400,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.3.sp,
        lineHeight = 24.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    /**
     * Despite the name, the Bold variants use W600, the same weight as every Semibold style.
     */
    val ui1Bold = ui1.copy(
        fontWeight = FontWeight.W600,
    )

    val ui2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.3.sp,
        lineHeight = 20.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    val ui2Bold = ui2.copy(
        fontWeight = FontWeight.W600,
    )

    val ui3 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontStyle = FontStyle.Normal,
        lineHeight = 16.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    val ui3Bold = ui3.copy(
        fontWeight = FontWeight.W600,
    )

    /**
     * At 10sp, the 0.5sp spacing is 5% of the size, compared with about 2% for ui1's 0.3sp at
     * 16sp.
     */
    val ui4 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.W400,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.5.sp,
        lineHeight = 12.sp,
        lineHeightStyle = proportionalLineHeight,
    )

    /**
     * Like every variant, this must stay below ui4, since it reads ui4 during object
     * initialisation.
     */
    val ui4Bold = ui4.copy(
        fontWeight = FontWeight.W600,
    )
}
