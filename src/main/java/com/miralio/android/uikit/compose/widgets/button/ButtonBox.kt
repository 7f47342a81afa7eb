/*
 * Renders a clickable button container and builds three preset color sets for it from theme
 * colors. ButtonBox reads the enabled flag to choose between the enabled and disabled colors of a
 * ButtonBoxColors for the fill, border and content. It then passes the chosen content color into
 * the content lambda, so text and icons drawn inside match the button's state. PrimaryColors,
 * SecondaryColors and TertiaryColors only map theme tokens into ButtonBoxColors.
 */
package com.miralio.android.uikit.compose.widgets.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.android.uikit.compose.utils.rememberRippleIndication

@Composable
internal fun ButtonBox(
    isCircle: Boolean,
    enabled: Boolean,
    colors: ButtonBoxColors,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable (BoxScope.(contentColor: Color) -> Unit),
) {
    // Keyed on isCircle, so the shape is built again only when isCircle changes.
    val shape = remember(isCircle) {
        if (isCircle) CircleShape else RoundedCornerShape(4.dp)
    }

    // A disabled button has no fill and shows only its outline. For example, a disabled primary
    // button is a 1 dp border in action.disabled, and an enabled one has a transparent border of
    // the same width.
    val backgroundColor = if (enabled) {
        colors.defaultBackground
    } else {
        Color.Transparent
    }
    val contentColor = if (enabled) colors.defaultContent else colors.disabledContent
    val borderColor = if (enabled) Color.Transparent else colors.disabledBorder


    // The clip comes before clickable, so the ripple stays inside the shape. The padding comes
    // last, so it insets the content while the whole area, padding included, still takes taps.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = shape)
            .border(width = 1.dp, color = borderColor, shape = shape)
            .clip(shape)
            .clickable(
                interactionSource = rememberInteractionSource(),
                indication = rememberRippleIndication(color = colors.ripple),
                enabled = enabled,
                onClick = onClick,
            )
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        content(contentColor)
    }
}

internal fun PrimaryColors(colors: NessyThemedColors): ButtonBoxColors {
    return ButtonBoxColors(
        defaultContent = colors.miralio.contrast,
        disabledContent = colors.text.disabled,
        defaultBackground = colors.miralio.main,
        disabledBorder = colors.action.disabled,
        ripple = colors.neutral.states.ripple.primary,
    )
}

internal fun SecondaryColors(colors: NessyThemedColors): ButtonBoxColors {
    return ButtonBoxColors(
        defaultContent = colors.neutral.brandedContent,
        disabledContent = colors.text.disabled,
        defaultBackground = colors.neutral.ultralight,
        disabledBorder = colors.action.disabled,
        ripple = colors.neutral.states.ripple.secondary,
    )
}

/**
 * Both the background and the disabled border are transparent, so this button never has a fill or
 * an outline. Only its content color changes with the enabled state.
 */
internal fun TertiaryColors(colors: NessyThemedColors): ButtonBoxColors {
    return ButtonBoxColors(
        defaultContent = colors.neutral.brandedContent,
        disabledContent = colors.text.disabled,
        defaultBackground = Color.Transparent,
        disabledBorder = Color.Transparent,
        ripple = colors.neutral.states.ripple.secondary,
    )
}
