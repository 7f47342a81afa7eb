/*
 * Draws a rounded text button in Compose whose look comes from two inputs, a TextButtonType and a
 * TextButtonSize. rememberTextButtonState maps that pair to a TextButtonState, which holds a
 * colour set and a Spec of padding, minimum width, icon size and text style, and caches it until
 * the type, size or Colors value changes. TextButton then picks enabled or disabled colours,
 * builds the box modifiers, and passes the label and optional icons to ContentRow. While loading,
 * the row is made invisible but still measured, and a CircularProgress is drawn centred over it.
 */
package com.miralio.android.uikit.compose.widgets.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.R
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.PreviewTitle
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.android.uikit.compose.utils.rememberRippleIndication
import com.miralio.android.uikit.compose.widgets.progress.CircularProgress
import com.miralio.android.uikit.widgets.buttons.TextButtonSize
import com.miralio.android.uikit.widgets.buttons.TextButtonType

/**
 * Only text and onClick are required. maxLines defaults to Int.MAX_VALUE, which puts no limit on
 * the label's lines. startIcon and endIcon are drawable resource ids, and null leaves that slot
 * empty.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    enabled: Boolean = true,
    size: TextButtonSize = TextButtonSize.MEDIUM,
    type: TextButtonType = TextButtonType.PRIMARY,
    maxLines: Int = Int.MAX_VALUE,
    unspecifiedIconColor: Boolean = false,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    onClick: () -> Unit,
) {
    // The state is cached per type and size, so the spec and colour objects are not rebuilt on
    // every recomposition.
    val state = rememberTextButtonState(type = type, size = size)
    val colors = state.colors
    val spec = state.spec
    val shape = remember { RoundedCornerShape(4.dp) }

    // Enabled and disabled swap their styling. An enabled button has a filled background and a
    // transparent border, while a disabled one has a transparent background and a visible
    // disabledBorder outline. Both keep the same 1dp border, so the button's size does not change.
    val contentColor = if (enabled) colors.defaultContent else colors.disabledContent
    val backgroundColor = if (enabled) colors.defaultBackground else Color.Transparent
    val borderColor = if (enabled) Color.Transparent else colors.disabledBorder

    // Order matters here. minWidth limits the outer size including padding, so a small primary
    // button is at least 64dp wide, leaving 32dp inside its 16dp side padding. Background and
    // border use the rounded shape, and clip comes before clickable so the ripple stays inside the
    // corners. Padding comes last, so the whole padded area reacts to touches.
    Box(
        modifier = modifier
            .sizeIn(minWidth = spec.minWidth)
            .background(backgroundColor, shape = shape)
            .border(width = 1.dp, color = borderColor, shape = shape)
            .clip(shape)
            .clickable(
                interactionSource = rememberInteractionSource(),
                indication = rememberRippleIndication(color = colors.ripple),
                enabled = enabled,
                onClick = onClick,
            )
            .padding(spec.padding),
        contentAlignment = Alignment.Center,
    ) {
        // The row stays in the layout while loading so the button keeps its size
        ContentRow(
            text = text,
            style = spec.textStyle,
            maxLines = maxLines,
            startIcon = startIcon,
            endIcon = endIcon,
            iconSize = spec.iconSize,
            color = contentColor,
            modifier = Modifier.alpha(if (loading) 0f else 1f),
            unspecifiedIconColor = unspecifiedIconColor,
        )

        // This is drawn after the row, so it sits on top in the Box's centre. It reuses the spec's
        // iconSize, which is 16dp for small and medium and 24dp for large, and the label's content
        // colour.
        if (loading) CircularProgress(Modifier.size(spec.iconSize), contentColor)
    }
}

/**
 * Lays out an optional start icon, the label and an optional end icon in one vertically centred
 * row. spacedBy adds 8dp only between children that are present, so a label with both icons gets
 * two gaps and a bare label gets none.
 */
@Composable
private fun ContentRow(
    text: String,
    style: TextStyle,
    maxLines: Int,
    @DrawableRes startIcon: Int?,
    @DrawableRes endIcon: Int?,
    iconSize: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    unspecifiedIconColor: Boolean,
) {
    // An Icon tint of Color.Unspecified applies no colour filter, so the drawable keeps its own
    // colours. Otherwise the icons share the text colour.
    val iconColor = if (unspecifiedIconColor) Color.Unspecified else color
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (startIcon != null) {
            Icon(
                painter = painterResource(startIcon),
                contentDescription = "TextButton's start icon",
                modifier = Modifier.size(iconSize),
                tint = iconColor,
            )
        }
        // Labels longer than maxLines are cut and end with an ellipsis.
        Text(
            text = text,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = style
        )
        if (endIcon != null) {
            Icon(
                painter = painterResource(endIcon),
                contentDescription = "TextButton's end icon",
                modifier = Modifier.size(iconSize),
                tint = iconColor,
            )
        }
    }
}

/**
 * PRIMARY and SECONDARY share these sizes, while TERTIARY builds its own specs in
 * rememberTextButtonState. Each call creates a new Spec, but it is only called inside remember.
 */
private fun smallSpec() = TextButtonState.Spec(
    padding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
    minWidth = 64.dp,
    iconSize = 16.dp,
    textStyle = NessyTypography.ui2,
)

private fun mediumSpec() = TextButtonState.Spec(
    padding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
    minWidth = 80.dp,
    iconSize = 16.dp,
    textStyle = NessyTypography.ui2,
)

/**
 * Large buttons, both here and in the tertiary branch, are the only ones with 24dp icons and the
 * ui1Bold style.
 */
private fun largeSpec() = TextButtonState.Spec(
    padding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
    minWidth = 108.dp,
    iconSize = 24.dp,
    textStyle = NessyTypography.ui1Bold,
)

/**
 * This is a design-time preview. It stacks every type and size in the normal state, then shows
 * disabled, loading and icon-slot variants.
 */
@Preview
@Composable
internal fun TextButtonPreview() {
    ColumnPreview(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        PreviewTitle("Normal State")
        TextButton(
            text = "Small Primary",
            size = TextButtonSize.SMALL,
            type = TextButtonType.PRIMARY,
            onClick = {}
        )
        TextButton(
            text = "Medium Primary",
            size = TextButtonSize.MEDIUM,
            type = TextButtonType.PRIMARY,
            onClick = {}
        )
        TextButton(
            text = "Large Primary",
            size = TextButtonSize.LARGE,
            type = TextButtonType.PRIMARY,
            onClick = {}
        )
        TextButton(
            text = "Small Secondary",
            size = TextButtonSize.SMALL,
            type = TextButtonType.SECONDARY,
            onClick = {}
        )
        TextButton(
            text = "Medium Secondary",
            size = TextButtonSize.MEDIUM,
            type = TextButtonType.SECONDARY,
            onClick = {}
        )
        TextButton(
            text = "Large Secondary",
            size = TextButtonSize.LARGE,
            type = TextButtonType.SECONDARY,
            onClick = {}
        )
        TextButton(
            text = "Small Tertiary",
            size = TextButtonSize.SMALL,
            type = TextButtonType.TERTIARY,
            onClick = {}
        )
        TextButton(
            text = "Medium Tertiary",
            size = TextButtonSize.MEDIUM,
            type = TextButtonType.TERTIARY,
            onClick = {}
        )
        TextButton(
            text = "Large Tertiary",
            size = TextButtonSize.LARGE,
            type = TextButtonType.TERTIARY,
            onClick = {}
        )

        PreviewTitle("Disabled TextButton")
        // These disabled examples leave type at its default, PRIMARY, so they show the primary
        // colour set in its disabled form.
        TextButton(
            text = "Small Disabled Tertiary",
            size = TextButtonSize.SMALL,
            enabled = false,
            onClick = {}
        )
        TextButton(
            text = "Medium Disabled Tertiary",
            size = TextButtonSize.MEDIUM,
            enabled = false,
            onClick = {}
        )
        TextButton(
            text = "Large Disabled Tertiary",
            size = TextButtonSize.LARGE,
            enabled = false,
            onClick = {}
        )

        PreviewTitle("Loading TextButton")
        // The loading examples also keep the PRIMARY default. Their hidden label still sets each
        // button's width.
        TextButton(
            text = "Small Loading Tertiary",
            loading = true,
            size = TextButtonSize.SMALL,
            onClick = {}
        )
        TextButton(
            text = "Medium Loading Tertiary",
            loading = true,
            size = TextButtonSize.MEDIUM,
            onClick = {}
        )
        TextButton(
            text = "Large Loading Tertiary",
            loading = true,
            size = TextButtonSize.LARGE,
            onClick = {}
        )

        PreviewTitle("Slotted TextButton")
        // The icon-slot examples use the 24dp arrow drawables at every size. Modifier.size in
        // ContentRow scales them to the spec's iconSize.
        TextButton(
            text = "Small Start Slot",
            size = TextButtonSize.SMALL,
            startIcon = R.drawable.ui_kit_ic_arrow_left_24dp,
            onClick = {}
        )
        TextButton(
            text = "Small Start + End Slot",
            size = TextButtonSize.SMALL,
            startIcon = R.drawable.ui_kit_ic_arrow_left_24dp,
            endIcon = R.drawable.ui_kit_ic_arrow_right_24dp,
            onClick = {}
        )
        TextButton(
            text = "Small End Slot",
            size = TextButtonSize.SMALL,
            endIcon = R.drawable.ui_kit_ic_arrow_right_24dp,
            onClick = {}
        )

        TextButton(
            text = "Medium Start Slot",
            size = TextButtonSize.MEDIUM,
            startIcon = R.drawable.ui_kit_ic_arrow_left_24dp,
            onClick = {}
        )
        TextButton(
            text = "Medium Start + End Slot",
            size = TextButtonSize.MEDIUM,
            startIcon = R.drawable.ui_kit_ic_arrow_left_24dp,
            endIcon = R.drawable.ui_kit_ic_arrow_right_24dp,
            onClick = {}
        )
        TextButton(
            text = "Medium End Slot",
            size = TextButtonSize.MEDIUM,
            endIcon = R.drawable.ui_kit_ic_arrow_right_24dp,
            onClick = {}
        )

        TextButton(
            text = "Large Start Slot",
            size = TextButtonSize.LARGE,
            startIcon = R.drawable.ui_kit_ic_arrow_left_24dp,
            onClick = {}
        )
        TextButton(
            text = "Large Start + End Slot",
            size = TextButtonSize.LARGE,
            startIcon = R.drawable.ui_kit_ic_arrow_left_24dp,
            endIcon = R.drawable.ui_kit_ic_arrow_right_24dp,
            onClick = {}
        )
        TextButton(
            text = "Large End Slot",
            size = TextButtonSize.LARGE,
            endIcon = R.drawable.ui_kit_ic_arrow_right_24dp,
            onClick = {}
        )
    }
}

/**
 * Builds a new state only when type, size or Colors changes, because remember is keyed on all
 * three. The nested when blocks are the lambda's result, so they must cover every enum value. A
 * new TextButtonType or TextButtonSize will not compile until it gets a branch.
 */
@Composable
private fun rememberTextButtonState(
    type: TextButtonType,
    size: TextButtonSize,
): TextButtonState {
    // Colors is read into a local so it can serve both as a remember key and as the argument to
    // each colour-set constructor.
    val colors = Colors
    return remember(type, size, colors) {
        when (type) {
            TextButtonType.PRIMARY -> when (size) {
                TextButtonSize.SMALL -> TextButtonState(
                    colors = PrimaryColors(colors),
                    spec = smallSpec(),
                )

                TextButtonSize.MEDIUM -> TextButtonState(
                    colors = PrimaryColors(colors),
                    spec = mediumSpec(),
                )

                TextButtonSize.LARGE -> TextButtonState(
                    colors = PrimaryColors(colors),
                    spec = largeSpec(),
                )
            }

            TextButtonType.SECONDARY -> when (size) {
                TextButtonSize.SMALL -> TextButtonState(
                    colors = SecondaryColors(colors),
                    spec = smallSpec(),
                )

                TextButtonSize.MEDIUM -> TextButtonState(
                    colors = SecondaryColors(colors),
                    spec = mediumSpec(),
                )

                TextButtonSize.LARGE -> TextButtonState(
                    colors = SecondaryColors(colors),
                    spec = largeSpec(),
                )
            }

            // Tertiary buttons get equal padding on all sides and smaller minimum widths than the
            // shared specs. For example, small tertiary has 6dp on every side and a 44dp minimum,
            // compared with 16dp by 6dp and 64dp for small primary.
            TextButtonType.TERTIARY -> when (size) {
                TextButtonSize.SMALL -> TextButtonState(
                    colors = TertiaryColors(colors),
                    spec = TextButtonState.Spec(
                        padding = PaddingValues(6.dp),
                        minWidth = 44.dp,
                        iconSize = 16.dp,
                        textStyle = NessyTypography.ui2,
                    ),
                )

                // Medium tertiary has 10dp on every side and a 60dp minimum, compared with 20dp by
                // 10dp and 80dp from mediumSpec.
                TextButtonSize.MEDIUM -> TextButtonState(
                    colors = TertiaryColors(colors),
                    spec = TextButtonState.Spec(
                        padding = PaddingValues(10.dp),
                        minWidth = 60.dp,
                        iconSize = 16.dp,
                        textStyle = NessyTypography.ui2,
                    ),
                )

                // Large tertiary has 12dp on every side and an 84dp minimum. Its icon size and
                // text style still match largeSpec.
                TextButtonSize.LARGE -> TextButtonState(
                    colors = TertiaryColors(colors),
                    spec = TextButtonState.Spec(
                        padding = PaddingValues(12.dp),
                        minWidth = 84.dp,
                        iconSize = 24.dp,
                        textStyle = NessyTypography.ui1Bold,
                    ),
                )
            }
        }
    }
}
