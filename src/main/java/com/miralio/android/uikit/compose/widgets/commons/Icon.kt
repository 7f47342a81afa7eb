/*
 * Wraps the Material 3 Icon so callers can pass a drawable resource id, which painterResource
 * turns into a painter. The tint must always be given, and the content description stays null
 * unless set.
 */
package com.miralio.android.uikit.compose.widgets.commons

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
fun Icon(
    @DrawableRes iconRes: Int,
    tint: Color,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}
