/*
 * Draws a small tappable-or-static icon for text field slots, taking either a drawable resource id
 * or an ImageVector. The resource overload only loads the vector and forwards every argument to
 * the ImageVector overload, so size, padding, tint and click behaviour are defined in one place.
 * The icon box is 32dp with 8dp padding inside, which leaves a 16dp glyph.
 */
package com.miralio.android.uikit.compose.widgets.textfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.clickableWithRippleIndication

@Composable
public fun TextFieldIcon(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    tint: Color = Colors.text.secondary,
    onClick: (() -> Unit)? = null,
) {
    // The id is loaded with vectorResource, so it must point to a vector drawable rather than a
    // bitmap.
    TextFieldIcon(
        imageVector = ImageVector.vectorResource(icon),
        modifier = modifier,
        contentDescription = contentDescription,
        tint = tint,
        onClick = onClick,
    )
}

@Composable
public fun TextFieldIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    tint: Color = Colors.text.secondary,
    onClick: (() -> Unit)? = null,
) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier
            .size(32.dp)
            .clickableWithRippleIndication(
                radius = 12.dp,
                // Only clickable when a click handler is provided
                enabled = onClick != null,
                onClick = {
                    onClick?.invoke()
                },
            )
            .padding(8.dp),
        tint = tint,
    )
}
