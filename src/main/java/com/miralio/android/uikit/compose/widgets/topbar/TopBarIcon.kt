/*
 * Builds top bar icon buttons. The close and back variants pass a fixed drawable to TopBarIcon,
 * which wraps a tertiary IconButton in a Box and can pin a DotBadge to its top-end corner.
 */
package com.miralio.android.uikit.compose.widgets.topbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.miralio.android.uikit.compose.R
import com.miralio.android.uikit.compose.widgets.badge.DotBadge
import com.miralio.android.uikit.compose.widgets.button.IconButton
import com.miralio.android.uikit.widgets.buttons.IconButtonType

@Composable
fun TopBarCloseIcon(
    onClick: () -> Unit
) {
    TopBarIcon(R.drawable.uikit_icon_x, onClick = onClick)
}

@Composable
fun TopBarBackIcon(
    onClick: () -> Unit
) {
    TopBarIcon(R.drawable.uikit_icon_chevron_left, onClick = onClick)
}

@Composable
fun TopBarIcon(
    @DrawableRes icon: Int,
    showDot: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The Box wraps its content, so TopEnd places the dot at the corner of the area the button
    // takes up.
    Box(contentAlignment = Alignment.Center) {
        if (showDot) {
            // The dot is emitted before the button, so it is drawn beneath the button where they
            // overlap.
            DotBadge(modifier = Modifier.align(Alignment.TopEnd))
        }
        IconButton(
            icon = icon,
            type = IconButtonType.TERTIARY,
            enabled = enabled,
            onClick = onClick
        )
    }
}
