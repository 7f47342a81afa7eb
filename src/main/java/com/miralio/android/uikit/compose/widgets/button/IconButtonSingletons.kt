/*
 * Stores one composable lambda that draws three IconButton calls in a row, all with the same icon
 * resource and empty click actions, differing only in type.
 */
package com.miralio.android.uikit.compose.widgets.button

import androidx.compose.runtime.Composable
import com.miralio.android.uikit.compose.R
import com.miralio.android.uikit.widgets.buttons.IconButtonType

/**
 * The lambda is built once with the object and shared by every caller; being internal, it is
 * visible only within this module.
 */
object IconButtonSingletons {
    // Shows one icon button of each secondary and tertiary type.
    internal val previewContent: @Composable () -> Unit = {
        IconButton(
            icon = R.drawable.uikit_icon_x,
            type = IconButtonType.SECONDARY_SQUARE,
            onClick = {}
        )

        IconButton(
            icon = R.drawable.uikit_icon_x,
            type = IconButtonType.SECONDARY_ROUND,
            onClick = {}
        )

        IconButton(
            icon = R.drawable.uikit_icon_x,
            type = IconButtonType.TERTIARY,
            onClick = {}
        )
    }
}
