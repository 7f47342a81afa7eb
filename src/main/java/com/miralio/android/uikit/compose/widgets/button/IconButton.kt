/*
 * Draws a clickable icon button whose colours, padding and icon size depend on its type and size.
 * IconButton gets an IconButtonState from rememberIconButtonState. It then uses enabled to pick
 * the background, content and border colours, and loading to show a progress indicator in place of
 * the icon. The state is remembered with type, size and the Colors object as keys, so it is
 * rebuilt only when one of them changes.
 */
package com.miralio.android.uikit.compose.widgets.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.android.uikit.compose.utils.rememberRippleIndication
import com.miralio.android.uikit.compose.widgets.progress.CircularProgress
import com.miralio.android.uikit.widgets.buttons.IconButtonSize
import com.miralio.android.uikit.widgets.buttons.IconButtonType

@Preview
@Composable
internal fun IconButtonPreview() {
    ColumnPreview(
        modifier = Modifier.background(Colors.background.paper),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
    }
}

@Composable
fun IconButton(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    enabled: Boolean = true,
    size: IconButtonSize = IconButtonSize.MEDIUM,
    type: IconButtonType = IconButtonType.SECONDARY_SQUARE,
    onClick: () -> Unit,
) {
    val state = rememberIconButtonState(type, size)
    // Every type except the square secondary one is drawn as a circle
    val isRound = type != IconButtonType.SECONDARY_SQUARE
    // The shape is keyed on isRound alone, so switching between the round types keeps the same
    // shape instance.
    val shape = remember(isRound) {
        if (isRound) CircleShape else RoundedCornerShape(4.dp)
    }
    val colors = state.colors
    // The same padding goes on all four sides. A medium secondary button is therefore 16 + 2 × 12
    // = 40dp across, unless the caller's modifier sets another size.
    val contentPadding = PaddingValues(state.spec.padding)

    // When enabled, the button is filled and the border is transparent. When disabled, the fill is
    // dropped and the border shows instead. The 1dp border is always drawn, so the button's layout
    // does not shift between the two states.
    val backgroundColor = if (enabled) colors.defaultBackground else Color.Transparent
    val contentColor = if (enabled) colors.defaultContent else colors.disabledContent
    val borderColor = if (enabled) Color.Transparent else colors.disabledBorder

    // Background and border are drawn before clip, and clip comes before clickable so the ripple
    // stays inside the shape. Padding comes after clickable, so the padded area also takes
    // touches.
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .border(1.dp, borderColor, shape)
            .clip(shape)
            .clickable(
                enabled = enabled,
                interactionSource = rememberInteractionSource(),
                indication = rememberRippleIndication(color = colors.ripple),
                onClick = onClick
            )
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        // Loading changes only what is drawn. Clicks are still controlled by enabled alone.
        if (loading) {
            CircularProgress(
                modifier = Modifier.size(state.spec.iconSize),
                color = contentColor
            )
        } else {
            Icon(
                painter = painterResource(icon),
                contentDescription = "IconButton's icon",
                modifier = Modifier.size(state.spec.iconSize),
                tint = contentColor
            )
        }
    }
}

@Composable
private fun rememberIconButtonState(
    type: IconButtonType,
    size: IconButtonSize
): IconButtonState {
    // Colors is held in a local so it can serve as one of the remember keys below.
    val colors = Colors
    return remember(
        type,
        size,
        colors
    ) {
        // Both secondary types share one size table and differ only in shape. Tertiary always uses
        // a 24dp icon, so a small tertiary button is 24 + 2 × 4 = 32dp across.
        when (type) {
            IconButtonType.SECONDARY_SQUARE,
            IconButtonType.SECONDARY_ROUND -> when (size) {
                IconButtonSize.SMALL -> IconButtonState(
                    colors = SecondaryColors(colors),
                    spec = IconButtonState.Spec(padding = 8.dp, iconSize = 16.dp)
                )
                IconButtonSize.MEDIUM -> IconButtonState(
                    colors = SecondaryColors(colors),
                    spec = IconButtonState.Spec(padding = 12.dp, iconSize = 16.dp)
                )
                IconButtonSize.LARGE -> IconButtonState(
                    colors = SecondaryColors(colors),
                    spec = IconButtonState.Spec(padding = 12.dp, iconSize = 24.dp)
                )
            }
            IconButtonType.TERTIARY -> when (size) {
                IconButtonSize.SMALL -> IconButtonState(
                    colors = TertiaryColors(colors),
                    spec = IconButtonState.Spec(padding = 4.dp, iconSize = 24.dp)
                )
                IconButtonSize.MEDIUM -> IconButtonState(
                    colors = TertiaryColors(colors),
                    spec = IconButtonState.Spec(padding = 8.dp, iconSize = 24.dp)
                )
                IconButtonSize.LARGE -> IconButtonState(
                    colors = TertiaryColors(colors),
                    spec = IconButtonState.Spec(padding = 12.dp, iconSize = 24.dp)
                )
            }
        }
    }
}
