package com.miralio.android.uikit.compose.widgets.button

import androidx.compose.runtime.Composable
import com.miralio.android.uikit.widgets.buttons.TextButtonSize
import com.miralio.android.uikit.widgets.buttons.TextButtonType

/**
 * Holds one composable lambda reused by every caller. The small primary button also sets loading
 * = true, so the loading state appears next to the regular primary one. All actions are empty.
 */
object TextButtonSingletons {
    // Shows text buttons of each type, plus a small primary variant.
    internal val previewContent: @Composable () -> Unit = {
        TextButton(
            text = "Title",
            type = TextButtonType.PRIMARY,
            onClick = {}
        )

        TextButton(
            text = "Title",
            loading = true,
            size = TextButtonSize.SMALL,
            type = TextButtonType.PRIMARY,
            onClick = {}
        )

        TextButton(
            text = "Title",
            type = TextButtonType.SECONDARY,
            onClick = {}
        )

        TextButton(
            text = "Title",
            type = TextButtonType.TERTIARY,
            onClick = {}
        )
    }
}
