/*
 * Draws a drawable resource as a 16 dp icon whose tint follows the tab's selection state.
 */
package com.miralio.android.uikit.compose.widgets.tabs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors

@Composable
fun TabIcon(@DrawableRes iconRes: Int, selected: Boolean, contentDescription: String? = "") {
    val painter = painterResource(id = iconRes)
    val iconModifier = Modifier.size(16.dp)
    // Selected tabs use the primary text color and unselected ones the secondary, the same choice
    // TabText makes, so an icon and its label switch color together.
    val tint = if (selected) Colors.text.primary else Colors.text.secondary

    Icon(painter = painter, contentDescription = contentDescription, modifier = iconModifier, tint = tint)
}
