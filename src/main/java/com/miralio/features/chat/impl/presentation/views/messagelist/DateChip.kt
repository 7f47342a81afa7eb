/*
 * Renders a date label as a chip centered across the full list width, with secondary text on the
 * default background; a preview shows one enabled sample.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.widgets.chip.Chip
import com.miralio.android.uikit.compose.widgets.chip.DefaultChipColors

@Composable
internal fun DateChip(text: String, enabled: Boolean, modifier: Modifier = Modifier) {
    // Full width plus centered content keeps the chip mid-row for any text length.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // When disabled, alpha is 0, so the chip is hidden but still laid out and the row height
        // stays the same.
        Chip(
            text = text,
            colors = DefaultChipColors(
                text = Colors.text.secondary,
                background = DefaultChipColors.Stateful(default = Colors.background.default),
            ),
            modifier = Modifier.alpha(if (enabled) 1f else 0f),
        )
    }
}

@Composable
fun DateLabelPreview() {
    ColumnPreview {
        DateChip(
            text = "29 July 2025",
            enabled = true,
        )
    }
}
