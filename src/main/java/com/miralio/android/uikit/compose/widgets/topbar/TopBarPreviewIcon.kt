package com.miralio.android.uikit.compose.widgets.topbar

import androidx.compose.runtime.Composable
import com.miralio.android.uikit.compose.R

/**
 * The icon that the top bar samples place after the title; its click does nothing.
 */
@Composable
internal fun TopBarPreviewIcon() {
    TopBarIcon(icon = R.drawable.uikit_icon_info_circle) {}
}
