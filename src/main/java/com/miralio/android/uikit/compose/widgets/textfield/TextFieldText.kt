/*
 * Draws a text label for text field slots, with secondary colour and body2 style by default, and
 * makes it tappable only when a handler is given.
 */
package com.miralio.android.uikit.compose.widgets.textfield

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.clickableWithRippleIndication

@Composable
public fun TextFieldText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Colors.text.secondary,
    style: TextStyle = NessyTypography.body2,
    onClick: (() -> Unit)? = null,
) {
    Text(
        text = text,
        modifier = modifier
            .clickableWithRippleIndication(
                // Only clickable when a click handler is provided
                enabled = onClick != null,
                onClick = {
                    onClick?.invoke()
                },
            )
            .padding(8.dp),
        color = color,
        style = style,
    )
}
