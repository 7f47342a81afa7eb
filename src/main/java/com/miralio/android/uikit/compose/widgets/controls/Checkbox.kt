/*
 * Draws a square toggle control on a Compose Canvas in two looks: a bordered checkbox and a bare
 * checkmark. Check and both Checkbox overloads pass through CheckboxImpl. They differ only in the
 * color set they pass and in whether a ripple is shown. The Boolean Checkbox first converts its
 * flag to a ToggleableState. CheckboxImpl adds tri-state toggle handling only when onClick is
 * given and centers a 20dp drawing area inside a 44dp touch target. It then paints a box, an
 * outline and an icon according to the state and the enabled flag, using the DrawScope helpers at
 * the end.
 */
package com.miralio.android.uikit.compose.widgets.controls

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.R
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.ComposePreview
import com.miralio.android.uikit.compose.utils.rememberRippleIndication


/**
 * Used only as the ripple radius, not for layout.
 */
private val CheckboxSize = 22.dp
/**
 * With the 20dp drawing area, this padding makes the centered content 24dp.
 */
private val CheckboxPadding = 2.dp
private val CheckIconSize = 20.dp
private val CheckboxBorderWidth = 1.dp
private val CheckboxCornerRadius = 4.dp

@Composable
fun Check(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // No ripple, and the transparent box colors from rememberCheckColors, mean only the tinted
    // icon is visible. The 44dp touch target still applies.
    CheckboxImpl(
        state = ToggleableState(checked),
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        ripple = false,
        colors = rememberCheckColors(),
    )
}

@Preview
@Composable
private fun CheckPreview() {
    ComposePreview {
        Check(checked = true, onClick = {})
        Spacer(modifier = Modifier.height(4.dp))
        Check(checked = false, onClick = {})
    }
}

@Composable
fun Checkbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // ToggleableState(Boolean) gives On or Off, so this overload can never show Indeterminate.
    Checkbox(
        state = ToggleableState(checked),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
fun Checkbox(
    state: ToggleableState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    CheckboxImpl(
        state = state,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = rememberCheckboxColors(),
    )
}

@Preview
@Composable
private fun CheckboxPreview() {
    ComposePreview {
        val options = listOf(
            ToggleableState.On to "Checkbox",
            ToggleableState.Indeterminate to "Checkbox",
            ToggleableState.Off to "Checkbox",
        )
        val isEnabledOptions = listOf(true, false)

        // Renders each of the three states once enabled and once disabled, giving six rows.
        options.forEach { (check, text) ->
            isEnabledOptions.forEach { isEnabled ->
                Spacer(modifier = Modifier.height(12.dp))
                Row {
                    Checkbox(state = check, onClick = {}, enabled = isEnabled)
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(Modifier.align(Alignment.CenterVertically)) {
                        BasicText(text = text)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
        }
    }
}

@Composable
private fun CheckboxImpl(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    largeTouchTarget: Boolean = true,
    ripple: Boolean = true,
    colors: CheckboxColors,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Both painters are built on every call, even though a given state draws at most one of them.
    val checkImage = ImageVector.vectorResource(R.drawable.uikit_icon_check)
    val checkPainter = rememberVectorPainter(checkImage)

    val minusImage = ImageVector.vectorResource(R.drawable.uikit_icon_minus)
    val minusPainter = rememberVectorPainter(minusImage)

    // With a null onClick the control only draws. It gets no click handling, no Checkbox role and
    // no ripple, and interactionSource goes unused.
    val toggleableModifier =
        if (onClick != null) {
            Modifier.triStateToggleable(
                state = state,
                onClick = onClick,
                interactionSource = interactionSource,
                indication = if (ripple) rememberRippleIndication(bounded = false, radius = CheckboxSize) else null,
                enabled = enabled,
                role = Role.Checkbox,
            )
        } else {
            Modifier
        }
    // With the large target, size(44dp) fixes the outer box. wrapContentSize centers the 2+20+2 =
    // 24dp content, leaving 10dp on each side. The Canvas then draws in 20x20dp. Without the large
    // target, the incoming modifier or the 24dp content decides the outer size.
    Canvas(
        modifier
            .then(if (largeTouchTarget) Modifier.size(size = 44.dp) else Modifier)
            .then(toggleableModifier)
            .wrapContentSize(Alignment.Center)
            .padding(all = CheckboxPadding)
            .requiredSize(CheckIconSize),
    ) {
        // Enabled On and Indeterminate fill with checkedBoxColor and tint the icon with
        // checkmarkColor. Disabled states fill with uncheckedBoxColor and use
        // disabledCheckmarkColor. Enabled Off draws only the outline, and disabled Off draws a
        // filled box with no icon.
        when (state) {
            ToggleableState.On -> {
                if (enabled) {
                    drawBox(color = colors.checkedBoxColor, CheckboxCornerRadius.toPx())
                    drawPainter(painter = checkPainter, iconSize = CheckIconSize.toPx(), color = colors.checkmarkColor)
                } else {
                    drawBox(color = colors.uncheckedBoxColor, CheckboxCornerRadius.toPx())
                    drawPainter(painter = checkPainter, iconSize = CheckIconSize.toPx(), color = colors.disabledCheckmarkColor)
                }
            }
            ToggleableState.Off -> {
                if (enabled) {
                    drawOutline(colors.borderColor, CheckboxCornerRadius.toPx(), CheckboxBorderWidth.toPx())
                } else {
                    drawBox(color = colors.uncheckedBoxColor, CheckboxCornerRadius.toPx())
                }
            }
            ToggleableState.Indeterminate -> {
                if (enabled) {
                    drawBox(color = colors.checkedBoxColor, CheckboxCornerRadius.toPx())
                    drawPainter(painter = minusPainter, iconSize = CheckIconSize.toPx(), color = colors.checkmarkColor)
                } else {
                    drawBox(color = colors.uncheckedBoxColor, CheckboxCornerRadius.toPx())
                    drawPainter(painter = minusPainter, iconSize = CheckIconSize.toPx(), color = colors.disabledCheckmarkColor)
                }
            }
        }
    }
}

@Composable
private fun rememberCheckboxColors(): CheckboxColors {
    // remember is keyed on the Colors value, so a different theme object rebuilds the color set.
    // The same theme reuses the previous one.
    val colors = Colors
    val checkColors = remember(colors) {
        CheckboxColors(
            checkedBoxColor = colors.neutral.main,
            uncheckedBoxColor = colors.action.disabled,
            borderColor = colors.other.outlinedBorder,
            checkmarkColor = colors.neutral.contrast,
            disabledCheckmarkColor = colors.text.disabled,
        )
    }
    return checkColors
}

@Composable
private fun rememberCheckColors(): CheckboxColors {
    val colors = Colors
    val checkColors = remember(colors) {
        // All box and border colors are transparent. In the Off state nothing visible is drawn,
        // because both the outline and the disabled box use transparent colors.
        CheckboxColors(
            checkedBoxColor = Color.Transparent,
            uncheckedBoxColor = Color.Transparent,
            borderColor = Color.Transparent,
            checkmarkColor = colors.other.contrast,
            disabledCheckmarkColor = colors.text.disabled,
        )
    }
    return checkColors
}

private fun DrawScope.drawPainter(painter: VectorPainter, iconSize: Float, color: Color) {
    // Draws a square of iconSize at the scope's origin, with the tint replacing the vector's own
    // colors. Since CheckIconSize equals the canvas size, the icon fills the whole 20dp area.
    with(painter) { draw(Size(iconSize, iconSize), colorFilter = ColorFilter.tint(color = color)) }
}

private fun DrawScope.drawOutline(borderColor: Color, radius: Float, strokeWidth: Float) {
    // Inset by half the stroke so the outline stays within the bounds
    val strokeWidthOffset = strokeWidth / 2
    val stroke = Stroke(width = strokeWidth)
    // A stroke is centered on its path, so the rect shrinks by one stroke width and shifts by half
    // a stroke. For example, at density 2 the canvas is 40px and the stroke 2px, so the rect is
    // 38px starting at (1,1), and the stroke covers 0 to 40px. The corner radius drops by half a
    // stroke, from 8px to 7px, so the outer curve matches the filled box.
    val size = size.width - strokeWidth
    drawRoundRect(
        color = borderColor,
        topLeft = Offset(strokeWidthOffset, strokeWidthOffset),
        size = Size(size, size),
        cornerRadius = CornerRadius(radius - strokeWidthOffset),
        style = stroke,
    )
}

private fun DrawScope.drawBox(color: Color, radius: Float) {
    // Width is used for both sides, which relies on requiredSize keeping the canvas square. The
    // box fills from the origin with the full corner radius.
    val size = size.width
    drawRoundRect(
        color = color,
        size = Size(size, size),
        cornerRadius = CornerRadius(radius),
        style = Fill
    )
}
