/*
 * Renders a preview grid of chips: one row per palette factory, with each row showing every
 * ChipType in its enabled and disabled states.
 */
package com.miralio.android.uikit.compose.widgets.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

@Composable
fun ChipColorsPreviewContent() {
    // Each entry maps a ChipType to a palette, and list order sets row order from top to bottom.
    val firstLine = listOf<@Composable (ChipType) -> ChipColors>(
        { ChipColors.neutral(it) },
        { ChipColors.default(it) },
        { ChipColors.pim(it) },
        { ChipColors.st(it) },
        { ChipColors.error(it) },
        { ChipColors.success(it) },
        { ChipColors.info(it) },
        { ChipColors.warning(it) }
    )

    for (chipsLine in firstLine) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            for (chipType in ChipType.values()) {
                // Each type yields two chips, enabled first, so three types would give six chips
                // per row.
                listOf(true, false).forEach { enabled ->
                    Chip(title = "Title", colors = chipsLine(chipType), enabled = enabled)
                }
            }
        }
    }
}
