package com.miralio.android.uikit.compose.widgets.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.miralio.android.uikit.R
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.widgets.chip.ChipIcon
import com.miralio.android.uikit.widgets.chip.ChipSize
import com.miralio.android.uikit.widgets.chip.ChipStyle

/**
 * Icon placements shown by ChipPreview, with the arrow icons that the TextButton preview uses.
 */
internal enum class ChipPreviewIcon(val icon: ChipIcon) {
    NoIcon(ChipIcon.hidden),
    LeadIcon(ChipIcon.LeadIcon(R.drawable.ui_kit_ic_arrow_left_24dp)),
    TailIcon(ChipIcon.TailIcon(R.drawable.ui_kit_ic_arrow_right_24dp)),
    LeadAndTailIcons(ChipIcon(R.drawable.ui_kit_ic_arrow_left_24dp, R.drawable.ui_kit_ic_arrow_right_24dp)),
}

internal val sizesWithIcons: List<Pair<ChipSize, ChipPreviewIcon>> =
    ChipSize.entries.flatMap { size -> ChipPreviewIcon.entries.map { icon -> size to icon } }

/**
 * Preview colors from the miralio palette, as ChipColors.default maps it: a disabled chip keeps
 * its background and shows the active border; a selected one the main color.
 */
@Composable
internal fun defaultChipColors(
    style: ChipStyle,
    selectable: Boolean,
    enabled: Boolean,
    ripple: Boolean,
): ChipColors {
    val border = when {
        !enabled -> Colors.miralio.states.ultralightActiveBorder
        style == ChipStyle.Borders -> Colors.miralio.states.ultralightBorder
        else -> Color.Transparent
    }
    return DefaultChipColors(
        text = Colors.miralio.brandedContent,
        ripple = if (ripple) Colors.miralio.states.ripple.secondary else Color.Transparent,
        borders = DefaultChipColors.Stateful(
            default = border,
            active = if (selectable && enabled) Colors.miralio.main else border,
        ),
        background = DefaultChipColors.Stateful(default = Colors.miralio.ultralight),
    )
}
