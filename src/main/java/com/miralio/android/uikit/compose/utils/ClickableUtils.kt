package com.miralio.android.uikit.compose.utils

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

import com.miralio.android.uikit.compose.theme.Colors

/**
 * Default alpha for animation in [clickableWithAlphaIndication].
 */
private const val DefaultAlpha = 1f

/**
 * Clickable with alpha indication, added animation on press.
 *
 * @param pressedAlpha alpha value to animate on press.
 * @param defaultAlpha alpha value to show by default.
 * @param enabled if it's clickable.
 * @param onClickLabel a11y.
 * @param role a11y.
 * @param onClick onClick.
 *
 * @return [Modifier].
 */
fun Modifier.clickableWithAlphaIndication(
    pressedAlpha: Float = 0.5f,
    defaultAlpha: Float = DefaultAlpha,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: ClickAction,
): Modifier = composed {
    // One source feeds both the pressed-state read and clickable, so the alpha follows this
    // element's own presses.
    val interactionSource = rememberInteractionSource()

    val isPressed by interactionSource.collectIsPressedAsState()
    // Animates to pressedAlpha while pressed and back to defaultAlpha on release, e.g. 1f to 0.5f
    // and back by default.
    val alpha by animateFloatAsState(
        targetValue = if (isPressed) pressedAlpha else defaultAlpha,
        label = "Alpha indication animation",
    )

    // Indication is null, so this fading layer is the only press feedback.
    graphicsLayer {
        this.alpha = alpha
    }
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick,
        )
}

/**
 * Clickable with ripple indication remembering [InteractionSource].
 *
 * @param enabled if it's a clickable.
 * @param onClick onClick.
 *
 * @return [Modifier].
 */
fun Modifier.clickableWithRippleIndication(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
): Modifier = composed {
    var tintColor = color

    // Color.Unspecified means the caller gave no color, so the theme's secondary ripple color is
    // used instead.
    if (color == Color.Unspecified) {
        tintColor = Colors.neutral.states.ripple.secondary
    }

    // A caller that observes presses passes its own interaction source; without one, a source is
    // remembered inside this composed block.
    this.clickable(
        interactionSource = interactionSource ?: rememberInteractionSource(),
        indication = rememberRippleIndication(bounded, radius, tintColor),
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick,
    )
}

/**
 * Remember [MutableInteractionSource].
 *
 * @return [MutableInteractionSource].
 */
@Composable
fun rememberInteractionSource(): MutableInteractionSource {
    // Remembered so the same source survives recomposition; a new one each time would lose ongoing
    // press interactions.
    return remember { MutableInteractionSource() }
}

/**
 * Remember [Indication].
 *
 * @return [Indication].
 */
@Composable
fun rememberRippleIndication(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Colors.neutral.states.ripple.secondary,
): Indication {
    return ripple(
        bounded = bounded,
        radius = radius,
        color = color,
    )
}
