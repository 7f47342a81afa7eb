package com.miralio.android.uikit.compose.widgets.commons

import androidx.annotation.StringRes
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.miralio.android.uikit.compose.theme.Colors

/**
 * Shows the string resource in the material3 Text, in the theme's primary text colour.
 */
@Composable
fun Text(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
) {
    Text(
        text = stringResource(text),
        modifier = modifier,
        color = Colors.text.primary,
        style = style,
        textAlign = textAlign,
    )
}
