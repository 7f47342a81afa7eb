/*
 * Draws a round radio control on a Canvas and, when a click callback is given, makes it selectable
 * with a ripple and radio-button semantics. Radio passes its arguments to RadioImpl. RadioImpl
 * builds the selection modifier and sets the touch area around a fixed 20dp circle. It then picks
 * one of four drawings from the enabled and selected flags. Colors come from the theme through
 * rememberRadioColors, which caches them per theme object.
 */
package com.miralio.android.uikit.compose.widgets.controls

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.ComposePreview
import com.miralio.android.uikit.compose.utils.rememberRippleIndication

val RippleRadius = 22.dp
val RadioSize = 20.dp
val RadioPadding = 2.dp
/**
 * Half of 20dp, so 10dp: a circle of this radius fills the required size exactly.
 */
val RadioRadius = RadioSize / 2F
val RadioDotSize = 8.dp
private val RadioStrokeWidth = 1.dp

@Composable
fun Radio(
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) = RadioImpl(selected, onClick, modifier, enabled)

@Preview
@Composable
private fun Preview() = ComposePreview { Radio(true) }

@Composable
private fun RadioImpl(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    largeTouchArea: Boolean = true,
    colors: RadioColors = rememberRadioColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // With no onClick, no selectable modifier is attached, so the radio only displays state, with
    // no ripple, click handling or radio semantics.
    val selectableModifier =
        if (onClick != null) {
            Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = rememberRippleIndication(false, RippleRadius),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
        } else {
            Modifier
        }
    // The 44dp size comes before selectable, so the whole 44dp area takes touches. wrapContentSize
    // then centers the 2dp padding and the 20dp circle inside it.
    Canvas(
        modifier =
        modifier.then(if (largeTouchArea) Modifier.size(44.dp) else Modifier)
            .then(selectableModifier)
            .wrapContentSize(Alignment.Center)
            .padding(RadioPadding)
            .requiredSize(RadioSize)
    ) {
        // Enabled and selected gives a filled circle with a dot. Enabled alone gives an outline.
        // Disabled and selected gives a filled circle with a dot in disabled colors. Disabled
        // alone gives a plain filled circle.
        if (enabled && selected) {
            drawCircle(color = colors.selectedOuter, radius = RadioRadius.toPx())
            // RadioDotSize is a diameter, so the dot radius is 4dp.
            drawCircle(color = colors.selectedDot, radius = (RadioDotSize / 2F).toPx())
        } else if (enabled) {
            // A stroke is centered on its path, so the radius is cut by half the width: 10dp minus
            // 0.5dp gives 9.5dp, and the 1dp ring stays within the 20dp box.
            val strokeWidth = RadioStrokeWidth.toPx()
            drawCircle(
                color = colors.unselectedBorder,
                radius = RadioRadius.toPx() - (strokeWidth / 2),
                style = Stroke(strokeWidth)
            )
        } else if (selected) {
            drawCircle(color = colors.disabledOuter, radius = RadioRadius.toPx())
            drawCircle(color = colors.disabledDot, radius = (RadioDotSize / 2F).toPx())
        } else {
            drawCircle(color = colors.disabledOuter, radius = RadioRadius.toPx())
        }
    }
}

@Composable
private fun rememberRadioColors(): RadioColors {
    val themeColors = Colors
    // Keyed on the theme object, so the colors are rebuilt only when that object changes.
    return remember(themeColors) {
        RadioColors(
            disabledOuter = themeColors.other.outlinedBorder,
            disabledDot = themeColors.text.disabled,
            selectedOuter = themeColors.neutral.main,
            selectedDot = themeColors.neutral.contrast,
            unselectedBorder = themeColors.action.disabled
        )
    }
}
