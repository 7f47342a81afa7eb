package com.miralio.android.uikit.compose.widgets.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.colors
import com.miralio.android.uikit.compose.utils.ColumnPreview

/**
 * Draws every palette factory for every ChipType, stacked with 8 dp gaps. With 2 types and 8
 * factories that is 16 chips.
 */
@Composable
private fun ChipTemplatePreview() {
    ColumnPreview(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The click handler is empty because the chips only need to be shown.
        val onClick = {}
        // One label lambda shared by every chip, which keeps all rows the same width for
        // comparison.
        val content: @Composable RowScope.() -> Unit = {
            Text("Default")
        }
        // Fixed to unselected and enabled, so only that state appears here; the disabled colors
        // and borders above are never drawn by this preview.
        val selected = false
        val enabled = true
        // Iterating entries rather than naming the types lets a new ChipType show up here with no
        // edit.
        ChipType.entries.forEach { type ->
            ChipColors.Companion.run {
                // Runs inside ChipColors.Companion.run because the factories are extensions on the
                // companion and need it as receiver.
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = default(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = neutral(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = success(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = pim(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = warning(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = error(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = info(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = st(type),
                    chipType = type
                ) { content() }
            }
        }
    }
}

/**
 * Maps the miralio palette onto chip colors. Every factory below repeats this mapping with only the
 * palette swapped, so a change to one mapping leaves the others as they were.
 */
@Composable
fun ChipColors.Companion.default(type: ChipType): ChipColors {
    // Read outside remember so the palette can act as a remember key. This local shadows the theme
    // property for the rest of the function.
    val colors = colors
    // Keyed on both palette and type, so a theme change or a different type builds new colors, and
    // otherwise the same instance is returned on every recomposition.
    return remember(colors, type) {
        // Used as an expression, so the when must cover every ChipType; adding an entry stops each
        // factory in this file from compiling until it is mapped.
        when (type) {
            // No border is passed, so the constructor's default applies; a disabled Solid chip
            // differs only by its background and keeps the same content and ripple colors.
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = colors.miralio.contrast,
                    rippleColor = colors.miralio.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.miralio.main,
                        disabled = colors.miralio.states.containedActiveBackground
                    )
                )
            }

            // The background is the same whether enabled or not, so the disabled look comes only
            // from the border, which is transparent while enabled.
            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = colors.miralio.brandedContent,
                    rippleColor = colors.miralio.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.miralio.ultralight,
                        disabled = colors.miralio.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = colors.miralio.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same mapping as default, using the error palette.
 */
@Composable
fun ChipColors.Companion.error(type: ChipType): ChipColors {
    // Kept outside remember for the same reason as in default: it is the cache key.
    val colors = colors
    return remember(colors, type) {
        when (type) {
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = colors.error.contrast,
                    rippleColor = colors.error.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.error.main,
                        disabled = colors.error.states.containedActiveBackground
                    )
                )
            }

            // As in default, only the border tells a disabled chip apart here.
            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = colors.error.brandedContent,
                    rippleColor = colors.error.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.error.ultralight,
                        disabled = colors.error.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = colors.error.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same mapping as default, using the info palette.
 */
@Composable
fun ChipColors.Companion.info(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = colors.info.contrast,
                    rippleColor = colors.info.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.info.main,
                        disabled = colors.info.states.containedActiveBackground
                    )
                )
            }

            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = colors.info.brandedContent,
                    rippleColor = colors.info.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.info.ultralight,
                        disabled = colors.info.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = colors.info.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same mapping as default, using the neutral palette.
 */
@Composable
fun ChipColors.Companion.neutral(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = colors.neutral.contrast,
                    rippleColor = colors.neutral.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.neutral.main,
                        disabled = colors.neutral.states.containedActiveBackground
                    )
                )
            }

            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = colors.neutral.brandedContent,
                    rippleColor = colors.neutral.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.neutral.ultralight,
                        disabled = colors.neutral.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = colors.neutral.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same mapping as default, using the pim palette.
 */
@Composable
fun ChipColors.Companion.pim(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = colors.pim.contrast,
                    rippleColor = colors.pim.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.pim.main,
                        disabled = colors.pim.states.containedActiveBackground
                    )
                )
            }

            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = colors.pim.brandedContent,
                    rippleColor = colors.pim.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.pim.ultralight,
                        disabled = colors.pim.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = colors.pim.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same mapping as default, using the st palette.
 */
@Composable
fun ChipColors.Companion.st(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = colors.st.contrast,
                    rippleColor = colors.st.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.st.main,
                        disabled = colors.st.states.containedActiveBackground
                    )
                )
            }

            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = colors.st.brandedContent,
                    rippleColor = colors.st.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.st.ultralight,
                        disabled = colors.st.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = colors.st.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same mapping as default, using the success palette.
 */
@Composable
fun ChipColors.Companion.success(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = colors.success.contrast,
                    rippleColor = colors.success.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.success.main,
                        disabled = colors.success.states.containedActiveBackground
                    )
                )
            }

            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = colors.success.brandedContent,
                    rippleColor = colors.success.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.success.ultralight,
                        disabled = colors.success.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = colors.success.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same mapping as default, using the warning palette.
 */
@Composable
fun ChipColors.Companion.warning(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = colors.warning.contrast,
                    rippleColor = colors.warning.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.warning.main,
                        disabled = colors.warning.states.containedActiveBackground
                    )
                )
            }

            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = colors.warning.brandedContent,
                    rippleColor = colors.warning.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = colors.warning.ultralight,
                        disabled = colors.warning.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = colors.warning.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}
