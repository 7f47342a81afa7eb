/*
 * Renders a pill-shaped chip: a row with an optional leading icon, centered text and an optional
 * faded trailing icon, with colors taken from a ChipColors object that react to press and
 * selection state. Chip asks rememberChipState for the padding, text style and shape, which are
 * built from the size and the icon's lead and tail resources through horizontalPadding and
 * verticalPadding. A single interaction source drives both the pressed state used for the border
 * color and the ripple click handling, so the two stay in step. ChipPreview renders every
 * ChipStyle entry for each pair in sizesWithIcons in five variants.
 */
package com.miralio.android.uikit.compose.widgets.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.clickableWithRippleIndication
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.android.uikit.widgets.chip.ChipIcon
import com.miralio.android.uikit.widgets.chip.ChipSize
import com.miralio.android.uikit.widgets.chip.ChipStyle
import unnamed.ChipStyle2

@Composable
@Suppress("LongMethod")
fun Chip(
    text: String,
    colors: ChipColors,
    modifier: Modifier = Modifier,
    icon: ChipIcon = ChipIcon.hidden,
    size: ChipSize = ChipSize.Default,
    selected: Boolean = false,
    singleLine: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // Remember is keyed on size and icon, so the padding, text style and shape are rebuilt only
    // when one of those changes, not on every recomposition.
    val style = rememberChipState(size, icon)
    val interactionSource = rememberInteractionSource()
    // This source is also passed to the clickable modifier below; without that sharing, isPressed
    // would never become true and the border would ignore presses.
    val isPressed by interactionSource.collectIsPressedAsState()
    val textColor by colors.textColor()
    val iconColor by colors.iconColor()
    val rippleColor by colors.rippleColor()
    // Background depends only on selection, while the border below also reacts to presses.
    val bgColor by colors.backgroundColor(selected)
    val borderColor by colors.borderColor(isPressed, selected)

    // Modifier order matters: background and border are drawn under the clip, clip comes before
    // the clickable so the ripple stays inside the pill shape, and padding comes last so the
    // padded area is part of the touch and ripple region.
    val chipModifier: Modifier = modifier
        .background(color = bgColor, shape = style.shape)
        .border(1.dp, color = borderColor, shape = style.shape)
        .clip(style.shape)
        .clickableWithRippleIndication(
            color = rippleColor,
            enabled = onClick != null,
            interactionSource = interactionSource,
        ) {
            // Clicks are enabled only when onClick is non-null, so this safe call just satisfies
            // the nullable type.
            onClick?.invoke()
        }
        .padding(style.paddingValues)

    Row(
        modifier = chipModifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon.leadIcon.iconOrNone(iconColor)
        // A weight with fill set to false lets the text shrink to leave room for the icons when
        // the row is constrained, without stretching a short label to fill the row.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            style = style.textStyle
        )
        // The trailing icon uses the same tint as the leading one but is drawn at 60% opacity.
        icon.tailIcon.iconOrNone(iconColor, 0.6f)
    }
}

/**
 * Draws a 16dp icon from the drawable resource, or nothing when the resource is null.
 */
@Composable
private fun Int?.iconOrNone(color: Color, alpha: Float = 1f) {
    // A null resource id emits nothing, so a missing icon takes no space in the row and adds no
    // spacedBy gap.
    this?.let {
        Icon(
            modifier = Modifier
                .size(16.dp)
                .graphicsLayer(alpha = alpha),
            painter = painterResource(it),
            contentDescription = "Chip icon",
            tint = color,
        )
    }
}

/**
 * Each style and size/icon pair is shown plain, selected, selected with disabled colors, with long
 * single-line text that ellipsizes, and with long text allowed to wrap.
 */
@Composable
@Preview
fun ChipPreview() {
    ColumnPreview {
        val chipText = "Chip Tag"
        for (style in ChipStyle.entries) {
            for ((size, icon) in sizesWithIcons) {
                Chip(
                    text = "$chipText $icon.",
                    colors = defaultChipColors(
                        style = style,
                        selectable = true,
                        enabled = true,
                        ripple = true
                    ),
                    size = size,
                    icon = icon.icon
                )

                Chip(
                    text = "$chipText $icon.",
                    colors = defaultChipColors(
                        style = style,
                        selectable = true,
                        enabled = true,
                        ripple = true
                    ),
                    size = size,
                    icon = icon.icon,
                    selected = true
                )

                Chip(
                    text = "$chipText $icon.",
                    colors = defaultChipColors(
                        style = style,
                        selectable = true,
                        enabled = false,
                        ripple = true
                    ),
                    size = size,
                    icon = icon.icon,
                    selected = true
                )

                Chip(
                    text = "$chipText Very Long $icon.",
                    colors = defaultChipColors(
                        style = style,
                        selectable = true,
                        enabled = true,
                        ripple = true
                    ),
                    size = size,
                    icon = icon.icon,
                    selected = false,
                    singleLine = true
                )

                Chip(
                    text = "$chipText Very Long Two Line $icon.",
                    colors = defaultChipColors(
                        style = style,
                        selectable = true,
                        enabled = true,
                        ripple = true
                    ),
                    size = size,
                    icon = icon.icon,
                    selected = true,
                    singleLine = false
                )
            }
        }
    }
}

/**
 * An icon on a side reduces that side's padding: for example, Default with no icon gives 8dp and
 * with an icon gives 4dp, while Large gives 12dp and 8dp respectively.
 */
private fun horizontalPadding(icon: Int?, size: ChipSize): Dp = when (size) {
    ChipSize.Default -> if (icon == null) 8f.dp else 4.dp
    ChipSize.Large -> if (icon == null) 12f.dp else 8.dp
}

/**
 * Vertical padding depends only on size, because icons affect horizontal spacing alone.
 */
private fun verticalPadding(size: ChipSize): Dp = when (size) {
    ChipSize.Default -> 4f.dp
    ChipSize.Large -> 6f.dp
}

@Composable
private fun rememberChipState(size: ChipSize, icon: ChipIcon) = remember(size, icon) {
    val verticalPadding = verticalPadding(size)
    // Start and end are computed separately from the lead and tail icons, so Large with only a
    // leading icon gets start 8dp, end 12dp and 6dp top and bottom.
    ChipStyle2(
        paddingValues = PaddingValues(
            start = horizontalPadding(icon.leadIcon, size),
            top = verticalPadding,
            end = horizontalPadding(icon.tailIcon, size),
            bottom = verticalPadding
        ),
        textStyle = when (size) {
            ChipSize.Default -> NessyTypography.ui3
            ChipSize.Large -> NessyTypography.ui2
        },
        shape = RoundedCornerShape(1000.dp)
    )
}
