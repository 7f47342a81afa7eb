package com.miralio.android.uikit.compose.widgets.chip

import androidx.compose.runtime.Composable
import com.miralio.android.uikit.compose.theme.Colors

@Composable
fun ChipPreviewContent() {
    // Colors are built directly, not from a ChipColors palette; only the default border is set.
    Chip(
        text = "Title",
        colors = DefaultChipColors(
            text = Colors.miralio.contrast,
            borders = DefaultChipColors.Stateful(default = Colors.miralio.main)
        )
    )
}
